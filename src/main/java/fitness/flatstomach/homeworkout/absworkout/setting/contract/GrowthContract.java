package fitness.flatstomach.homeworkout.absworkout.setting.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;

/**
 * Groups the growth screen's view, presenter and model; both presenter and model expose the same
 * getApi.
 */
public final class GrowthContract {

    public interface GrowthView extends MvpContract.BaseView{

        void setLoading(boolean b);
    }

    public interface GrowthPresenter extends MvpContract.Presenter<GrowthView> {

        void load();

        UpdateModel getApi();
    }

    public interface GrowthModel extends MvpContract.LifecycleModel {

        UpdateModel getApi();
    }

}
