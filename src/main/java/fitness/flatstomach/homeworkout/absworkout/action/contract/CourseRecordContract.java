package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.action.model.CourseEntry;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;

import java.util.HashMap;
import java.util.List;

public interface CourseRecordContract {
    /**
     * The model receives the view as an argument in attachView, detachView and refresh, so it can
     * push data to the view itself.
     */
    interface Model extends MvpContract.LifecycleModel {
        void attachView(CourseRecordView view);

        void detachView(CourseRecordView view);

        void refresh(CourseRecordView view);
    }

    interface CourseRecordView extends MvpContract.BaseView {
        void showCourse(TrainingSummary summary);

        void showDates(List<CourseEntry> dates);

        void showRecords(HashMap<String, CourseRecord> courseRecordHashMap);

        void setAnimating(boolean animateToday);

        void hideLoadingState();

        void showLoading();
    }

    interface Presenter extends MvpContract.Presenter<CourseRecordView> {
        void load();
    }
}
