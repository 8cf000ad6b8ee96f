package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.action.contract.BaseContract;

import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseContract.ActionBaseView, M extends BaseContract.Model>
        extends fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter<V, M> implements BaseContract.Presenter<V> {
    /**
     * Does nothing for null or for a task that is already disposed, so callers dispose
     * before every restart without checking.
     */
    protected static void disposeSafely(Disposable task) {
        if (task != null && !task.isDisposed()) {
            task.dispose();
        }
    }
}
