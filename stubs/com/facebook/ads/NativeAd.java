// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 5.1.0), which
// cannot start under Robolectric here (its classes fail the JVM verifier, and once loaded its
// messenger-service binding throws on the main looper).
// Each load answers "no fill", so it is never loaded and has no texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        NoFill.answer(this, adListener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Always null here; the library's loaded ad gives its advertiser name.
     */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /**
     * Attaches no click handling, unlike the library, which makes these views open the ad.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public void destroy() {
        adListener = null;
    }
}
