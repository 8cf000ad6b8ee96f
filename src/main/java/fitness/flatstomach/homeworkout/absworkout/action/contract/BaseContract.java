package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;

public interface BaseContract extends MvpContract {
    interface Model extends MvpContract.LifecycleModel {
    }

    interface ActionBaseView extends MvpContract.BaseView {
    }

    /**
     * Adds onPause, which stops the presenter's tasks, to the shared presenter, and V must be this
     * ActionBaseView.
     */
    interface Presenter<V extends ActionBaseView> extends MvpContract.Presenter<V> {
        void onPause();
    }
}
