package fitness.flatstomach.homeworkout.absworkout.setting.model;

import fitness.flatstomach.homeworkout.absworkout.config.UpdateConfigStore;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.SwitchContract;

/**
 * Model for the switch screen. getApi returns null until onAttach has read the update config.
 */
public final class ApiClientModel implements SwitchContract.SwitchModel {
    private UpdateModel client;

    @Override
    public final UpdateModel getApi() {
        return client;
    }

    @Override
    public final void onAttach() {
        client = UpdateConfigStore.getUpdateConfig();
    }

    @Override
    public final void onDetach() {

    }
}
