// Stand-in for the User Messaging Platform consent SDK (not served): no consent form is needed
// and ad requests are allowed. Only the members the app calls.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
