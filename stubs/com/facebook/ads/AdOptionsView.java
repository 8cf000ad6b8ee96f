// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 5.1.0), which
// cannot start under Robolectric here (its classes fail the JVM verifier, and once loaded its
// messenger-service binding throws on the main looper).
// An empty view where the ad's choices would show.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
