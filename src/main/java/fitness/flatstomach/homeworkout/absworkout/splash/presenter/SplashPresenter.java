/*
 * Connects the splash view to its logic object. BasePresenter builds that object through
 * createModel, and each UI callback passes the current view along to it. requestData starts
 * loading after the base request, and detachView stops the work after the base detach.
 */
package fitness.flatstomach.homeworkout.absworkout.splash.presenter;

import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.splash.contract.SplashContract;

/**
 * UI side of the splash contract. Each callback forwards to the SplashPresenterImpl from
 * createModel with the current view. Calls are skipped while model is null.
 */
public final class SplashPresenter extends BasePresenter<SplashContract.SplashView, SplashContract.SplashPresenter> implements SplashContract.SplashUi {

    @Override
    public MvpContract.LifecycleModel createModel() {
        // A new instance for each presenter; it is stored in the base class's model field.
        return new SplashPresenterImpl();
    }

    @Override
    public void onFinish() {
        if (model != null) {
            model.finishSplash(getView());
        }
    }

    @Override
    public void onPause() {
        if (model != null) {
            model.pause();
        }
    }

    @Override
    public void onNavigate() {
        if (model != null) {
            // getView() is read at call time, so this call uses whatever view is attached at that
            // moment.
            model.navigateWhenReady(getView());
        }
    }

    @Override
    public void requestData() {
        // The base request runs first. The countdown then starts, and its handlers keep the view
        // returned at this moment.
        super.requestData();
        if (model != null) {
            model.startLoading(getView());
        }
    }


    @Override
    public void onScheduleNext() {
        if (model != null) {
            // Passes the current view on so the next step can be scheduled against it.
            model.scheduleNext(getView());
        }
    }

    @Override
    public void detachView() {
        // stop disposes the countdown and the start-time write, so no tick reaches a detached
        // view.
        super.detachView();
        if (model != null) {
            // It runs even after the view is detached, so any pending work is disposed either way.
            model.stop();
        }
    }

    @Override
    public void onDataCheck() {
        if (model != null) {
            // Lets the model decide whether the view may be shown now.
            model.showIfReady(getView());
        }
    }
}
