/*
 * Manages one interstitial controller built from a config array, limits how often load requests
 * are made, and passes results on to a listener. loadAd starts a request only when no request is
 * pending or when 30 minutes have passed since the last one. The controller's loaded and failed
 * callbacks allow loading again by setting needsReload. showAd displays the ad only when the
 * controller reports it ready. Load, show and error events are tracked under config[0].
 */
package fitness.flatstomach.homeworkout.absworkout.ads;

import android.content.Context;

import fitness.flatstomach.homeworkout.absworkout.ads2.InterstitialController;
import fitness.flatstomach.homeworkout.absworkout.ads2.PlayStateListener;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;

public class InterstitialAdHolder implements PlayStateListener {
    private final String tag = InterstitialAdHolder.class.getSimpleName();
    private InterstitialController ad;
    private String[] config;
    public InterstitialAdListener listener;

    /**
     * Time in millis when the last request started; the initial 0 makes the first time check pass.
     */
    private long lastLoadTime = 0;
    /**
     * False only between starting a request and its loaded or failed callback.
     */
    private boolean needsReload = true;

    public InterstitialAdHolder(Context context, String[] config) {
        AdConfig adConfig = AdConfigParser.parse(config);
        if (adConfig != null) {
            this.ad = AdFactory.createInterstitialAd(context, adConfig.getAdId(), adConfig.platform);
            this.config = config;
        }
    }

    public final void showAd() {
        if (isLoaded()) {
            ad.show();
            if(config!=null && config.length>0){
                EventTracker.trackAdsEvent(config[0],"Interstitial","ads_show");
            }
        }
    }

    public final void loadAd( InterstitialAdListener listener) {
        // The listener is stored even when no controller exists, unlike in NativeAdHolder.
        this.listener = listener;
        if (ad == null) {
            return;
        }
        long curTime = System.currentTimeMillis();
        // 30 * 60 * 1000 = 1,800,000 ms; for example, a second call made 10 minutes after a
        // still-pending request gives false here, so only needsReload could start a new load.
        boolean isOutTime = (curTime - lastLoadTime) >= 30 * 60 * 1000;
        DebugLog.logDebug(tag, "isOutTime"+ isOutTime);
        // A request made less than 30 minutes ago that has not answered yet is not repeated
        if (isOutTime || needsReload) {
            DebugLog.logDebug(tag, "OutTime load again");
            ad.setListener(this);
            ad.load();
            lastLoadTime = System.currentTimeMillis();
            needsReload = false;
            if(config!=null && config.length>0){
                EventTracker.trackAdsEvent(config[0],"Interstitial","ads_loading");
            }
        } else {
            DebugLog.logDebug(tag, "read cache");
        }
    }

    public final boolean isLoaded() {
        // Readiness comes from the controller's isReady, not from a flag kept here.
        return ad != null && ad.isReady();
    }

    @Override
    public final void onAdLoaded() {
        AdLog.log(this.tag, "===============onAdLoaded==========>>>1:" );
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        // This is also set after a success, so the next loadAd requests a new ad even if this one
        // has not been shown.
        needsReload = true;
    }

    @Override
    public final void onAdFailed(int code) {
        AdLog.log(this.tag, "===============onAdFailed==========>>>1:code === "+code);

        if (this.listener != null) {
            this.listener.onAdFailed();
        }

        this.needsReload = true;

        if(config!=null && config.length>0){
            EventTracker.trackAdsEvent(config[0],"Interstitial","ads_error");
        }
    }

    @Override
    public final void onAdClosed() {
        AdLog.log(this.tag, "===============onAdClosed==========>>>1:" );
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    @Override
    public final void onAdClicked() {
        AdLog.log(this.tag, "===============onAdClicked==========>>>1:" );
    }

    public final void destroy() {
        if (ad != null) {
            ad.setListener(null);
            ad.destroy();
            ad = null;
        }
        listener = null;
    }

    public interface InterstitialAdListener {
        void onAdLoaded();

        void onAdClosed();

        void onAdFailed();
    }
}
