package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Gdpr permission data collection, manage
 */
public class GdprConsentHelper {
    private static final String TAG = "fitness.flatstomach.homeworkout.absworkout.c.j";
    public ConsentForm consentForm;
    public ConsentInfoUpdateListener consentInfoListener;
    public ConsentFormListener consentFormListener;

    /**
     * Returns whatever ConsentInformation.a(context).e() reports for this context; nothing here
     * caches it.
     */
    public static boolean isInEeaOrUnknown(Context context) {
        return ConsentInformation.a(context).e();
    }

    public final void showConsentForm(Context context) {
        AppsFlyerEventTracker.getInstance().trackEvent3("gdpr_appear");
        // Stays null when the privacy_url string is malformed, and the form is still built with
        // it.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(context.getResources().getString(R.string.privacy_url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        ConsentForm.Builder builder = new ConsentForm.Builder(context, privacyUrl);
        // The listener goes on the builder before the form is constructed from it.
        builder.listener = consentFormListener;
        // Both ad options are offered, so the form lets the user pick either.
        builder.personalizedAdsOption = true;
        builder.nonPersonalizedAdsOption = true;
        consentForm = new ConsentForm(builder, (byte) 0);
        if (consentForm.loadState == ConsentForm.LoadState.LOADING) {
            consentForm.listener.a("Cannot simultaneously load multiple consent forms.");
            return;
        }
        if (consentForm.loadState == ConsentForm.LoadState.LOADED) {
            consentForm.listener.a();
            return;
        }
        // LOADING is set before the asset page starts, so a repeated call on this form hits the
        // check above.
        consentForm.loadState = ConsentForm.LoadState.LOADING;
        consentForm.webView.loadUrl("file:///android_asset/consentform.html");
    }
}
