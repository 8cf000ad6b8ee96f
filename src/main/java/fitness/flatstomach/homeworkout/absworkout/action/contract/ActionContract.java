package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;

/**
 * Groups the model, view and presenter roles of one screen. The presenter is bound to this ActionView,
 * so it gets onDestroy from BaseContract.
 */
public interface ActionContract {
    interface Model extends BaseContract.Model {
        TrainingSummary getCurrentCourse();

        int getCourseCount();

        void clearCourses();
    }

    interface ActionView extends BaseContract.ActionBaseView {
        void showCount( int count);

        boolean isActive();

        void showProgress(int total, int position);

        void showCourse(TrainingSummary summary);

        void showTimer( int progress);
    }

    interface Presenter extends BaseContract.Presenter<ActionContract.ActionView> {
        void start();
        int getSelectedIndex();

        void pause();

        void release();
    }

}
