package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseRecordContract;
import fitness.flatstomach.homeworkout.absworkout.action.b.WorkoutHistoryInteractor;
import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract.LifecycleModel;

public final class RecordPresenter extends BasePresenter<CourseRecordContract.CourseRecordView, CourseRecordContract.Model>
        implements CourseRecordContract.Presenter {
    @Override
    public final void load() {
        // load() asks the model for the next page of records.
        if (model != null) {
            model.loadNextPage(getView());
        }
    }

    @Override
    public final void requestData() {
        super.requestData();
        if (model != null) {
            // The summary, the records by day and the first page of records, in that order; each
            // load gets the view.
            model.loadSummary(getView());
            model.loadRecordsByDay(getView());
            model.loadNextPage(getView());
        }
    }

    @Override
    public final LifecycleModel createModel() {
        return new WorkoutHistoryInteractor();
    }
}
