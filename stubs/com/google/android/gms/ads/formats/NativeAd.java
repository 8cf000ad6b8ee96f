// Stand-in for Google Mobile Ads (play-services-ads 17.x) formats.NativeAd: only its Image type.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public interface NativeAd {
    /**
     * Lacks the real Image's getUri.
     */
    abstract class Image {
        public abstract Drawable getDrawable();
    }
}
