// Stand-in for the User Messaging Platform consent SDK (not served): no consent form is needed
// and ad requests are allowed. Only the members the app calls.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when no form had to be shown or it closed without error. */
        void onConsentFormDismissed(FormError formError);
    }
}
