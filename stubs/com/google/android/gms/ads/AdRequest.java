// Stand-in for Google Mobile Ads (play-services-ads 17.x) AdRequest: an empty request.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code a request without an ad to fill it reports. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
