package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;

import java.util.ArrayList;

/**
 * The model and the presenter expose the same getActions and startRecord pair keyed by a course.
 * The view declares no methods of its own.
 */
public interface CourseActionContract extends MvpContract {
    interface Model extends MvpContract.LifecycleModel {
        void startRecord(SportsCourse course);
        ArrayList<SportsAction> getActions(SportsCourse course);

    }

    interface CourseActionView extends MvpContract.BaseView {}

    interface Presenter extends MvpContract.Presenter<CourseActionView> {
        ArrayList<SportsAction> getActions(SportsCourse course);
        void startRecord(SportsCourse course);
    }
}
