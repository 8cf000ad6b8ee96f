/*
 * Reads the ANDROID_ID, locale and screen width from the given Context. The plan name is the same
 * value as the device id.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity and screen facts.
 */
public final class DeviceUtils {

    /**
     * The ANDROID_ID, or "" where the platform gives none, so the key is never null.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The week plan is stored under the device id (InitService), so its name is that id.
     */
    public static String getPlanName(Context context) {
        return getDeviceId(context);
    }

    public static String getLocale(Context context) {
        // Locale.toString of the first configured locale, for example "en_US".
        return context.getResources().getConfiguration().locale.toString();
    }

    public static int getScreenWidth(Context context) {
        // Pixels across in the current orientation, so the value changes on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
