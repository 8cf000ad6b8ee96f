/*
 * Holds the app's single TextToSpeech engine and turns its init result into a callback. The engine
 * and callback fields are set from outside. When the engine reports ready, onInit tries the app
 * locale and falls back to English, then records in preferences whether the app locale is spoken.
 * It then calls onSuccess, and any failure calls onFailure.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.speech.tts.TextToSpeech;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;

import java.util.Locale;

/**
 * text to speech,use language logic
 */
public final class TtsManager implements TextToSpeech.OnInitListener {
    private static TtsManager INSTANCE = new TtsManager();
    public TextToSpeech ttsEngine;
    public TtsCallback callback;

    private TtsManager() {
    }

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    /**
     * The engine FitApplication.initTts passes to the TextToSpeech constructor.
     */
    public static String getEnginePackage() {
        String enginePackage = "com.google.android.tts";
        // The fallback package is returned without checking that it is installed.
        if (!TtsUtils.isTtsInstalled()) {
            enginePackage = "com.svox.pico";
        }
        return enginePackage;
    }

    @Override
    public final void onInit(int status) {
        PrefsManager prefs = PrefsManager.getInstance();

        // The engine must be assigned before its init completes; otherwise the result counts as a
        // failure.
        if (ttsEngine == null) {
            DebugLog.logInfo("TTSManager", "====onError=======>>>1:");
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        if (status == TextToSpeech.SUCCESS) {
            try {
                int result = ttsEngine.setLanguage(FitApplication.getInstance().getResources().getConfiguration().locale);
                // A missing-data or not-supported result switches speech to English and clears the
                // flag, which makes TtsUtils.getEnglishString use its blank-locale lookup.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    ttsEngine.setLanguage(Locale.ENGLISH);
                    prefs.putBoolean("KEY_LANGUAGE_TTS_ISENABLE", false);
                } else {
                    prefs.putBoolean("KEY_LANGUAGE_TTS_ISENABLE", true);
                }

                DebugLog.logInfo("TTSManager", "====onFinish=======>>>1:");
                if (callback != null) {
                    callback.onSuccess();
                }
            } catch (Exception e) {
                // An exception from setLanguage, the preference write or onSuccess reports
                // failure, even if the language was already changed.
                DebugLog.logInfo("TTSManager", "====onError=======>>>2:");
                if (callback != null) {
                    callback.onFailure();
                }
            }
        } else {
            DebugLog.logInfo("TTSManager", "====onError=======>>>3:");
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    /**
     * With callback null, init results are only logged.
     */
    public interface TtsCallback {

        void onSuccess();

        void onFailure();
    }
}
