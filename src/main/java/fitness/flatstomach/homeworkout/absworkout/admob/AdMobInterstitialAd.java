/*
 * Requests an AdMob interstitial and relays its callbacks, after logging them with the unit id, to
 * a listener if one is set. Callers call load, wait for onAdLoaded or poll isReady, then call
 * show; a show before the ad is ready does nothing. After destroy drops the wrapped ad, load and
 * show do nothing and isReady returns false.
 */
package fitness.flatstomach.homeworkout.absworkout.admob;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fitness.flatstomach.homeworkout.absworkout.ads.AdLog;
import fitness.flatstomach.homeworkout.absworkout.ads2.InterstitialController;
import fitness.flatstomach.homeworkout.absworkout.ads2.PlayStateListener;

/**
 * Wraps an AdMob interstitial behind InterstitialController, with the same mapping as the banner:
 * loaded goes to onAdLoaded, failed to onAdFailed(code), closed to onAdClosed and clicked to onAdClicked.
 * No loaded flag is kept; readiness is asked of the wrapped ad on each call.
 */
public class AdMobInterstitialAd extends AdListener implements InterstitialController {
    private final String tag = AdMobInterstitialAd.class.getSimpleName();
    private String unitId;
    private InterstitialAd interstitialAd;
    private PlayStateListener listener;

    public AdMobInterstitialAd(Context context, String unitId) {
        this.unitId = unitId;
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(unitId);
        this.interstitialAd.setAdListener(this);
    }

    @Override
    public final void load() {
        if (interstitialAd != null) {
            // A fresh request with no extra parameters is built on every call; no local state is
            // reset because readiness comes from the SDK.
            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
        }
    }

    @Override
    public final void setListener(PlayStateListener listener) {
        this.listener = listener;
    }


    @Override
    public final void show() {
        // The isLoaded guard turns an early show call into a silent no-op instead of reaching the
        // SDK before the ad is ready.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public final boolean isReady() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    @Override
    public final void destroy() {
        // Only the reference is cleared; the null checks in load, show and isReady then make them
        // do nothing.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }


    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdLog.log(tag, unitId + "=====onAdClicked");
        if (listener != null) {
            listener.onAdClicked();
        }
    }


    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdLog.log(tag, unitId + "=====onAdClosed");
        if (listener != null) {
            listener.onAdClosed();
        }

    }


    @Override
    public void onAdFailedToLoad(int error) {
        super.onAdFailedToLoad(error);
        AdLog.log(tag, unitId + "=====onAdFailedToLoad");
        if (listener != null) {
            // The raw AdMob error code is forwarded unchanged.
            listener.onAdFailed(error);
        }
    }


    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AdLog.log(tag, unitId + "=====onAdLoaded");
        if (listener != null) {
            listener.onAdLoaded();
        }
    }


    @Override
    public void onAdOpened() {
        // Only logged; the listener is not told that the ad opened.
        super.onAdOpened();
        AdLog.log(tag, unitId + "=====onAdOpened");
    }
}
