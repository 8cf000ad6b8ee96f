/*
 * Presents the growth screen. It creates a NetworkClientModel, exposes the update config that
 * model stored at attach, and turns it into the view's update badge on each data request.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.presenter;

import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.GrowthContract;
import fitness.flatstomach.homeworkout.absworkout.setting.model.NetworkClientModel;

public final class SettingPresenter extends BasePresenter<GrowthContract.GrowthView, GrowthContract.GrowthModel> implements GrowthContract.GrowthPresenter {

    @Override
    public final void checkUpdate() {
        // The model's onAttach must have run first, because getUpdateConfig is null before that.
        getView().showUpdateBadge(getUpdateConfig().needsUpdate());
    }

    /**
     * Other callers see the same stored value as checkUpdate, including null before attach.
     */
    @Override
    public final UpdateModel getUpdateConfig() {
        return model.getUpdateConfig();
    }

    /**
     * The base request runs before the badge check.
     */
    @Override
    public final void requestData() {
        super.requestData();
        checkUpdate();
    }

    @Override
    public final MvpContract.LifecycleModel createModel() {
        return new NetworkClientModel();
    }
}
