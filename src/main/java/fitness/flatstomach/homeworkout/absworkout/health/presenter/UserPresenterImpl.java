/*
 * Connects the user-profile view to UserRepositoryImpl. createModel supplies the repository.
 * requestData loads the device's user with the view's context and shows it at once, on whatever
 * thread calls it. saveUser hands the user straight to the repository.
 */
package fitness.flatstomach.homeworkout.absworkout.health.presenter;

import android.content.Context;

import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.health.contract.HealthContract;
import fitness.flatstomach.homeworkout.absworkout.health.model.UserRepositoryImpl;

public final class UserPresenterImpl extends BasePresenter<HealthContract.UserView, HealthContract.UserRepository> implements HealthContract.UserPresenter {

    @Override
    public MvpContract.LifecycleModel createModel() {
        return new UserRepositoryImpl();
    }

    @Override
    public void requestData() {
        super.requestData();

        // The view implements UserView and the model is the UserRepository created by
        // createModel.
        Context context = getView().getViewContext();
        FitnessUser user = model.loadUser(context);
        getView().showUser(user);
    }

    @Override
    public void saveUser(FitnessUser user) {
        // Through the repository, this also updates today's weight entry and posts
        // "UPDATE_WEIGHT_DIALOG".
        model.saveUser(user);
    }
}
