/*
 * Opens the ad consent form for GDPR. Callers set the public form listener first, because it is
 * read when the form is built. showConsentForm then logs an analytics event, builds a form that
 * offers personalized and non-personalized ads with the privacy page from resources, and starts
 * loading it.
 */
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
    private static final String TAG = "GdprConsentHelper";
    public ConsentForm consentForm;
    public ConsentInfoUpdateListener consentInfoListener;
    public ConsentFormListener consentFormListener;

    /**
     * Returns whatever ConsentInformation reports for this context; nothing here caches it.
     */
    public static boolean isInEeaOrUnknown(Context context) {
        return ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown();
    }

    public final void showConsentForm(Context context) {
        AppsFlyerEventTracker.getInstance().trackEvent("gdpr_appear");
        // If the resource string is not a valid URL, null reaches the builder.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(context.getResources().getString(R.string.privacy_url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        consentForm = new ConsentForm.Builder(context, privacyUrl)
                .withListener(consentFormListener)
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        // load() does not display the form; consentForm keeps the instance for a later show()
        // call.
        consentForm.load();
    }
}
