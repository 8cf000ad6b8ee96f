/*
 * Handles ticks from the shorter rescheduled countdown. At tick 0 with a view present, it shows
 * the guide first and then hands the view all stored reminders. It ignores other ticks.
 */
package fitness.flatstomach.homeworkout.absworkout.splash.presenter;

import io.reactivex.functions.Consumer;

import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.splash.contract.SplashContract.SplashView;

final class ReloadConsumer implements Consumer<Integer> {
    private final SplashPresenterImpl presenter;
    private final SplashView view;

    ReloadConsumer(SplashPresenterImpl presenter, SplashView view) {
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
