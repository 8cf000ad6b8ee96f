/*
 * Presenter whose pause hook does nothing and whose model is a new SettingsInteractor from
 * createModel; it extends the raw BasePresenter and implements PresenterBridge.
 */
package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.action.contract.PresenterBridge;
import fitness.flatstomach.homeworkout.absworkout.action.b.SettingsInteractor;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract.LifecycleModel;

public final class ActionPresenter extends BasePresenter
        implements PresenterBridge {
    @Override
    public final void onPause() {

    }

    @Override
    public final LifecycleModel createModel() {
        return new SettingsInteractor();
    }
}
