/*
 * Handles ticks from the first-start countdown. Only at tick 0, and only when a view is present,
 * it opens the guide and passes it the reminders loaded from ReminderDetailRepository. It ignores
 * every other tick.
 */
package fitness.flatstomach.homeworkout.absworkout.splash.presenter;

import io.reactivex.functions.Consumer;

import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.splash.contract.SplashContract.SplashView;

final class FirstStartConsumer implements Consumer<Integer> {
    private final SplashPresenterImpl presenter;
    private final SplashView view;

    FirstStartConsumer(SplashPresenterImpl presenter, SplashView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void accept(Integer tick) {
        if (tick == 0 && view != null) {
            view.showGuide();
            view.showReminders(ReminderDetailRepository.loadAll());
        }
    }
}
