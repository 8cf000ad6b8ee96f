/*
 * Declares the record screen's roles, with the presenter's single argument-free load call as the
 * entry point. The view takes a summary, a list of CourseEntry dates and a String-keyed map of
 * CourseRecord. It also has calls for a loading footer, a no-more state and turning load more off.
 */
package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.action.model.CourseEntry;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;

import java.util.HashMap;
import java.util.List;

public interface CourseRecordContract {
    /**
     * The model receives the view as an argument in loadSummary, loadNextPage and loadRecordsByDay,
     * so it can push data to the view itself.
     */
    interface Model extends MvpContract.LifecycleModel {
        void loadSummary(CourseRecordView view);

        void loadNextPage(CourseRecordView view);

        void loadRecordsByDay(CourseRecordView view);
    }

    interface CourseRecordView extends MvpContract.BaseView {
        void showSummary(TrainingSummary summary);

        void showDates(List<CourseEntry> dates);

        void showRecords(HashMap<String, CourseRecord> courseRecordHashMap);

        void showLoadingFooter(boolean shown);

        void showNoMore();

        void disableLoadMore();
    }

    interface Presenter extends MvpContract.Presenter<CourseRecordView> {
        void load();
    }
}
