/*
 * Turns an ad id and platform into the matching banner, interstitial or native controller, so the
 * holders pick AdMob or Facebook classes without naming them. Each method is a static switch on
 * the platform, and no state is shared between calls.
 */
package fitness.flatstomach.homeworkout.absworkout.ads;

import android.content.Context;

import fitness.flatstomach.homeworkout.absworkout.admob.AdMobBannerAd;
import fitness.flatstomach.homeworkout.absworkout.admob.AdMobInterstitialAd;
import fitness.flatstomach.homeworkout.absworkout.admob.AdMobNativeAd;
import fitness.flatstomach.homeworkout.absworkout.ads2.BannerController;
import fitness.flatstomach.homeworkout.absworkout.ads2.InterstitialController;
import fitness.flatstomach.homeworkout.absworkout.ads2.NativeAdController;
import fitness.flatstomach.homeworkout.absworkout.facebook.FacebookBannerAd;
import fitness.flatstomach.homeworkout.absworkout.facebook.FacebookInterstitialAd;
import fitness.flatstomach.homeworkout.absworkout.facebook.FacebookNativeAd;

public final class AdFactory {
    public static final AdFactory INSTANCE = new AdFactory();

    private AdFactory() {
    }

    /**
     * Returns an AdMob or Facebook banner for the given id; a platform outside the two cases
     * reaches the default branch and throws IllegalStateException.
     */
    public static final BannerController createBannerAd(Context context, String adId, AdPlatform adPlatform) {
        switch (adPlatform) {
            case ADMOB:
                return new AdMobBannerAd(context, adId);
            case FB:
                return new FacebookBannerAd(context, adId);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Uses the same dispatch as the banner method to produce an interstitial controller, passing
     * the context and id straight to its constructor.
     */
    public static final InterstitialController createInterstitialAd(Context context, String adId, AdPlatform adPlatform) {
        switch (adPlatform) {
            case ADMOB:
                return new AdMobInterstitialAd(context, adId);
            case FB:
                return new FacebookInterstitialAd(context, adId);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Native counterpart of the dispatch; the returned controller's load takes a NativeAdBinding,
     * which NativeAdHolder builds for each request.
     */
    public static final NativeAdController createNativeAd(Context context, String adId, AdPlatform adPlatform) {
        switch (adPlatform) {
            case ADMOB:
                return new AdMobNativeAd(context, adId);
            case FB:
                return new FacebookNativeAd(context, adId);
            default:
                throw new IllegalStateException();
        }
    }
}
