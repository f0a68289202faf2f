// Stand-in for Google Mobile Ads (not served; no ad server is rebuilt): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start without an ad server. */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String appId) {
    }
}
