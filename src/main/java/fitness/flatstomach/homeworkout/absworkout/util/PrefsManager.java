/*
 * Wraps one private SharedPreferences file, sp_config, behind an eager singleton. Every getter and
 * setter is synchronized on the instance and first calls initPrefs. initPrefs opens the file and
 * one shared editor on first use, so the application object is needed only at that point.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.Context;
import android.content.SharedPreferences;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;

/**
 * Shared preference management, storage configuration
 */
public final class PrefsManager {
    private static final PrefsManager instance = new PrefsManager();

    private SharedPreferences prefs;
    /**
     * The same editor is reused for every write, and each put is committed at once.
     */
    private SharedPreferences.Editor editor;

    public static PrefsManager getInstance() {
        return instance;
    }

    private void initPrefs(){
        if (prefs == null) {
            prefs = FitApplication.getInstance().getSharedPreferences("sp_config", Context.MODE_PRIVATE);
            // Runs once; after this, prefs and editor are non-null, guarded by the callers' lock.
            editor = prefs.edit();
        }
    }

    public synchronized int getInt(String key, int defaultValue) {
        initPrefs();
        return prefs.getInt(key, defaultValue);
    }

    public synchronized long getLong(String key, long defaultValue) {
        initPrefs();
        return prefs.getLong(key, defaultValue);
    }

    public synchronized String getString(String key, String defaultValue) {
        initPrefs();
        return prefs.getString(key, defaultValue);
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        initPrefs();
        return prefs.getBoolean(key, defaultValue);
    }

    public synchronized void putInt(String key, int value) {
        initPrefs();
        editor.putInt(key, value);
        // commit() writes to disk synchronously and blocks the caller until it finishes; its
        // success result is ignored.
        editor.commit();
    }

    public synchronized void putLong(String key, long value) {
        initPrefs();
        editor.putLong(key, value);
        editor.commit();
    }

    public synchronized void putString(String key, String value) {
        initPrefs();
        editor.putString(key, value);
        editor.commit();
    }

    public synchronized void putBoolean(String key, boolean value) {
        initPrefs();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
