/*
 * Presenter with no behaviour of its own: createModel supplies an EmptyInteractor and onPause does
 * nothing; it extends the raw BasePresenter and implements PresenterContract.
 */
package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.action.contract.PresenterContract;
import fitness.flatstomach.homeworkout.absworkout.action.b.EmptyInteractor;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract.LifecycleModel;

public final class StatsPresenter extends BasePresenter implements PresenterContract {

    @Override
    public final LifecycleModel createModel() {
        return new EmptyInteractor();
    }

    @Override
    public final void onPause() {

    }
}
