/*
 * Reads a string preference through PrefsManager and returns "" for a null or empty key and for a
 * missing or empty stored value, so it never returns null.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import android.text.TextUtils;

import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

public final class PrefStringHelper {

    public static String getPrefString(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String value = PrefsManager.getInstance().getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }


}
