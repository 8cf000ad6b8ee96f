/*
 * Declares the user-profile roles: a repository that loads a FitnessUser for a context and saves
 * one, a view that shows one, and a presenter that passes a user on to be saved.
 */
package fitness.flatstomach.homeworkout.absworkout.health.contract;

import android.content.Context;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;

public interface HealthContract {
    interface UserRepository extends MvpContract.LifecycleModel {
        FitnessUser loadUser(Context context);

        void saveUser(FitnessUser user);
    }

    interface UserView extends MvpContract.BaseView {
        void showUser(FitnessUser user);
    }

    interface UserPresenter extends MvpContract.Presenter<UserView> {
        void saveUser(FitnessUser user);
    }
}
