/*
 * Loads an AdMob banner of the standard banner size into a view made at construction, and moves
 * that view into a caller's container once a load has succeeded. The loaded flag ties the methods
 * together: load clears it before each request, onAdLoaded sets it, and attach and isLoaded read
 * it, so the banner is placed only after the SDK callback. Each callback is logged with the unit
 * id and passed on only if a listener is set. After destroy releases the view, load and attach do
 * nothing.
 */
package fitness.flatstomach.homeworkout.absworkout.admob;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import fitness.flatstomach.homeworkout.absworkout.ads.AdLog;
import fitness.flatstomach.homeworkout.absworkout.ads2.BannerController;
import fitness.flatstomach.homeworkout.absworkout.ads2.PlayStateListener;

/**
 * Wraps an AdMob banner behind BannerController and forwards its events to one PlayStateListener.
 * A load success arrives as onAdLoaded, a failure as onAdFailed with the error code, a close as
 * onAdClosed and a click as onAdClicked.
 */
public class AdMobBannerAd extends AdListener implements BannerController {
    private final String tag = AdMobBannerAd.class.getSimpleName();


    private String unitId;
    private AdView adView;
    /**
     * Set by onAdLoaded and cleared by load; attach and isLoaded read it.
     */
    private boolean loaded = false;
    private PlayStateListener listener;


    public AdMobBannerAd(Context context, String unitId) {
        this.unitId = unitId;
        this.adView = new AdView(context);
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdUnitId(unitId);
        this.adView.setAdListener(this);
    }

    @Override
    public final void load() {
        if (adView != null) {
            // Cleared first, so a container cannot receive the view while a new request is in
            // flight; it becomes true again only in onAdLoaded.
            loaded = false;
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
        }
    }

    @Override
    public final void attach(ViewGroup root) {
        if (root != null) {
            if (adView != null && loaded) {
                // An Android view can have only one parent, so the banner is detached from any
                // earlier container first; addView would otherwise throw.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // The container is emptied so the banner becomes its only child.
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
        return loaded;
    }

    @Override
    public final void destroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }

    }


    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdLog.log(tag, "onAdClicked====" + unitId);
        if (listener != null) {
            listener.onAdClicked();
        }

    }


    @Override
    public void onAdClosed() {
        super.onAdClosed();

        AdLog.log(tag, "onAdClosed====" + unitId);
        if (listener != null) {
            listener.onAdClosed();
        }

    }

    @Override
    public void onAdFailedToLoad(int error) {
        super.onAdFailedToLoad(error);
        AdLog.log(tag, "onAdFailedToLoad====" + unitId);
        if (listener != null) {
            // The AdMob error code is passed through unchanged.
            listener.onAdFailed(error);
        }

    }


    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        // The flag is set before the listener is notified, so a listener that calls attach or
        // isLoaded from onAdLoaded sees the ad as ready.
        loaded = true;
        AdLog.log(tag, "onAdLoaded====" + unitId);
        if (listener != null) {
            listener.onAdLoaded();
        }

    }


    @Override
    public void onAdOpened() {
        // Opening is only logged; the listener is not told.
        super.onAdOpened();
        AdLog.log(tag, "onAdOpened====" + unitId);
    }
}
