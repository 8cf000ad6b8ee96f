/*
 * Runs a workout screen with three separate RxJava timers: a total clock, per-action ticks and a
 * spoken intro countdown before each action. Each timer has its own Disposable, so restarting one
 * disposes only its previous run. Ticks subscribe on the io scheduler and arrive on the Android
 * main thread, where they update the view and the shared ActionState singleton (elapsedSeconds,
 * elapsed, currentIndex, progressValues). setActions stores each action's share of the total
 * duration in ActionState. onPause and detachView dispose all three timers, while endAction stops
 * only the action ticks and clears elapsed.
 */
package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.contract.BaseContract;
import fitness.flatstomach.homeworkout.absworkout.action.contract.WorkoutContract;
import fitness.flatstomach.homeworkout.absworkout.action.b.ReminderInteractor;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract.LifecycleModel;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.TtsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class CountdownPresenter extends BasePresenter<WorkoutContract.WorkoutView, BaseContract.Model> implements WorkoutContract.Presenter {
    /**
     * Each field holds one timer's current subscription and is null until that timer first starts,
     * which disposeSafely accepts.
     */
    private Disposable countdownTask, timerTask, actionTask;

    @Override
    public final void startClock() {
        disposeSafely(timerTask);
        // Emits 0, 1, 2, … once per second, the first after one second; the emitted value is
        // ignored and each tick adds one second to the shared total.
        timerTask = Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function() {
            @Override
            public final Object apply(Object aLong) throws Exception {
                return ((Long) aLong).intValue();
            }
        }).subscribe(new Consumer() {
            @Override
            public final void accept(Object next) throws Exception {
                // The elapsed total is kept in ActionState, not here, and startClock() never resets it.
                ActionState.getInstance().elapsedSeconds++;
                getView().showTotalTime(DateTimeUtils.formatDuration(ActionState.getInstance().elapsedSeconds));
            }
        });
    }

    @Override
    public final void startActionTicks(final SportsAction action) {
        disposeSafely(actionTask);
        // Ticks every action.getDuration() milliseconds; take caps the run at getTime() + 2 minus
        // the ticks already counted, so a restart after a pause keeps the remaining budget, e.g.
        // time 10 with elapsed 4 allows 8 more ticks.
        actionTask = Observable.interval(action.getDuration(), TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function() {
                    @Override
                    public final Object apply(Object aLong) throws Exception {
                        return ((Long) aLong).intValue();
                    }
                })
                .take(action.getTime() + 2 - ActionState.getInstance().elapsed)
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object next) throws Exception {
                        // elapsed is reset only by endAction() and by a fresh load of the action.
                        ActionState.getInstance().elapsed++;
                        // elapsed has already been incremented when the view hears of the tick.
                        getView().onActionTick();
                    }
                });
    }

    @Override
    public final void startIntroCountdown(final SportsAction action, final int total) {
        // With no view attached it returns before disposing, so an earlier countdown is left
        // running.
        if (getView() == null) {
            return;
        }
        // English devices start at 10, which leaves room for the spoken intro at case 10; other
        // devices start at 5, where case 5 says ready.
        int countdownStart = (TtsUtils.isEnglishDevice() ? 10 : 5);
        disposeSafely(countdownTask);
        countdownTask = DateTimeUtils.countdown(countdownStart).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer value) throws Exception {
                int i = value;
                getView().showCountdown(i);
                // Speech runs one behind the value: 4 speaks "3", 3 speaks "2", 2 speaks "1", 1
                // says go and 0 starts the action; values 9 to 6 only update the display.
                switch (i) {
                    case 10:
                        int index = ActionState.getInstance().currentIndex;
                        String name = action.getName();
                        // A non-blank unit means a timed action, in seconds; otherwise the time is
                        // a count.
                        String unit = ResourceUtils.isNotBlank(action.getUnit()) ? FitApplication.getInstance().getString(R.string.tts_seconds_unit) : FitApplication.getInstance().getString(R.string.tts_times_unit);
                        // e.g. time 30 with a blank unit gives "30" followed by the count unit
                        // string.
                        String duration = action.getTime() + unit;
                        // currentIndex counts from 1; the first, the last (equal to total) and
                        // the others get different intros.
                        if (index == 1) {
                            getView().speak(DisplayUtils.getString(R.string.tts_action_action_desc_first, new Object[]{name, duration}));
                        } else if (index == total) {
                            getView().speak(DisplayUtils.getString(R.string.tts_action_action_desc_last, new Object[]{name, duration}));
                        } else {
                            getView().speak(DisplayUtils.getString(R.string.tts_action_action_desc_next, new Object[]{name, duration}));
                        }
                        break;
                    case 5:
                        getView().speak(TtsUtils.getEnglishString(R.string.tts_action_ready));
                        break;
                    case 4:
                        getView().speak(Integer.toString(3));
                        break;
                    case 3:
                        getView().speak(Integer.toString(2));
                        break;
                    case 2:
                        getView().speak(Integer.toString(1));
                        break;
                    case 1:
                        getView().speak(TtsUtils.getEnglishString(R.string.tts_action_go));
                        break;
                    case 0:
                        getView().startAction();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public final void setActions(ArrayList<SportsAction> actions) {
        // Example: 10 reps with duration 0 (counted as 1000) and 30 units at 1000 ms give totals
        // 10000 and 30000, x = 40000, and shares 0.25 and 0.75.
        ArrayList<Integer> sumDuration = new ArrayList<>();
        ArrayList<Float> progressValues = new ArrayList<>();
        int x = 0;
        for (SportsAction action : actions) {
            // Actions that fail isNotNull are skipped, so progressValues can have fewer entries
            // than actions and their indexes may not line up.
            if (!ResourceUtils.isNotNull(action)) {
                continue;
            }
            // A duration of 0 counts as 1000 ms per unit.
            int unit = (action.getDuration() == 0 ? 1000 : action.getDuration());
            sumDuration.add(action.getTime() * unit);
            x += unit * action.getTime();
        }
        // If x is 0, as when every counted action has time 0, each share is 0f/0, which is NaN.
        for (int value : sumDuration) {
            progressValues.add((float) value / x);
        }
        // Replaces the list in the shared ActionState rather than adding to it.
        ActionState.getInstance().progressValues = progressValues;
    }

    @Override
    public final LifecycleModel createModel() {
        return new ReminderInteractor();
    }

    @Override
    public final void endAction() {
        // Only the action ticks stop, and the clock and intro countdown keep running; resetting
        // elapsed to 0 gives the next startActionTicks its full getTime() + 2 budget.
        disposeSafely(actionTask);
        ActionState.getInstance().elapsed = 0;
    }

    @Override
    public final void detachView() {
        // Timers are disposed before the view is detached, so no later tick reaches the view.
        onPause();
        super.detachView();
    }

    @Override
    public final void onPause() {
        // Pausing disposes every timer but keeps elapsedSeconds and elapsed, so restarting the
        // timers resumes both counts.
        disposeSafely(countdownTask);
        disposeSafely(actionTask);
        disposeSafely(timerTask);
    }
}
