/*
 * Wraps one banner controller built from a config array and passes its load results on to a
 * caller's listener. The constructor parses the config and creates the controller. loadAd then
 * registers this holder as the controller's listener and starts a request. showAd attaches the
 * banner to a container only once the controller reports it loaded. Load, show and error events
 * are tracked under config[0]. After destroy the controller is gone, so every later call does
 * nothing.
 */
package fitness.flatstomach.homeworkout.absworkout.ads;

import android.content.Context;
import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.ads2.BannerController;
import fitness.flatstomach.homeworkout.absworkout.ads2.PlayStateListener;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;

public class BannerAdHolder implements PlayStateListener {
    private final String tag = BannerAdHolder.class.getSimpleName();
    private BannerController ad;
    /**
     * Stored only when parsing succeeds; its first entry is the key for every tracked event.
     */
    private String[] config;
    public BannerAdListener listener;

    public BannerAdHolder(Context context, String[] config) {
        AdConfig adConfig = AdConfigParser.parse(config);
        if (adConfig != null) {
            this.ad = AdFactory.createBannerAd(context, adConfig.getAdId(), adConfig.platform);
            this.config = config;
        }
    }

    /**
     * Does nothing unless loaded, so calling it before onAdLoaded leaves the container untouched
     * and tracks no show event.
     */
    public final void showAd(ViewGroup container) {
        if (isLoaded()) {
            ad.attach(container);
            if(config!=null && config.length>0){
                EventTracker.trackAdsEvent(config[0],"Banner","ads_show");
            }
        }
    }

    public final void loadAd( BannerAdListener listener) {
        if (ad != null) {
            this.listener = listener;
            ad.setListener(this);
            ad.load();
            if(config!=null && config.length>0){
                EventTracker.trackAdsEvent(config[0],"Banner","ads_loading");
            }
        }
    }

    public final boolean isLoaded() {
        return ad != null && ad.isLoaded();
    }

    public final void destroy() {
        if (this.ad != null) {
            // The controller's listener is cleared before the controller is destroyed, and ad
            // becomes null, so later loadAd and showAd calls do nothing.
            ad.setListener(null);
            ad.destroy();
            ad = null;
        }
        this.listener = null;
    }

    @Override
    public final void onAdLoaded() {
        AdLog.log(this.tag, "===============onAdLoaded==========>>>1:" );
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailed(int code) {
        AdLog.log(this.tag, "===============onAdFailed==========>>>1:");
        if (this.listener != null) {
            this.listener.onAdFailed();
        }
        if(config!=null && config.length>0){
            EventTracker.trackAdsEvent(config[0],"Banner","ads_error");
        }
    }

    @Override
    public final void onAdClosed() {
        AdLog.log(this.tag, "===============onAdClosed==========>>>1:" );
    }

    @Override
    public final void onAdClicked() {
        AdLog.log(this.tag, "===============onAdClicked==========>>>1:" );
    }

    public interface BannerAdListener {
        void onAdLoaded();
        void onAdFailed();
    }
}
