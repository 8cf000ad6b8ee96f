package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.action.contract.BaseContract;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpPresenter;

public abstract class BasePresenter<V extends BaseContract.View2, M extends BaseContract.Model>
        extends MvpPresenter<V, M> implements BaseContract.Presenter<V> {
    /**
     * Does nothing for null or for a task whose b() already returns true, so callers dispose
     * before every restart without checking.
     */
    protected static void disposeSafely(a.a.b.b_2 task) {
        if (task != null && !task.b()) {
            task.a();
        }
    }
}
