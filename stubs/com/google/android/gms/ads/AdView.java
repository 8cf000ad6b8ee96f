// Stand-in for Google Mobile Ads (play-services-ads 17.x) AdView: an empty banner view that loads
// no ad; each load tells the listener it failed (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Nothing checks that the size and unit ID were set; the library throws IllegalStateException
     * when they are missing.
     */
    public void loadAd(AdRequest request) {
        NoFill.answer(adListener, null);
    }

    public void destroy() {
        adListener = null;
    }
}
