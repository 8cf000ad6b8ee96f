package fitness.flatstomach.homeworkout.absworkout.setting.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;

/**
 * Switch screen contract; the view only shows the update badge, and the model offers the config.
 */
public interface SwitchContract {

    interface SwitchView extends MvpContract.BaseView{
        void showUpdateBadge(boolean visible);
    }

    interface SwitchPresenter extends MvpContract.Presenter<SwitchView>{
        void checkUpdate();
    }

    interface SwitchModel extends MvpContract.LifecycleModel{

        UpdateModel getUpdateConfig();
    }

}
