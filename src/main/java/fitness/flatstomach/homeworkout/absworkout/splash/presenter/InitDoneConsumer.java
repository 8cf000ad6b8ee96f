/*
 * Handles countdown ticks. At tick 0 with a non-null view, it tells the view that app init is
 * done, and it ignores any other tick.
 */
package fitness.flatstomach.homeworkout.absworkout.splash.presenter;

import io.reactivex.functions.Consumer;

import fitness.flatstomach.homeworkout.absworkout.splash.contract.SplashContract.SplashView;

final class InitDoneConsumer implements Consumer<Integer> {
    private final SplashView view;

    InitDoneConsumer(SplashView view) {
        this.view = view;
    }

    @Override
    public void accept(Integer tick) {
        if (tick == 0 && view != null) {
            view.onInitDone();
        }
    }
}
