// Stand-in for the User Messaging Platform consent SDK (not served): no consent form is needed
// and ad requests are allowed. Only the members the app calls.
package com.google.android.ump;

import android.content.Context;
import android.app.Activity;

public class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    /** No form is required, so it is dismissed at once without an error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
