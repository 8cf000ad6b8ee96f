package fitness.flatstomach.homeworkout.absworkout.setting.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;

/**
 * Groups the growth screen's view, presenter and model; both presenter and model expose the same
 * getUpdateConfig.
 */
public final class GrowthContract {

    public interface GrowthView extends MvpContract.BaseView{

        void showUpdateBadge(boolean visible);
    }

    public interface GrowthPresenter extends MvpContract.Presenter<GrowthView> {

        void checkUpdate();

        UpdateModel getUpdateConfig();
    }

    public interface GrowthModel extends MvpContract.LifecycleModel {

        UpdateModel getUpdateConfig();
    }

}
