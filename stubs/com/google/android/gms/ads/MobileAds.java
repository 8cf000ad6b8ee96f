// Stand-in for Google Mobile Ads (play-services-ads 17.x) MobileAds, which is not served here.
// Only the members the app calls; no ad service is started.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * Both the context and the app ID are ignored here.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
