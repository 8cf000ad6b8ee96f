/*
 * Manages one native ad controller built from a config array. It limits how often load requests
 * are made, supplies the layout binding for each request, passes load results on to a listener and
 * attaches the loaded view to a container. loadAd starts a request only when none is pending or
 * when 30 minutes have passed, and the loaded and failed callbacks allow loading again. refresh
 * repeats loadAd with the stored listener. Load, show and error events are tracked under
 * config[0].
 */
package fitness.flatstomach.homeworkout.absworkout.ads;

import android.content.Context;
import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads2.NativeAdController;
import fitness.flatstomach.homeworkout.absworkout.ads2.PlayStateListener;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;

public class NativeAdHolder implements PlayStateListener {
    private final String tag = NativeAdHolder.class.getSimpleName();
    private NativeAdController ad;
    private String[] config;
    public NativeAdListener listener;

    /**
     * Time in millis when the last request started; the initial 0 lets the first time check pass.
     */
    private long lastLoadTime = 0;
    /**
     * True until a request starts and set again by either callback, so it blocks loading only
     * while a request is pending.
     */
    private boolean needsReload = true;

    public NativeAdHolder(Context context, String[] config) {
        AdConfig adConfig = AdConfigParser.parse(config);
        if (adConfig != null ) {
            this.ad = AdFactory.createNativeAd(context, adConfig.getAdId(), adConfig.platform);
            this.config =config;
        }
    }

    /**
     * Goes through the same limit as loadAd, so a refresh while a request is pending only logs
     * "read cache".
     */
    public final void refresh(){
        loadAd(listener);
    }

    public final void showAd(ViewGroup container) {
        if (isLoaded()) {
            ad.attach(container);
            if(config!=null && config.length>0){
                EventTracker.trackAdsEvent(config[0],"Native","ads_show");
            }
        }
    }

    public final void loadAd(NativeAdListener listener) {
        // Because this returns before the listener is assigned, a holder without a controller
        // keeps no listener.
        if(ad ==null){
            return;
        }

        this.listener = listener;
        long curTime = System.currentTimeMillis();
        // 30 minutes is 1,800,000 ms; with lastLoadTime still 0, this is true on the first call.
        boolean isOutTime = (curTime - lastLoadTime) >= 30 * 60 * 1000;
        DebugLog.logDebug(tag, "isOutTime"+ isOutTime);
        // A request made less than 30 minutes ago that has not answered yet is not repeated
        if (isOutTime || needsReload) {
            DebugLog.logDebug(tag, "OutTime load again");
            ad.setListener(this);
            NativeAdBinding.Builder builder = new NativeAdBinding.Builder();
            // The binding always uses the workout native layout and these view ids; priceId,
            // advertiserId and spareViewId are left at 0.
            builder.layoutId = R.layout.item_workout_native_ad;
            builder.titleId = R.id.lib_ads_title_text;
            builder.contentId = R.id.lib_ads_content_text;
            builder.actionId = R.id.lib_ads_action_text;
            builder.iconId = R.id.lib_ads_icon;
            builder.coverImageId = R.id.lib_ads_cover_img;
            builder.mediaViewId = R.id.lib_ads_cover_media_view;
            builder.coverId = R.id.lib_ads_cover;
            if (builder.layoutId == 0) {
                throw new RuntimeException("layoutId must be not null");
            }
            // The native load takes the binding, so the request starts only once the layout and
            // view ids are known.
            this.ad.load(new NativeAdBinding(builder));
            lastLoadTime = System.currentTimeMillis();
            needsReload = false;

            if(config!=null && config.length>0){
                EventTracker.trackAdsEvent(config[0],"Native","ads_loading");
            }

        } else {
            DebugLog.logDebug(tag, "read cache");
        }
    }

    public final boolean isLoaded() {
        return ad != null && ad.isLoaded();
    }

    @Override
    public final void onAdLoaded() {
        AdLog.log(this.tag, "===============onAdLoaded==========>>>1:" );
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        // Setting this after a success lets the next loadAd or refresh request a fresh ad right
        // away.
        needsReload = true;
    }

    @Override
    public final void onAdFailed(int code) {
        AdLog.log(this.tag, "===============onAdFailed==========>>>1:" );
        if (this.listener != null) {
            this.listener.onAdFailed();
        }
        this.needsReload = true;

        if(config!=null && config.length>0){
            EventTracker.trackAdsEvent(config[0],"Native","ads_error");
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

    public final void destroy() {
       if( ad != null){
         // The listener is cleared before the controller is destroyed, and ad becomes null, so
         // later loads and shows do nothing.
         ad.setListener(null);
         ad.destroy();
         ad =null;
       }
       listener =null;
    }

    public interface NativeAdListener {

        void onAdLoaded();

        void onAdFailed();
    }
}
