// Stand-in for Google Mobile Ads (not served; no ad server is rebuilt): only the members the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
