// Stand-in for Google Mobile Ads (play-services-ads 17.x) InterstitialAd: loads no ad; each load
// tells the listener it failed (no fill), so it is never loaded and show does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // The ad unit ID and request are ignored, though the real class requires the ID before
        // loading.
        NoFill.answer(adListener, null);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
