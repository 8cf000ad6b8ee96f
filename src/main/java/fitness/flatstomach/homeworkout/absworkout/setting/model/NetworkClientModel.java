package fitness.flatstomach.homeworkout.absworkout.setting.model;

import fitness.flatstomach.homeworkout.absworkout.config.UpdateConfigStore;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.GrowthContract;

/**
 * Model for the growth screen. The config is read on attach, so getUpdateConfig returns null
 * until onAttach has run.
 */
public final class NetworkClientModel implements GrowthContract.GrowthModel {
    private UpdateModel updateConfig;

    @Override
    public final UpdateModel getUpdateConfig() {
        return updateConfig;
    }

    @Override
    public final void onAttach() {
        updateConfig = UpdateConfigStore.getUpdateConfig();
    }

    @Override
    public final void onDetach() {

    }
}
