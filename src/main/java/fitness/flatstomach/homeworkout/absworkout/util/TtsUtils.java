/*
 * Manages the app language and its text-to-speech support. syncLanguage records the system locale
 * and applies the app language saved in preferences, and parseLocale maps saved codes to a small
 * set of locales. getEnglishString reads default-locale strings when the spoken language is not
 * the app language. The rest checks for the Google speech engine and opens its voice installer,
 * its store page or the system speech settings.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;

import java.util.Locale;

public final class TtsUtils {

    public static String getEnglishString(int resId){
        Resources resources = FitApplication.getInstance().getResources();
        // This is the flag set by TtsManager.onInit; true means the engine speaks the app
        // language, so the normal localized string fits.
        if (PrefsManager.getInstance().getBoolean("KEY_LANGUAGE_TTS_ISENABLE", false)) {
            return resources.getString(resId);
        }

        // A copy, so the blank locale does not touch the app configuration directly.
        Configuration configuration = new Configuration(resources.getConfiguration());
        // A blank locale matches no language qualifier, so the string comes from the default
        // resources.
        configuration.locale = new Locale("");
        String result = new Resources(resources.getAssets(), resources.getDisplayMetrics(), configuration).getString(resId);

        // the shared assets took the default locale, so put the app language back
        Configuration appConfiguration = resources.getConfiguration();
        // This mutates the live configuration object; an empty saved language falls back to the
        // recorded system language.
        appConfiguration.locale = parseLocale(PrefsManager.getInstance().getString("KEY_LANGUAGE_CURRENT", ""));
        resources.updateConfiguration(appConfiguration, resources.getDisplayMetrics());
        return result;
    }

    /**
     * for better extend, we only support some certain languages and country;
     * you could refer supported languages and countries in 'parseLocale()' method;
     * otherwise we take user default locale
     */
    public static void syncLanguage() {
        PrefsManager prefs = PrefsManager.getInstance();
        Resources resources = FitApplication.getInstance().getResources();
        Configuration configuration = resources.getConfiguration();

        // Read before any override below, so key_language_sys stores a value such as en-US only
        // while the configuration still holds the system locale.
        Locale locale = configuration.locale;
        prefs.putString("key_language_sys", locale.getLanguage() + "-" + locale.getCountry());

        String languageFromPref = prefs.getString("KEY_LANGUAGE_CURRENT", "");
        // With no saved language, the system locale stays in effect.
        if (!TextUtils.isEmpty(languageFromPref)) {
            configuration.locale = parseLocale(languageFromPref);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public static void openVoiceDataInstall(Context context) {
        String voiceInstallActivity = "com.google.android.tts.local.voicepack.ui.VoiceDataInstallActivity";
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName("com.google.android.tts", voiceInstallActivity));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without the Google engine's installer, falls back to its store page and a short
            // notice.
            openTtsDownload(context);
            Toast.makeText(context, FitApplication.getInstance().getString(R.string.individual_install_tts_notice), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public static boolean isEnglishDevice(){
        String locale;
        // From N on, the first locale of the list is used; toString gives a value such as en_US,
        // which starts with en.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = FitApplication.getInstance().getResources().getConfiguration().getLocales().get(0).toString();
        } else {
            locale = FitApplication.getInstance().getResources().getConfiguration().locale.toString();
        }
        if (locale.startsWith(Locale.ENGLISH.toString())) {
            return true;
        }
        return false;
    }

    public static boolean isTtsInstalled() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = FitApplication.getInstance().getPackageManager().getPackageInfo("com.google.android.tts", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A missing package throws NameNotFoundException, which leaves packageInfo null and the
        // result false.
        return packageInfo != null;
    }

    public static void openTtsDownload(Context context) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts");
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void openTtsSettings(Context context) {
        context.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
    }

    private static Locale parseLocale(String languageFromPref) {
        String languageResult;
        // Lowercasing lets zh-CN and zh-cn match alike.
        languageResult = languageFromPref.toLowerCase();

        // An empty saved value uses the recorded system locale, or en if none was recorded.
        if (languageResult.isEmpty()) {
            languageResult = PrefsManager.getInstance().getString("key_language_sys", "en").toLowerCase();
        }

        // Prefix matches accept any region, so en-GB becomes Locale.US and es-MX becomes es;
        // Chinese needs an exact match with one of four forms.
        if (languageResult.startsWith("ar")) {
            return new Locale("ar");
        } else if (languageResult.startsWith("es")) {
            return new Locale("es");
        } else if (languageResult.startsWith("in")) {
            return new Locale("in");
        } else if (languageResult.startsWith("ko")) {
            return Locale.KOREA;
        } else if (languageResult.startsWith("vi")) {
            return new Locale("vi");
        } else if (languageResult.startsWith("en")) {
            return Locale.US;
        } else if (languageResult.equals("zh")) {
            return Locale.CHINA;
        } else if (languageResult.equals("zh-cn")) {
            return Locale.CHINA;
        } else if (languageResult.equals("zh-hk")) {
            return new Locale("zh", "HK");
        } else if (languageResult.equals("zh-tw")) {
            return new Locale("zh", "TW");
        } else {
            // Any other value, such as fr-FR or zh-sg, keeps the current configuration locale.
            return FitApplication.getInstance().getResources().getConfiguration().locale;
        }
    }
}
