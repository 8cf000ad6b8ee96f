package fitness.flatstomach.homeworkout.absworkout.splash.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;

import java.util.List;

/**
 * Splash contract: the view shows the splash ad and then the guide with reminders or init done, the
 * presenter runs the countdowns, and the UI forwards its callbacks to the presenter.
 */
public interface SplashContract extends MvpContract {
    interface SplashView extends BaseView {

        void showSplashAd();

        void showGuide();

        void showReminders(List<ReminderDetail> reminderDetailList);

        void onInitDone();
    }

    interface SplashPresenter extends LifecycleModel {

        void finishSplash(SplashView view);

        void stop();

        void startLoading(SplashView view);

        void scheduleNext(SplashView view);

        void navigateWhenReady(SplashView view);

        void showIfReady(SplashView view);

        void pause();
    }


    interface SplashUi extends Presenter<SplashView> {
        void onFinish();

        void onPause();

        void onNavigate();

        void onScheduleNext();

        void onDataCheck();
    }

}
