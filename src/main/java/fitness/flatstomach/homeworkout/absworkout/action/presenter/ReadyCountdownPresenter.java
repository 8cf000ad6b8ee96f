/*
 * Runs the rest countdown between actions. startCountdown replaces any running countdown with a
 * new one whose values go to a CountdownObserver, and that observer reads this presenter's view.
 * stopCountdown and onPause both dispose it.
 */
package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.action.contract.BaseContract;
import fitness.flatstomach.homeworkout.absworkout.action.contract.ProgressContract;
import fitness.flatstomach.homeworkout.absworkout.action.b.ShareInteractor;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract.LifecycleModel;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;

import io.reactivex.disposables.Disposable;

public final class ReadyCountdownPresenter extends BasePresenter<ProgressContract.ProgressView, BaseContract.Model>
        implements ProgressContract.Presenter {
    private Disposable countdownTask;

    @Override
    public final void stopCountdown() {
        // stopCountdown() only stops a running countdown; startCountdown() starts a new one.
        disposeSafely(countdownTask);
    }

    @Override
    public final void startCountdown(final int seconds) {
        // With no view attached nothing starts, and an earlier countdown keeps running.
        if (getView() == null) {
            return;
        }
        disposeSafely(countdownTask);
        // Starts at seconds + 1 because the observer works with value - 1.
        countdownTask = DateTimeUtils.countdown(seconds + 1).subscribe(new CountdownObserver(this));
    }

    @Override
    public final void onPause() {
        disposeSafely(countdownTask);
    }

    @Override
    public final LifecycleModel createModel() {
        return new ShareInteractor();
    }
}
