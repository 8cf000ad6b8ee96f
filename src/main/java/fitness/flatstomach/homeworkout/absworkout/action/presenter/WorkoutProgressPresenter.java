/*
 * Presenter for the week plan screen: requestData shows the model's current plan, and
 * updateWeekPlan passes the chosen start day and day count to the model unchanged.
 */
package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.action.contract.WeekPlanContract;
import fitness.flatstomach.homeworkout.absworkout.action.b.WeekPlanInteractor;
import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract.LifecycleModel;

public final class WorkoutProgressPresenter extends BasePresenter<WeekPlanContract.WeekPlanView, WeekPlanContract.Model>
        implements WeekPlanContract.Presenter {

    @Override
    public final LifecycleModel createModel() {
        return new WeekPlanInteractor();
    }

    @Override
    public final void updateWeekPlan(int startDay, int days) {
        // The view is not refreshed here, so the change shows only on a later requestData.
        model.updateWeekPlan(startDay, days);
    }

    @Override
    public final void requestData() {
        super.requestData();
        getView().showWeekPlan(model.getWeekPlan());
    }
}
