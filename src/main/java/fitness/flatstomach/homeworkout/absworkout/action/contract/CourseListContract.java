/*
 * Declares the roles of a course list screen. The model supplies my courses, all courses and a
 * training summary. The view shows those lists, the summary and a level-up with its level. The
 * presenter loads the summary and my courses and looks up a course by index.
 */
package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;

import java.util.List;

/**
 * Builds on MvpContract directly, so its presenter does not inherit BaseContract's onPause.
 */
public interface CourseListContract {
    interface Model extends MvpContract.LifecycleModel {
        List<SportsCourse> getMyCourses();

        /**
         * Same signature as ActionContract.Model.getSummary.
         */
        TrainingSummary getSummary();

        List<SportsCourse> getAllCourses();
    }

    interface CourseListView extends MvpContract.BaseView {
        void showMyCourses(List<SportsCourse> courseList);

        void showSummary(TrainingSummary summary);

        void showAllCourses(List<SportsCourse> courseList );

        void showLevelUp(int level);
    }

    interface Presenter extends MvpContract.Presenter<CourseListView> {
        SportsCourse getCourse(int index);

        void loadSummary();

        void loadMyCourses();
    }
}
