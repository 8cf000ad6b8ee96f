/*
 * Consumer that ReadyCountdownPresenter subscribes to its rest countdown; each emitted value
 * becomes a view update, a spoken number, a bus event or the end of the rest, all through that
 * presenter's current view.
 */
package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.action.contract.ProgressContract;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.PositionEvent;

import io.reactivex.functions.Consumer;

/**
 * Shows value - 1 as the remaining seconds. Values 4 to 2 also speak "3" to "1", value 1 posts
 * PositionEvent(4), value 0 finishes the rest.
 */
final class CountdownObserver implements Consumer<Integer> {
    private final ReadyCountdownPresenter presenter;

    CountdownObserver(ReadyCountdownPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Integer timerIndex) {
        if (timerIndex > 0) {
            presenter.getView().showRemainingSeconds(timerIndex - 1);
        }
        // Example: value 4 shows 3 and speaks "3"; value 1 shows 0 and falls to the event branch
        // without speaking.
        if (timerIndex - 1 <= 3 && timerIndex - 1 > 0) {
            ProgressContract.ProgressView view = presenter.getView();
            String count = String.valueOf(timerIndex - 1);
            view.speak(count);
        } else if (timerIndex - 1 == 0) {
            EventBusUtil.post(new PositionEvent(4));
        } else if (timerIndex == 0) {
            // Reached only for value 0, which the first check keeps from showing -1.
            ProgressContract.ProgressView view = presenter.getView();
            view.finishRest();
        }
    }
}
