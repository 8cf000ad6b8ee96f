package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseRecordContract;
import fitness.flatstomach.homeworkout.absworkout.action.b.WorkoutHistoryInteractor;
import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract.LifecycleModel;

public final class RecordPresenter extends BasePresenter<CourseRecordContract.CourseRecordView, CourseRecordContract.Model>
        implements CourseRecordContract.Presenter {
    @Override
    public final void load() {
        // load() only makes the model drop the view.
        if (model != null) {
            model.detachView(getView());
        }
    }

    @Override
    public final void requestData() {
        super.requestData();
        if (model != null) {
            // The model holds the view only during refresh: attached, refreshed, then detached
            // again.
            model.attachView(getView());
            model.refresh(getView());
            model.detachView(getView());
        }
    }

    @Override
    public final LifecycleModel createModel() {
        return new WorkoutHistoryInteractor();
    }
}
