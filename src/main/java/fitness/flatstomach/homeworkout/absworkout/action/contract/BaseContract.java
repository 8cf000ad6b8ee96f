package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;

public interface BaseContract extends MvpContract {
    interface Model extends MvpContract.LifecycleModel {
    }

    interface View2 extends MvpContract.BaseView {
    }

    /**
     * Adds onPause, which stops the presenter's tasks, to the shared presenter, and V must be this
     * View2.
     */
    interface Presenter<V extends View2> extends MvpContract.Presenter<V> {
        void onPause();
    }
}
