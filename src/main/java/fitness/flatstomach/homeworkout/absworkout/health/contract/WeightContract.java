/*
 * Declares the weight screen roles. WeightPresenter extends LifecycleModel and is the model that
 * WeightDetailPresenterImpl creates; it loads the user and weight history into a WeightView and
 * supplies the app rows. WeightDetailPresenter is the presenter driving it.
 */
package fitness.flatstomach.homeworkout.absworkout.health.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.model.HealthRecord;

import java.util.List;

public interface WeightContract {

    interface WeightPresenter extends MvpContract.LifecycleModel {
        void loadUser(WeightView view);
        void refresh(WeightView view);
        List<HealthRecord> getApps();
    }

    interface WeightView extends MvpContract.BaseView {
        void showWeights(List<DayWeight> weightList);
        void showUser(FitnessUser user);
        void showApps(List<HealthRecord> appList);
    }

    interface WeightDetailPresenter extends MvpContract.Presenter {
    }
}
