/*
 * Declares the week plan roles. The model takes an update of start day and day count and returns
 * the current WeekPlan. The presenter takes the same update, and the view shows a WeekPlan.
 */
package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;

/**
 * Builds on MvpContract directly, not BaseContract, so its presenter does not inherit onPause.
 */
public interface WeekPlanContract {
    interface Model extends MvpContract.LifecycleModel {

        void updateWeekPlan( int startDay, int days);

        WeekPlan getWeekPlan();
    }

    interface WeekPlanView extends MvpContract.BaseView {
        void showWeekPlan(WeekPlan weekPlan);
    }

    interface Presenter extends MvpContract.Presenter<WeekPlanView> {
        void updateWeekPlan(int startDay, int days);
    }
}
