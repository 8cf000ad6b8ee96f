/*
 * Loads an Audience Network banner into a view made at construction and moves that view into a
 * caller's container once onAdLoaded has fired. The loaded flag, set in onAdLoaded, gates attach
 * and isLoaded. Errors pass the SDK's numeric code to the listener, and impressions are ignored.
 * After destroy releases the view, load and attach do nothing and isLoaded returns false.
 */
package fitness.flatstomach.homeworkout.absworkout.facebook;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import fitness.flatstomach.homeworkout.absworkout.ads.AdLog;
import fitness.flatstomach.homeworkout.absworkout.ads2.BannerController;
import fitness.flatstomach.homeworkout.absworkout.ads2.PlayStateListener;

/**
 * Wraps an Audience Network banner, 50dp high, behind BannerController. Load success goes to
 * onAdLoaded, an error code to onAdFailed and a click to onAdClicked.
 */
public class FacebookBannerAd implements AdListener,  BannerController {

    private final String tag = FacebookBannerAd.class.getSimpleName();

    private String unitId;

    /**
     * Set true by onAdLoaded and never reset by load, so after one success attach and isLoaded
     * treat the banner as ready through later reloads.
     */
    private boolean loaded = false;

    private AdView adView;

    private PlayStateListener listener;

    public FacebookBannerAd(Context context, String unitId) {

        this.unitId = unitId;
        // The unit id is bound to the view here, so a different placement needs a new instance.
        this.adView = new AdView(context, this.unitId, AdSize.BANNER_HEIGHT_50);
        this.adView.setAdListener(this);
    }

    @Override
    public final void load() {
        if (this.adView != null) {
            this.adView.loadAd();
        }
    }

    @Override
    public final void attach(ViewGroup root) {
        if (root != null) {
            if (adView != null && loaded) {
                // Detached from any earlier parent first, since an Android view can have only one
                // parent.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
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
    public final boolean isLoaded() {
        // The view is checked as well, so this returns false after destroy even though loaded
        // stays set.
        return adView != null && loaded;
    }

    @Override
    public final void destroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }

    }


    @Override
    public void onAdClicked(Ad ad) {
        AdLog.log(tag, "onAdClicked====" + unitId);
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad,AdError error) {
        // Both the code and the message are logged; only the code reaches the listener.
        AdLog.log(tag, "onError===" + unitId + ":" + error.getErrorCode() + "-->" + error.getErrorMessage());
        if (listener != null) {
            listener.onAdFailed(error.getErrorCode());
        }
    }


    @Override
    public void onAdLoaded(Ad ad) {
        AdLog.log(tag, "onAdLoaded====" + unitId);

        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }

    }


}
