/*
 * Fetches an AdMob unified native ad through one loader built at construction. On attach it fills
 * a caller-chosen layout inside a UnifiedNativeAdView with the ad's headline, body, icon, media
 * and call to action. The loader callback keeps the delivered ad and, once loading has finished,
 * sets loaded and notifies the listener. attach reads both the stored ad and the stored binding,
 * so it does something only after load and after an ad has arrived. Failures, clicks and closes
 * reach this class through its AdListener methods and are forwarded after logging.
 */
package fitness.flatstomach.homeworkout.absworkout.admob;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fitness.flatstomach.homeworkout.absworkout.ads.AdLog;
import fitness.flatstomach.homeworkout.absworkout.ads.NativeAdBinding;
import fitness.flatstomach.homeworkout.absworkout.ads2.NativeAdController;
import fitness.flatstomach.homeworkout.absworkout.ads2.PlayStateListener;

/**
 * Wraps an AdMob unified native ad behind NativeAdController. A request starts in load, which
 * takes the binding, because the binding supplies the layout and view ids that attach needs.
 */
public class AdMobNativeAd extends AdListener implements NativeAdController {

    private final String tag = AdMobNativeAd.class.getSimpleName();
    private String unitId;
    private Context context;
    /**
     * Set only by the loader callback and cleared by load; isLoaded returns it.
     */
    private boolean loaded = false;
    private UnifiedNativeAd nativeAd = null;
    private AdLoader adLoader = null;
    private PlayStateListener listener;
    /**
     * Holds the view built by the last attach; destroy uses it to unset the media view before the
     * ad is destroyed.
     */
    private UnifiedNativeAdView adView = null;
    private NativeAdBinding nativeConfig;
    private LayoutInflater inflater;

    public AdMobNativeAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
        inflater = LayoutInflater.from(this.context);
        // Video assets are set to start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
        nativeOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeOptionsBuilder.build();

        // The loader is built once with the native options above and reused for every request from
        // load.
        adLoader = new AdLoader.Builder(context, unitId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                AdLog.log(tag, unitId + "===onAdLoaded");
                nativeAd = ad;
                // Each delivered ad overwrites nativeAd, but loaded and onAdLoaded are signalled only
                // once the loader reports it is no longer fetching.
                if (adLoader != null && !adLoader.isLoading()) {
                    loaded = true;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }

            }
        }).withAdListener(this).withNativeAdOptions(nativeAdOptions).build();
    }

    @Override
    public final void attach(ViewGroup root) {

        // Nothing is shown until an ad has arrived and load has supplied a binding with a
        // non-zero layout id.
        if (nativeAd != null && nativeConfig != null && nativeConfig.layoutId != 0) {
            if (root != null) {
                // A new ad view is created on every attach, and the field keeps only the latest
                // one.
                adView = new UnifiedNativeAdView(context);
                // Full width, height of the content.
                adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The content is inflated with the ad view as parent, for layout params only, and
                // is added after the asset views are set on the ad view.
                View adContent = inflater.inflate(nativeConfig.layoutId, adView, false);
                TextView adTitle = adContent.findViewById(nativeConfig.titleId);
                // Title, body, icon and action are each filled only if the layout has a view with
                // that id, so a binding may leave any of them out.
                if (adTitle != null) {
                    adTitle.setText(nativeAd.getHeadline());
                    adView.setHeadlineView(adTitle);
                }
                TextView adBody = adContent.findViewById(nativeConfig.contentId);
                if (adBody != null) {
                    adBody.setText(nativeAd.getBody());
                    adView.setBodyView(adBody);
                }
                ImageView ivIcon = adContent.findViewById(nativeConfig.iconId);
                if (ivIcon != null) {
                    // The icon view is made visible even when the ad has no icon drawable; it then
                    // keeps whatever image the layout gave it.
                    ivIcon.setVisibility(View.VISIBLE);
                    Drawable drawable = (nativeAd.getIcon() == null ? null : nativeAd.getIcon().getDrawable());
                    if (drawable != null) {
                        ivIcon.setImageDrawable(drawable);
                    }
                    adView.setIconView(ivIcon);
                }
                // The media view is set only when the ad reports a video controller.
                if (nativeAd.getVideoController() != null) {
                    MediaView adMedia = adContent.findViewById(nativeConfig.mediaViewId);
                    adView.setMediaView(adMedia);
                }
                // Any view found under actionId is cast to Button, so the layout must use a Button
                // or a subclass there.
                View adAction = adContent.findViewById(nativeConfig.actionId);
                if (adAction != null) {
                    ((Button) adAction).setText(nativeAd.getCallToAction());
                    adView.setCallToActionView(adAction);
                }
                // Binds the ad to the view once every asset view above has been set.
                adView.setNativeAd(nativeAd);
                adView.addView(adContent);
                // Earlier content of the container, including a previous ad view, is removed so
                // only this ad is shown.
                root.removeAllViews();
                root.addView(adView);


            }
        }

    }

    @Override
    public final void setListener(PlayStateListener listener) {
        this.listener = listener;
    }


    @Override
    public final void load(NativeAdBinding nativeConfig) {

        if (adLoader != null) {
            // Stored before the request so the binding is in place when attach runs after onAdLoaded.
            this.nativeConfig = nativeConfig;
            // Cleared before the request, so isLoaded reports false until the loader callback
            // marks the new ad as delivered; nativeAd is not cleared, so attach can still show the
            // previous ad meanwhile.
            loaded = false;
            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        }


    }

    @Override
    public final boolean isLoaded() {
        return loaded;
    }


    @Override
    public final void destroy() {
        if (nativeAd != null) {

            // When the ad has video and a view was attached, the media view is unset and the ad is
            // rebound to the view before the ad is destroyed.
            if (nativeAd.getVideoController() != null) {
                if (adView != null) {
                    adView.setMediaView(null);
                    adView.setNativeAd(nativeAd);
                }
            }
            nativeAd.destroy();


        }
    }


    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdLog.log(tag, "onAdClicked===" + unitId);
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdLog.log(tag, "onAdClosed===" + unitId);
        if (listener != null) {
            listener.onAdClosed();
        }

    }


    @Override
    public void onAdFailedToLoad(int error) {
        super.onAdFailedToLoad(error);
        AdLog.log(tag, "onAdFailedToLoad===code:" + error + "===" + unitId);
        if (listener != null) {
            // The AdMob error code goes to the listener unchanged; loaded stays false from the
            // load that started this request.
            listener.onAdFailed(error);
        }

    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        // Only logged; the listener is not notified.
        AdLog.log(tag, "onAdOpened===" + unitId);

    }


}
