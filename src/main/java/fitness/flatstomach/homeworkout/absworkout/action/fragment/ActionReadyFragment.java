/*
 * Runs one exercise at a time from a course's action list, with a CountdownPresenter calling back
 * into this view. loadAction picks the action at ActionState.currentIndex, which is 1-based. It
 * then either starts the presenter's intro countdown, reported through showCountdown and then
 * startAction, or goes straight to startAction. Progress arrives through onActionTick, which reads
 * ActionState.elapsed and, once the action is over, moves to the next action, to a rest screen or
 * to the screen opened after the last action. The ActionState singleton is shared with those
 * screens, with stepType recording the current phase, and control comes back from other screens
 * through ValueEvent and String bus events.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.fragment.backpress.BackPressListener;
import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads.InterstitialAdHolder;
import fitness.flatstomach.homeworkout.absworkout.action.ActionMainActivity;
import fitness.flatstomach.homeworkout.absworkout.action.contract.WorkoutContract;
import fitness.flatstomach.homeworkout.absworkout.action.presenter.CountdownPresenter;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionViews;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ActionBackWindow;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ProgressLine;
import fitness.flatstomach.homeworkout.absworkout.comm.ActionBaseFragment;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.PositionEvent;
import fitness.flatstomach.homeworkout.absworkout.data.event.ValueEvent;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.AdsConfigModel;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.FrameAnimationLoader;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.TtsUtils;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's WorkoutView and as the back-press handler for the workout screen.
 */
public class ActionReadyFragment extends ActionBaseFragment implements BackPressListener, WorkoutContract.WorkoutView {
    @BindView(R.id.txt_ready_countdown)
    TextView mActionCountDownTv;
    @BindView(R.id.txt_action_count)
    TextView mActionCountTv;
    @BindView(R.id.txt_action_title)
    TextView mActionTitleTv;
    @BindView(R.id.txt_workout_progress)
    TextView mWorkoutProgressTv;
    @BindView(R.id.progressline)
    ProgressLine mProgressLine;
    @BindView(R.id.progress_workout)
    ProgressBar mProgressBar;
    @BindView(R.id.image_animation)
    ImageView mActionAnimIv;
    @BindView(R.id.btn_action_switch_last)
    View mLastView;
    @BindView(R.id.btn_action_switch_next)
    View mNextView;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;
    @BindView(R.id.tv_workout_total_time)
    TextView mTotalTimeTv;
    @BindView(R.id.iv_ready_music_switch)
    ImageView mMusicSwitchIv;

    /**
     * True when the current action has a non-blank unit. It selects between timed behaviour
     * (stepType 2, spoken 3-2-1) and counted behaviour (stepType 3, every count spoken).
     */
    private boolean isTimeUnit;
    private AnimationDrawable animationDrawable;

    /**
     * The action being shown, reloaded by loadAction each time the index changes.
     */
    SportsAction currentAction;

    private ActionBackWindow backWindow;

    /**
     * Set while a three-second auto-dismiss timer is pending, so repeated back presses schedule
     * only one timer. The timer callback and onPause clear it.
     */
    private boolean backPending;
    /**
     * Blocks a second navigation to the pause screen until onRestartWorkoutEvent reports that the
     * workout has restarted.
     */
    private boolean isNavigating;

    /**
     * Binds every view to the action at the current index and starts either the countdown or the
     * action itself. Any exception in here, such as an index out of range or an activity of
     * another type, finishes the host activity.
     */
    private void loadAction(boolean countdown) {
        try {
            // currentIndex counts from 1, so index 1 reads element 0.
            currentAction = (SportsAction) actions.get(ActionState.getInstance().currentIndex - 1);
            DebugLog.logError(tag, currentAction.toString());
            // A fresh load resets elapsed and starts the intro countdown. A resume keeps elapsed
            // and goes through startAction.
            if (countdown) {
                ActionState.getInstance().elapsed = 0;
                ((WorkoutContract.Presenter) presenter).startIntroCountdown(currentAction, actions.size());
            } else {
                startAction();
            }
            ((WorkoutContract.Presenter) presenter).startClock();
            // A non-blank unit marks a timed action. The 1000 set here becomes the animator
            // duration in onActionTick, so each tick's bar animation lasts one second.
            isTimeUnit = ResourceUtils.isNotBlank(currentAction.getUnit());
            if (isTimeUnit) {
                currentAction.setDuration(1000);
            }
            ActionState.getInstance().currentAction = currentAction;
            animationDrawable = FrameAnimationLoader.loadAnimation(currentAction);
            mActionAnimIv.setImageDrawable(animationDrawable);
            startAnimation();
            ActionViews.setLocalizedText(mActionTitleTv, currentAction.getActionId());
            // The progress text starts at 1 of the action's total time or count, not at 0.
            ActionViews.setCountTextWithUnit(mWorkoutProgressTv, 1, currentAction.getTime(), isTimeUnit);
            ActionViews.setCountText(mActionCountTv,
                            ActionState.getInstance().currentIndex, actions.size());
            ActionViews.bindProgressLine(mProgressLine,
                            ActionState.getInstance().currentIndex,
                            ActionState.getInstance().elapsed, currentAction.getTime());
            ActionViews.updateButtonStates(mLastView, mNextView,
                            ActionState.getInstance().currentIndex, actions.size());
            ActionViews.updateMusicIcon(mMusicSwitchIv);

            // Reattaches the top banner to this layout if the activity already has one showing.
            if (((ActionMainActivity) getActivity()).isBannerShowing()) {
                ((ActionMainActivity) getActivity()).showTopBanner(mBannerLayout);
            }
        } catch (Exception ex) {
            getActivity().finish();
        }
    }

    /**
     * Silences music and speech and pauses the presenter. With showPause true it opens the pause
     * screen (step 5). With showPause false it only records stepType 5, which a later "SHOW_PAUSE"
     * bus event turns into the pause screen.
     */
    private void pauseWorkout(boolean showPause) {
        // PositionEvent(0) is the same event onMusicSwitch posts when music is turned off.
        if (PrefsManager.getInstance().getBoolean("MusicStatic", true))
            EventBusUtil.post(new PositionEvent(0));
        FitApplication.getInstance().stopSpeaking();
        ((WorkoutContract.Presenter) presenter).onPause();
        if (showPause) {
            if (isNavigating) {
                return;
            }
            isNavigating = true;
            actionHost.navigateTo(ActionState.getInstance().getFragmentClass(5), true);
        } else {
            ActionState.getInstance().stepType = 5;
        }
    }


    private void startAnimation() {
        if (ResourceUtils.isNotNull(animationDrawable)) {
            // The drawable is stopped first so that start restarts the frames from the beginning
            // rather than carrying on.
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable.start();
        }
    }

    /**
     * Ends the current action in the presenter and loads the following one with a fresh countdown.
     * The index is capped at totalCount: with 5 actions and index 5 it stays 5, and the last
     * action is loaded again.
     */
    private void goToNextAction() {
        ((WorkoutContract.Presenter) presenter).endAction();
        ActionState state = ActionState.getInstance();
        if (state.currentIndex < state.totalCount) {
            state.currentIndex++;
        }
        loadAction(true);
        // The complete interstitial is requested only on a random hit at the configured frequency,
        // only when the holder exists and only when it is not loaded yet.
        if (ActionState.getInstance().currentIndex == ActionState.getInstance().totalCount) {
            ActionMainActivity activity = (ActionMainActivity) getActivity();
            // Preload the interstitial shown after the last action
            if (AdsConfigModel.randomHit(FitApplication.getAdsConfig().completeFrequency)) {
                if (activity.completeAd != null && !activity.completeAd.isLoaded()) {
                    InterstitialAdHolder hold = activity.completeAd;
                    hold.loadAd(hold.listener);
                }
            }
        }
    }

    /**
     * Continues the current action without the intro countdown. loadAction(false) keeps elapsed,
     * so ticks pick up where they stopped.
     */
    private void resumeWorkout() {
        // stepType 2 marks a running timed action and 3 a running counted one, matching startAction
        // and onRestartWorkoutEvent.
        ActionState.getInstance().stepType = isTimeUnit ? 2 : 3;
        if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
            // PositionEvent(1) matches what onMusicSwitch posts when music is turned on.
            EventBusUtil.post(new PositionEvent(1));
        }
        loadAction(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_ready;
    }

    /**
     * Shows one intro-countdown step from the presenter's code: 4, 3 and 2 show "3", "2" and "1";
     * 1 shows the go text; 0 hides the text; 5 and 10 show the ready text. Every code hides the
     * progress text and empties the progress bar, and startAction makes the progress text visible
     * again.
     */
    @Override
    public void showCountdown(int code) {
        this.mWorkoutProgressTv.setVisibility(View.INVISIBLE);
        this.mProgressBar.setProgress(0);
        TextView textView = this.mActionCountDownTv;
        Context context = textView.getContext();
        switch (code) {
            case 0:
                textView.setVisibility(View.INVISIBLE);
                return;
            case 1:
                textView.setText(context.getString(R.string.action_go_count_down2));
                textView.setVisibility(View.VISIBLE);
                textView.setTextSize(56.0F);
                ActionViews.playPulseAnimation(textView);
                return;
            case 4:
                textView.setText("3");
                textView.setVisibility(View.VISIBLE);
                textView.setTextSize(76.0F);
                ActionViews.playPulseAnimation(textView);
                return;
            case 3:
                textView.setText("2");
                textView.setVisibility(View.VISIBLE);
                textView.setTextSize(76.0F);
                ActionViews.playPulseAnimation(textView);
                return;
            case 2:
                textView.setText("1");
                textView.setVisibility(View.VISIBLE);
                textView.setTextSize(76.0F);
                ActionViews.playPulseAnimation(textView);
                return;
            // Codes 5 and 10 play no pulse and set alpha and scale back to their defaults so the
            // ready text appears static. Any other code changes only the progress views.
            case 5:
            case 10:
                textView.setText(context.getString(R.string.action_ready_count_down));
                textView.setVisibility(View.VISIBLE);
                textView.setTextSize(34.0F);
                textView.setAlpha(1.0F);
                textView.setScaleX(1.0F);
                textView.setScaleY(1.0F);
            default:
        }
    }

    @Override
    public void speak(String text) {
        FitApplication.getInstance().speak(text);
    }

    @Override
    protected void initView() {
        // The first action is loaded with its countdown before the back dialog exists.
        // handleBackPress relies on backWindow, so it must not run before initView.
        loadAction(true);
        backWindow = new ActionBackWindow();
        // Hiding the navigation bar again when the back dialog closes restores the full-screen
        // layout.
        backWindow.dismissListener = new ProgressDialogFragment.DismissListener() {
            @Override
            public void onDialogDismissed() {
                ((ActionMainActivity) getActivity()).hideNavBar();
            }
        };
        backWindow.listener = new ActionReadyDialogClickListener(this);
        // The animation opens the details screen (step 7), whose back press resumes through
        // ValueEvent(2).
        mActionAnimIv.setOnClickListener(v -> {
            // pauseWorkout(false) stops sound and ticks and marks stepType 5 without opening the
            // pause screen.
            pauseWorkout(false);
            actionHost.navigateTo(ActionState.getInstance().getFragmentClass(7), true);
        });
    }

    @Override
    public void showTotalTime(String time) {
        this.mTotalTimeTv.setText(time);
    }

    @Override
    protected MvpContract.Presenter createPresenter() {
        return new CountdownPresenter();
    }

    /**
     * Handles one presenter tick. While elapsed is within the action's time, it animates the
     * progress bar in milliseconds and speaks counts. The ticks after the time run out decide what
     * comes next.
     */
    @Override
    public void onActionTick() {
        int elapsed = ActionState.getInstance().elapsed;
        if (elapsed <= currentAction.getTime()) {
            // The bar animates from its current value to elapsed * 1000. At elapsed 3 the target
            // is 3000, reached over the action's duration, which loadAction sets to 1000 ms for
            // timed actions.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(
                    mProgressBar.getProgress(), elapsed * 1000);
            valueAnimator.addUpdateListener(new ActionReadyProgressUpdateListener(this));
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(currentAction.getDuration());
            valueAnimator.start();
            // Counted actions speak every count. Timed actions speak only near the end: with time
            // 30, tick 26 speaks the countdown phrase and ticks 28, 29 and 30 speak "3", "2" and
            // "1". Ticks 27 and earlier post PositionEvent(6).
            if (!isTimeUnit) {
                FitApplication.getInstance().speak(Integer.toString(elapsed));
            } else {
                if (elapsed == currentAction.getTime()) {
                    FitApplication.getInstance().speak(Integer.toString(1));
                } else if (elapsed == currentAction.getTime() - 1) {
                    FitApplication.getInstance().speak(Integer.toString(2));
                } else if (elapsed == currentAction.getTime() - 2) {
                    FitApplication.getInstance().speak(Integer.toString(3));
                } else if (elapsed == currentAction.getTime() - 4) {
                    String str = TtsUtils.getEnglishString(R.string.tts_action_countdown_3_s);
                    FitApplication.getInstance().speak(str);
                } else {
                    EventBusUtil.post(new PositionEvent(6));
                }
            }
            ActionViews.setCountTextWithUnit(mWorkoutProgressTv, elapsed, currentAction.getTime(), isTimeUnit);
        } else {
            // The tick at time + 1 posts PositionEvent(4) only for timed actions. Counted actions
            // do nothing on that tick, so the action ends at time + 2 in both cases, for example
            // tick 32 when time is 30.
            if (elapsed == currentAction.getTime() + 1 && isTimeUnit) {
                EventBusUtil.post(new PositionEvent(4));
            } else if (elapsed > currentAction.getTime() + 1) {
                // finishedCount is increased before deciding what follows, so the last action is
                // counted too.
                ActionState.getInstance().finishedCount++;
                // An empty list or an index equal to the list size means the action just done was
                // the last one.
                boolean lastActionDone = ResourceUtils.isEmptyCollection(actions)
                        || ActionState.getInstance().currentIndex == actions.size();
                if (lastActionDone) {
                    EventBusUtil.post("CLOSE_WINDOW");
                    if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
                        EventBusUtil.post(new PositionEvent(2));
                    }
                    ((WorkoutContract.Presenter) presenter).onPause();
                    actionHost.navigateTo(ActionState.getInstance().getFragmentClass(6), true);
                    SportsCourse course = ActionState.getInstance().currentCourse;
                    EventTracker.trackCourseClick(course.getCourseId(), course.getName());
                } else if (currentAction.getRest() == 0) {
                    goToNextAction();
                } else {
                    // The rest screen (step 4) reads restDuration and nextAction from the shared
                    // state.
                    ActionState.getInstance().restDuration = currentAction.getRest();
                    if (ResourceUtils.isNotEmptyCollection(actions)) {
                        // Since currentIndex is 1-based, get(currentIndex) returns the action
                        // after the current one.
                        SportsAction sportsAction = (SportsAction) actions.get(ActionState.getInstance().currentIndex);
                        ActionState.getInstance().nextAction = sportsAction;
                    }
                    actionHost.navigateTo(ActionState.getInstance().getFragmentClass(4), true);
                }
            }
        }
        // The progress line is refreshed on every tick, including the ticks past the action's
        // time.
        ActionViews.bindProgressLine(mProgressLine,
                        ActionState.getInstance().currentIndex,
                        ActionState.getInstance().elapsed, currentAction.getTime());
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    /**
     * Passes the actions to the presenter and records their count as totalCount. An empty list
     * leaves totalCount unchanged, which also caps goToNextAction.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        if (ResourceUtils.isNotEmptyCollection(actions)) {
            ((WorkoutContract.Presenter) presenter).setActions(actions);
            ActionState.getInstance().totalCount = actions.size();
        }
    }


    /**
     * Consumes the back press only when this is the sole visible fragment. It then shows the back
     * dialog, with a reminder time in the text when a reminder is upcoming. Returning false leaves
     * the press to the default handling.
     */
    @Override
    public boolean handleBackPress() {
        if (((ActionMainActivity) getActivity()).countVisibleFragments() == 1) {
            if (ReminderClassRepository.hasUpcomingReminder()) {
                String s = DisplayUtils.getString(R.string.action_back_dialog_two_btn,
                                ReminderClassRepository.formatReminderTime());
                this.backWindow.setAboveText(s);
            } else {
                this.backWindow.setAboveText(FitApplication.getInstance().getString(
                                R.string.action_back_dialog_one_btn));
            }
            this.backWindow.setContent(FitApplication.getInstance().getString(
                            R.string.action_back_dialog_content));
            // The dialog is shown on every such press, but only the first press schedules the
            // auto-dismiss timer.
            this.backWindow.showDialog(this.getFragmentManager());
            if (!this.backPending) {
                this.backPending = true;
                // Dismiss the back dialog automatically after three seconds
                Disposable dispo = Flowable.just("").delay(3000L, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public final void accept(String value) throws Exception {
                                        // Runs on the main thread after the delay. Clearing the
                                        // flag lets the next back press schedule a new timer.
                                        backPending = false;
                                        if (backWindow != null) {
                                            // Dismisses only while the dialog is attached, because
                                            // it may already be closed or not yet added.
                                            if (backWindow.isAdded()) {
                                                backWindow.dismiss();
                                            }
                                        }
                                    }
                                });
                // The timer is kept in disposables, so onPause cancels it with clear().
                disposables.add(dispo);
            }
            return true;
        }
        return false;
    }

    /**
     * Called when the presenter's intro countdown ends and directly by loadAction(false) on
     * resume. It swaps the countdown text for the progress text, restarts the animation, begins
     * ticks and records stepType 2 or 3.
     */
    @Override
    public void startAction() {
        this.mActionCountDownTv.setVisibility(View.INVISIBLE);
        this.mWorkoutProgressTv.setVisibility(View.VISIBLE);
        startAnimation();
        ((WorkoutContract.Presenter) presenter).startActionTicks(currentAction);
        ActionState.getInstance().stepType = isTimeUnit ? 2 : 3;
    }

    /**
     * Ends the course early. It saves a record marked unfinished, with time in milliseconds and
     * calories in proportion to the time done. It then clears the shared actions and state and
     * closes the activity, so every value must be read before reset.
     */
    void finishCourse() {
        FitApplication.setInitialized(true);
        DebugLog.logError("workoutmain", "" + FitApplication.isInitialized());
        EventBusUtil.post("PARTICIPATE_COURSE");
        CourseRecord record = ActionState.getInstance().currentRecord;
        record.setTime(ActionState.getInstance().elapsedSeconds * 1000L);
        // The cast makes this floating-point division. For example, 100 kcal over a 600-second
        // course, stopped after 300 seconds, gives 50. If courseDuration is 0 the result is
        // Infinity or NaN, which the int casts turn into Integer.MAX_VALUE or 0.
        double d = (double) ActionState.getInstance().courseCalories /
                        ActionState.getInstance().courseDuration * ActionState.getInstance().elapsedSeconds;
        // burnedCalories rounds up while the record truncates: d = 49.2 gives 50 here and 49 in
        // the record.
        ActionState.getInstance().burnedCalories = (int) Math.ceil(d);
        DebugLog.logError("WorkoutComplete -- calculateCalories", "Calories == " + d);
        record.setCalories((int) d);
        record.setFinish(false);
        ActionState.getInstance().currentRecord = record;
        CourseRecordRepository.saveOrUpdate(record);
        CurrentActions.getInstance().clearActions();
        ActionState.getInstance().reset();
        getActivity().finish();

    }

    /**
     * Holds the back-dialog timers. onPause uses clear() rather than dispose(), so the container
     * accepts new timers after resuming.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Steps back one action with a fresh countdown. The decrement stops at 0.
     */
    @OnClick(R.id.btn_action_switch_last)
    public void onClickLastAction() {
        if (isFastClick()) {
            return;
        }
        ((WorkoutContract.Presenter) presenter).endAction();
        final ActionState state = ActionState.getInstance();
        if (state.currentIndex > 0) {
            state.currentIndex--;
        }
        loadAction(true);
    }

    /**
     * Advances as goToNextAction does, then reports the action now shown, which is element
     * currentIndex - 1.
     */
    @OnClick(R.id.btn_action_switch_next)
    public void onClickNextAction() {
        if (isFastClick()) {
            return;
        }
        goToNextAction();
        SportsAction action = (SportsAction) actions.get(ActionState.getInstance().currentIndex - 1);
        if (action != null) {
            int id = action.getActionId();
            String name = action.getName();
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("SPORTS_ACTION_ID", id);
            parameters.put("SPORTS_ACTION_NAME", name);
            EventTracker.sendEvent("click_courseid_actionid_next", parameters);
        }
    }

    /**
     * Opens the pause screen after logging the tap.
     */
    @OnClick(R.id.layout_pause)
    public void onClickWorkoutPause() {
        AppsFlyerEventTracker.getInstance().trackEvent("click_pause");
        pauseWorkout(true);
    }

    /**
     * Stops the frame animation and the presenter's ticks before the view goes away.
     */
    @Override
    public void onDestroy() {
        if (ResourceUtils.isNotNull(animationDrawable)) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        ((WorkoutContract.Presenter) presenter).onPause();
        super.onDestroy();
    }

    /**
     * Toggles the "MusicStatic" preference, which defaults to on. It posts PositionEvent(0) when
     * switching off and PositionEvent(1) when switching on, and the icon's selected state follows
     * the new value.
     */
    @OnClick(R.id.iv_ready_music_switch)
    public void onMusicSwitch() {
        PositionEvent event;
        if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
            PrefsManager.getInstance().putBoolean("MusicStatic", false);
            this.mMusicSwitchIv.setSelected(false);
            event = new PositionEvent(0);
        } else {
            PrefsManager.getInstance().putBoolean("MusicStatic", true);
            this.mMusicSwitchIv.setSelected(true);
            event = new PositionEvent(1);
        }
        EventBusUtil.post(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause is recorded when stepType is 6 or 4, the same numbers this fragment passes to
        // getFragmentClass after the last action and for the rest screen.
        if (ActionState.getInstance().stepType != 6
                        && ActionState.getInstance().stepType != 4) {
            pauseWorkout(false);
        }
        // The dialog is closed and its timer cancelled, so the flag is reset to let a later back
        // press schedule a new timer.
        this.backPending = false;
        if (backWindow != null) {
            if (backWindow.isAdded()) {
                backWindow.dismiss();
            }
        }
        disposables.clear();
    }

    /**
     * Bus event that restarts the workout from another screen: 0 moves to the next action, while 1
     * and 2 resume the current one. Any other value only updates the flags. It also clears
     * isNavigating, so the pause screen can be opened again.
     */
    @Subscribe
    public void onRestartWorkoutEvent(ValueEvent event) {
        isNavigating = false;
        ActionState.getInstance().stepType = isTimeUnit ? 2 : 3;
        switch (event.value) {
            case 0:
                goToNextAction();
                break;
            case 1:
                resumeWorkout();
                break;
            case 2:
                resumeWorkout();
                break;
            default:
                break;
        }
    }

    /**
     * Handles String bus events. "TYPE_SHOW_BANNER" attaches the banner, and "SHOW_PAUSE" opens
     * the pause screen only when a pause was recorded earlier with stepType 5. Other strings, such
     * as "CLOSE_WINDOW", are ignored here.
     */
    @Subscribe
    public void onShowBanner(String type) {
        if (TextUtils.equals(type, "TYPE_SHOW_BANNER")) {
            ((ActionMainActivity) getActivity()).showTopBanner(mBannerLayout);
        } else if (TextUtils.equals(type, "SHOW_PAUSE")) {
            if (ActionState.getInstance().stepType == 5) {
                this.pauseWorkout(true);
            }
        }
    }


}
