/*
 * Keeps the update config for the switch screen. onAttach stores whatever UpdateConfigStore
 * returns at that moment, and getUpdateConfig hands back that stored value until the next attach.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.model;

import fitness.flatstomach.homeworkout.absworkout.config.UpdateConfigStore;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.SwitchContract;

/**
 * Model for the switch screen. getUpdateConfig returns null until onAttach has read the config.
 */
public final class ApiClientModel implements SwitchContract.SwitchModel {
    private UpdateModel updateConfig;

    @Override
    public final UpdateModel getUpdateConfig() {
        return updateConfig;
    }

    @Override
    public final void onAttach() {
        updateConfig = UpdateConfigStore.getUpdateConfig();
    }

    /**
     * Detaching leaves the stored config in place.
     */
    @Override
    public final void onDetach() {

    }
}
