package fitness.flatstomach.homeworkout.absworkout.splash.presenter;

import fitness.flatstomach.homeworkout.absworkout.splash.contract.SplashContract.SplashView;

/**
 * Signals init done only on the tick equal to 0 of the 3-tick countdown. A null view is skipped.
 */
final class ReloadDoneConsumer implements a.a.d.d_2 {
    private final SplashView view;

    ReloadDoneConsumer(SplashView view) {
        this.view = view;
    }

    @Override
    public void a(Object integer) {
        if ((Integer) integer == 0 && view != null) {
            view.onInitDone();
        }
    }
}
