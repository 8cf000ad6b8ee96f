/*
 * Declares the profile screen's roles. The view shows a FitnessUser and an update badge, the
 * presenter offers loadUser and checkUpdate, and the model returns the user and an UpdateModel.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.contract;

import android.content.Context;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;

public interface ProfileContract {

    interface ProfileView extends MvpContract.BaseView{

        void showUser(FitnessUser user);
        void showUpdateBadge(boolean visible);
    }

    interface ProfilePresenter extends MvpContract.Presenter<ProfileView>{

        void loadUser();
        void checkUpdate();
    }

    interface ProfileModel extends MvpContract.LifecycleModel{

        UpdateModel getUpdateConfig();
        /**
         * Unlike the presenter's loadUser, this one needs a Context and returns the user.
         */
        FitnessUser loadUser(Context context);
    }
}
