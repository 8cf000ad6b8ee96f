/*
 * Counts the completion numbers up by scaling the session's elapsed seconds, finished count and
 * burned calories by each received fraction, then writing them to the fragment's views.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class SummaryObserver implements Observer<Object> {

    private final ActionCompleteFragment fragment;

    SummaryObserver(ActionCompleteFragment actionCompleteFragment) {
        fragment = actionCompleteFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object t) {
        // Items must be Float fractions; any other type fails the cast.
        float value = (Float) t;
        // The int cast truncates: 125 seconds at 0.5 gives 62, and at 1.0 the full totals show.
        int times = (int) (ActionState.getInstance().elapsedSeconds * value);
        fragment.mCompleteTimeTv.setText(DateTimeUtils.formatDuration(times));
        int groups = (int) (ActionState.getInstance().finishedCount * value);
        fragment.mCompleteGroupTv.setText(String.valueOf(groups));
        int kcal = (int) (ActionState.getInstance().burnedCalories * value);
        fragment.mCompleteKcalTv.setText(String.valueOf(kcal));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
