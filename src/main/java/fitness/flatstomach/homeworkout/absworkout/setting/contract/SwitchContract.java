package fitness.flatstomach.homeworkout.absworkout.setting.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;

/**
 * Switch screen contract; the view only exposes loading state, and the model offers getApi.
 */
public interface SwitchContract {

    interface SwitchView extends MvpContract.BaseView{
        void setLoading(boolean b);
    }

    interface SwitchPresenter extends MvpContract.Presenter<SwitchView>{
        void load();
    }

    interface SwitchModel extends MvpContract.LifecycleModel{

        UpdateModel getApi();
    }

}
