// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 5.1.0), which
// cannot start under Robolectric here (its classes fail the JVM verifier, and once loaded its
// messenger-service binding throws on the main looper).
// Each load answers "no fill", so it is never loaded and show does nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        NoFill.answer(this, adListener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
        adListener = null;
    }
}
