/*
 * Presenter for a course's action list that passes action lookup and the start of a course record
 * to its model, a SportsCourseInteractor created in createModel. It holds no state of its own, and
 * every result or side effect comes from the model.
 */
package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseActionContract;
import fitness.flatstomach.homeworkout.absworkout.action.b.SportsCourseInteractor;
import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract.LifecycleModel;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import java.util.ArrayList;

public final class CoursePresenter extends BasePresenter<CourseActionContract.CourseActionView, CourseActionContract.Model>
        implements CourseActionContract.Presenter {
    @Override
    public final ArrayList<SportsAction> getActions(SportsCourse course) {
        // Needs model set; startRecord instead does nothing while model is null.
        return model.getActions(course);
    }

    /**
     * A record is started only through the model, and nothing else here changes when it is
     * missing.
     */
    @Override
    public final void startRecord(SportsCourse course) {
        if (ResourceUtils.isNotNull(model)) {
            model.startRecord(course);
        }
    }

    @Override
    public final LifecycleModel createModel() {
        return new SportsCourseInteractor();
    }
}
