/*
 * Converts dp values to pixels using the display density of the application resources, and formats
 * string resources through the same application instance.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;

public final class DisplayUtils {
    private static float density;
    public static int screenWidth;

    public static float getDensity() {
        // Zero or less means the density is not loaded yet, so it is read once and then cached.
        if (density <= 0) {
            density = FitApplication.getInstance().getResources().getDisplayMetrics().density;
        }
        return density;
    }

    public static int dpToPx(float value) {
        return Math.round(getDensity() * value);
    }

    public static String getString(int stringId, Object... format) {
        return FitApplication.getInstance().getResources().getString(stringId, format);
    }
}
