// Stand-in for Google Mobile Ads (not served; no ad server is rebuilt): only the members the app calls.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final AdError cause;

    public AdError(int code, String message, AdError cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public AdError getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
