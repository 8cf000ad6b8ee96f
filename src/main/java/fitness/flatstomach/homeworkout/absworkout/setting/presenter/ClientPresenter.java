/*
 * Presents the switch screen. It creates an ApiClientModel and, on each data request, turns the
 * model's stored update config into the view's update badge.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.presenter;

import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.SwitchContract;
import fitness.flatstomach.homeworkout.absworkout.setting.model.ApiClientModel;

public final class ClientPresenter extends BasePresenter<SwitchContract.SwitchView, SwitchContract.SwitchModel> implements SwitchContract.SwitchPresenter {

    @Override
    public final void checkUpdate() {
        // The model must be attached first. Before that, getUpdateConfig returns null and this fails.
        getView().showUpdateBadge(model.getUpdateConfig().needsUpdate());
    }

    /**
     * The base request runs first, then the badge is refreshed from the config the model holds.
     */
    @Override
    public final void requestData() {
        super.requestData();
        checkUpdate();
    }

    @Override
    public final MvpContract.LifecycleModel createModel() {
        return new ApiClientModel();
    }
}
