// Stand-in for Google Mobile Ads (not served; no ad server is rebuilt): only the members the app calls.
package com.google.android.gms.ads;

/** "No fill" is the only answer there is without an ad server. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, AdError cause) {
        super(code, message, cause);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", null);
    }

    /** No server answered, so there is no response to describe. */
    public String getResponseInfo() {
        return null;
    }
}
