// Stand-in for Google Mobile Ads (not served; no ad server is rebuilt): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner view: every load ends in "no fill", so it never shows anything. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(LoadAdError.noFill());
        }
    }
}
