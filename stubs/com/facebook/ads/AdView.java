// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 5.1.0), which
// cannot start under Robolectric here (its classes fail the JVM verifier, and once loaded its
// messenger-service binding throws on the main looper).
// An empty banner view; each load answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener adListener;

    /**
     * The placement ID and size are ignored, whereas the library requests and sizes the banner by
     * them.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        NoFill.answer(this, adListener);
    }

    public void destroy() {
        adListener = null;
    }
}
