/*
 * Presents the profile screen. It loads the user for this device through UserModel and shows it,
 * and it shows the update badge from the config the model reads on demand.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.presenter;

import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.ProfileContract;
import fitness.flatstomach.homeworkout.absworkout.setting.model.UserModel;

public final class UserPresenter extends BasePresenter<ProfileContract.ProfileView, ProfileContract.ProfileModel> implements ProfileContract.ProfilePresenter {
    /**
     * The model needs the presenter's context to find the device id, and the user it returns goes
     * to the view unchanged.
     */
    @Override
    public final void loadUser() {
        FitnessUser user = model.loadUser(getContext());
        getView().showUser(user);
    }

    @Override
    public final void checkUpdate() {
        // It only passes the update flag to the view.
        getView().showUpdateBadge(model.getUpdateConfig().needsUpdate());
    }

    @Override
    public final void requestData() {
        super.requestData();
        // requestData refreshes the update flag, not the user; loadUser does that.
        checkUpdate();
    }

    @Override
    public final MvpContract.LifecycleModel createModel() {
        return new UserModel();
    }
}
