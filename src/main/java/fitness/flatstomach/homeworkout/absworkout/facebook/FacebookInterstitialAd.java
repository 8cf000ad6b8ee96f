/*
 * Requests an Audience Network interstitial and relays the SDK's callbacks to a listener if one is
 * set. Callers call load, wait for onAdLoaded or poll isReady, then call show, which does nothing
 * while the ad is not loaded. destroy releases the SDK ad and drops the reference, so afterwards
 * load and show do nothing and isReady returns false. Impressions are logged but not forwarded.
 */
package fitness.flatstomach.homeworkout.absworkout.facebook;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import fitness.flatstomach.homeworkout.absworkout.ads.AdLog;
import fitness.flatstomach.homeworkout.absworkout.ads2.InterstitialController;
import fitness.flatstomach.homeworkout.absworkout.ads2.PlayStateListener;

/**
 * Wraps an Audience Network interstitial behind InterstitialController. Load goes to onAdLoaded, an
 * error code to onAdFailed, a dismissal to onAdClosed and a click to onAdClicked. Readiness is asked of
 * the SDK on each call rather than kept in a flag.
 */
public class FacebookInterstitialAd implements InterstitialAdListener, InterstitialController {
    private final String tag = FacebookInterstitialAd.class.getSimpleName();
    private String unitId;
    private InterstitialAd interstitialAd;
    private PlayStateListener listener;

    public FacebookInterstitialAd(Context context, String unitId) {
        this.unitId = unitId;
        // The unit id is fixed at construction; each load asks this one ad object to fetch again.
        this.interstitialAd = new InterstitialAd(context, this.unitId);
        this.interstitialAd.setAdListener(this);
    }

    @Override
    public final void load() {
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public final void setListener(PlayStateListener listener) {
        this.listener = listener;
    }


    @Override
    public final void show() {
        // The isAdLoaded guard makes an early show call do nothing rather than reach the SDK.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public final boolean isReady() {
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Override
    public final void destroy() {
        if (interstitialAd != null) {
            // The SDK ad is destroyed before the reference is dropped, and later calls then stop
            // at the null checks.
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }


    @Override
    public void onAdClicked(Ad ad) {
        AdLog.log(tag, unitId + "=====onAdLoaded");
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Impressions are logged only.
        AdLog.log(tag, unitId + "=====onLoggingImpression");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdLog.log(tag, "onError===" + unitId + ":" + error.getErrorCode() + "-->" + error.getErrorMessage());
        if (listener != null) {
            // Only the numeric code reaches the listener; the message stays in the log.
            listener.onAdFailed(error.getErrorCode());
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdLog.log(tag, unitId + "=====onInterstitialDismissed");
        if (listener != null) {
            listener.onAdLoaded();
        }
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdLog.log(tag, unitId + "=====onInterstitialDismissed");
        if (listener != null) {
            // A dismissal is reported as onAdClosed; nothing is reloaded here, so a caller that
            // wants another ad must call load.
            listener.onAdClosed();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

        // Display is only logged. The listener hears of this ad again only on dismissal, through
        // onAdClosed.
        AdLog.log(tag, unitId + "=====onInterstitialDisplayed");

    }


}
