/*
 * Writes debug log lines under an "ads------" tag prefix while the static enabled flag is on.
 */
package fitness.flatstomach.homeworkout.absworkout.ads;

import android.util.Log;

public final class AdLog {
    private static boolean enabled = true;

    public static void log(String tag, String str) {
        if (enabled) {
            Log.d("ads------" + tag, str);
        }
    }
}
