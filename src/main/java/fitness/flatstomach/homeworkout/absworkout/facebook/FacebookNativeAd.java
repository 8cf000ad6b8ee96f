/*
 * Fetches an Audience Network native ad and, on attach, builds its view inside a NativeAdLayout:
 * an AdChoices options view, the advertiser name, body, social context, sponsored label and call
 * to action, with the media and icon views handed to the SDK. Readiness comes from the SDK's
 * isAdLoaded, not a stored flag, so attach and isLoaded both follow it, and attach does nothing
 * before the ad has loaded. Errors, clicks and loads are logged and forwarded to the listener if
 * one is set. Media downloads are only logged, and impressions are ignored.
 */
package fitness.flatstomach.homeworkout.absworkout.facebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads.AdLog;
import fitness.flatstomach.homeworkout.absworkout.ads.NativeAdBinding;
import fitness.flatstomach.homeworkout.absworkout.ads2.NativeAdController;
import fitness.flatstomach.homeworkout.absworkout.ads2.PlayStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an Audience Network native ad behind NativeAdController. The layout is always
 * R.layout.item_native_fb, and the binding passed to load is stored but never read by
 * attach.
 */
public class FacebookNativeAd implements NativeAdListener, NativeAdController {


    private final String tag = FacebookNativeAd.class.getSimpleName();
    private String unitId;
    private NativeAd nativeAd;
    private Context context;
    private LayoutInflater inflater;
    private PlayStateListener listener;
    private NativeAdBinding nativeConfig;

    public FacebookNativeAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;


        this.nativeAd = new NativeAd(context, this.unitId);
        this.nativeAd.setAdListener(this);
        inflater = LayoutInflater.from(context);
    }


    @Override
    public final void attach(ViewGroup root) {
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            if (root != null) {

                // Views registered by an earlier attach are released first, because the ad is
                // registered again on fresh views below.
                nativeAd.unregisterView();

                NativeAdLayout nativeAdLayout = new NativeAdLayout(context);
                // Inflated with the NativeAdLayout as parent for layout params, then attached by
                // the addView on the next line.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.item_native_fb, nativeAdLayout, false);
                nativeAdLayout.addView(adView);

                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                // The options view is built for this ad and layout; its container is emptied first
                // so only one copy is shown.
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);


                // Each of these ids must exist in the layout, because the views are used below
                // without null checks.
                AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // Without a call to action the button is INVISIBLE rather than GONE, so it still
                // takes up its space in the layout.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the call-to-action button are registered as clickable.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Registers the whole ad view, with its media and icon views and the clickable
                // views, with the SDK.
                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);


                // The container is cleared so the new NativeAdLayout is its only child.
                root.removeAllViews();
                root.addView(nativeAdLayout);


            }
        }
    }


    @Override
    public final void setListener(PlayStateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void load(NativeAdBinding nativeConfig) {
        this.nativeConfig = nativeConfig;
        if (nativeAd != null) {
            nativeAd.loadAd();
        }
    }

    @Override
    public final boolean isLoaded() {
        // Asks the SDK on every call, so an ad that is destroyed or not yet loaded reports false.
        return nativeAd != null && nativeAd.isAdLoaded();
    }

    @Override
    public final void destroy() {
        if (nativeAd != null) {

            // Destroyed before the reference is cleared, so the SDK can release the ad.
            nativeAd.destroy();
            nativeAd = null;
        }
        // After destroy, attach and load do nothing.
        nativeConfig = null;

    }


    @Override
    public void onMediaDownloaded(Ad ad) {
        // Media downloads are logged only; the listener is not told.
        AdLog.log(tag, "onMediaDownloaded===" + unitId);
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdLog.log(tag, "onAdClicked===" + unitId);
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdLog.log(tag, "onError===" + unitId + ":" + error.getErrorCode() + "-->" + error.getErrorMessage());
        if (listener != null) {
            // Only the numeric error code reaches the listener; the message goes to the log.
            listener.onAdFailed(error.getErrorCode());
        }
    }


    @Override
    public void onAdLoaded(Ad ad) {
        AdLog.log(tag, "onAdLoaded===" + unitId);
        // Forwarded without storing anything, because attach and isLoaded ask the SDK directly.
        if (listener != null) {
            listener.onAdLoaded();
        }
    }


}
