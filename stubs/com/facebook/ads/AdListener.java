// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 5.1.0), which
// cannot start under Robolectric here (its classes fail the JVM verifier, and once loaded its
// messenger-service binding throws on the main looper).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
