/*
 * Forwards to android.util.Log. Messages go through String.valueOf, so a null message is logged as
 * "null" and never reaches Log as null. Errors can carry a throwable.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logError(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * A Throwable is logged with its stack trace, anything else by its string form.
     */
    public static void logError(Object value) {
        if (value instanceof Throwable) {
            // The throwable's stack trace is the message, so the text stays empty.
            Log.e(TAG, "", (Throwable) value);
        } else {
            Log.e(TAG, String.valueOf(value));
        }
    }

    public static void logErrorWithThrowable(String tag, Throwable throwable) {
        Log.e(tag, "", throwable);
    }

    public static void logErrorWithValue(String tag, Object value) {
        Log.e(tag, String.valueOf(value));
    }
}
