package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;

import java.util.List;

/**
 * Builds on MvpContract directly, so its presenter does not inherit BaseContract's onDestroy.
 */
public interface CourseListContract {
    interface Model extends MvpContract.LifecycleModel {
        List<SportsCourse> getCourses();

        /**
         * Same signature as ActionContract.Model.getSummary.
         */
        TrainingSummary getSummary();

        List<SportsCourse> getCompletedCourses();
    }

    interface CourseListView extends MvpContract.BaseView {
        void showCourses(List<SportsCourse> courseList);

        void showCourse(TrainingSummary summary);

        void showCompletedCourses(List<SportsCourse> courseList );

        void showIndex(int i);
    }

    interface Presenter extends MvpContract.Presenter<CourseListView> {
        SportsCourse getCourse(int index);

        void load();

        void save();
    }
}
