/*
 * Stores the update config as one JSON string under a single preference key; save writes it and
 * get parses it back, filling in any version fields that are missing.
 */
package fitness.flatstomach.homeworkout.absworkout.config;

import com.google.gson.Gson;

import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

/**
 * Keeps the last update config from the server as JSON in the preferences.
 */
public final class UpdateConfigStore {
    private static final String KEY = "KEY_UPDATE_MODEL";

    public static void saveUpdateConfig(UpdateModel model) {
        // Overwrites the previous value; a null model is written as JSON null.
        PrefsManager.getInstance().putString(KEY, new Gson().toJson(model));
    }

    /**
     * Never null: before the first save, version "0" with no dialog. Missing versions read as "0".
     */
    public static UpdateModel getUpdateConfig() {
        UpdateModel model = new Gson().fromJson(PrefsManager.getInstance().getString(KEY, "{}"), UpdateModel.class);
        // Covers stored JSON null, such as after saving a null model, for which Gson returns null.
        if (model == null) {
            model = new UpdateModel();
        }
        if (model.forceVersion == null) {
            model.forceVersion = "0";
        }
        if (model.latestVersion == null) {
            model.latestVersion = "0";
        }
        return model;
    }
}
