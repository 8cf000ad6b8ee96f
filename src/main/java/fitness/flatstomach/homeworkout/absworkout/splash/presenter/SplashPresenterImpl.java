/*
 * Drives the splash screen from one stored flag, which startLoading reads and caches in
 * settingAppInitData. If the flag is false, the flow ends in the guide with reminders, and if it
 * is true, it ends in onInitDone. startLoading starts a 6-tick countdown and shows the splash ad,
 * scheduleNext swaps it for a 3-tick one, and pause and stop dispose it. finishSplash,
 * navigateWhenReady and showIfReady act at once on the cached flag, so they see false until
 * startLoading has run.
 */
package fitness.flatstomach.homeworkout.absworkout.splash.presenter;

import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.splash.contract.SplashContract.SplashPresenter;
import fitness.flatstomach.homeworkout.absworkout.splash.contract.SplashContract.SplashView;
import fitness.flatstomach.homeworkout.absworkout.util.DisposableUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SplashPresenterImpl implements SplashPresenter {

    /**
     * Holds whichever countdown is currently live. Each new countdown is stored here.
     */
    private Disposable countdownSubscription;

    @Override
    public void finishSplash(SplashView view) {
        if (!settingAppInitData) {
            view.showGuide();
            view.showReminders(ReminderDetailRepository.loadAll());
        } else {
            view.onInitDone();
        }
    }

    private boolean settingAppInitData;

    @Override
    public void startLoading(SplashView view) {
        // Cached here because the later calls all branch on this value.
        settingAppInitData = PrefsManager.getInstance().getBoolean("KEY_IS_SETTING_APP_INIT_DATA", false);
        if (!settingAppInitData) {
            // -1 is the default for a missing key, so the first-start time is written only once
            // and kept on later launches.
            if (PrefsManager.getInstance().getLong("KEY_FIRST_START_APP_LONG_TIME", -1L) < 0L) {
                PrefsManager.getInstance().putLong("KEY_FIRST_START_APP_LONG_TIME", System.currentTimeMillis());
            }
            countdownSubscription = DateTimeUtils.countdown(6).subscribe(new FirstStartConsumer(this, view));
        } else {
            countdownSubscription = DateTimeUtils.countdown(6).subscribe(new InitDoneConsumer(view));
        }
        // The consumers check the view for null themselves, so this check only guards the ad call.
        if (view != null)
            view.showSplashAd();
    }

    @Override
    public void scheduleNext(SplashView view) {
        // Disposing first keeps the earlier countdown from also reaching tick 0 and firing the
        // guide or init-done a second time.
        DisposableUtils.dispose(countdownSubscription);
        if (!settingAppInitData) {
            countdownSubscription = DateTimeUtils.countdown(3).subscribe(new ReloadConsumer(this, view));
        } else {
            countdownSubscription = DateTimeUtils.countdown(3).subscribe(new ReloadDoneConsumer(view));
        }
    }

    @Override
    public void stop() {
        DisposableUtils.dispose(countdownSubscription);
        DisposableUtils.dispose(startTimeSubscription);
    }

    private Disposable startTimeSubscription;

    @Override
    public void showIfReady(SplashView view) {
        if (settingAppInitData) {
            view.onInitDone();
        }
    }

    @Override
    public void onAttach() {
        // Records the start time off the main thread. The Flowable completes without items, so the
        // empty subscribe only starts that work.
        startTimeSubscription = Flowable.create(StartTimeRecorder.INSTANCE, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void pause() {
        // Only the countdown is dropped. startTimeSubscription is left running.
        DisposableUtils.dispose(countdownSubscription);
    }

    @Override
    public void navigateWhenReady(SplashView view) {
        if (!settingAppInitData) {
            view.showGuide();
            view.showReminders(ReminderDetailRepository.loadAll());
        }
    }

    @Override
    public void onDetach() {
        // Disposes both subscriptions, so no countdown calls the view after detach.
        stop();
    }
}
