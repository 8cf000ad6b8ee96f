/*
 * Rest page shown between two actions. initPresenter reads the rest length and the upcoming action
 * from ActionState. initView starts the presenter countdown and the circle view from that length
 * and fills in the next action's name, position, icon and optional native content. The presenter
 * then reports each second through showRemainingSeconds and calls finishRest at the end, which
 * takes the same back-press path as the skip button. Pausing stops the presenter timer. Resuming
 * and adding time restart both countdowns from remainingSeconds.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.fragment.backpress.BackPressListener;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.ActionMainActivity;
import fitness.flatstomach.homeworkout.absworkout.action.contract.ProgressContract;
import fitness.flatstomach.homeworkout.absworkout.action.presenter.ReadyCountdownPresenter;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionViews;
import fitness.flatstomach.homeworkout.absworkout.action.widget.CircleProgressAndTextView;
import fitness.flatstomach.homeworkout.absworkout.comm.ActionBaseFragment;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.PositionEvent;
import fitness.flatstomach.homeworkout.absworkout.data.event.ValueEvent;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.dao.AbsActionResources;
import fitness.flatstomach.homeworkout.absworkout.config.ThumbnailPaths;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.TtsUtils;

/**
 * 运动的休息页面
 */
public class ActionRestFragment extends ActionBaseFragment implements BackPressListener, ProgressContract.ProgressView {


    @BindView(R.id.fiv_action)
    ImageView mActionFiv;
    @BindView(R.id.tv_next_action_info)
    TextView mNextActionTv;//下个动作名称

    @BindView(R.id.tv_workout_rest_progress)
    CircleProgressAndTextView mCircleProgressTv;//休息的倒计时
    @BindView(R.id.iv_music_switch)
    ImageView mMusicSwitchIv; //控制音乐开关
    /**
     * The upcoming action taken from ActionState.nextAction, not the one just finished.
     */
    private SportsAction currentAction;
    /**
     * restSeconds is the starting length. remainingSeconds follows the presenter's last report so
     * that a restart continues from where the countdown stopped.
     */
    private int restSeconds = 0, remainingSeconds = 0;
    /**
     * While false, handleBackPress speaks the rest-stop prompt before leaving the page.
     */
    private boolean ttsAnnounced;
    @BindView(R.id.native_layout)
    FrameLayout mNativeLayout;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_action_rest;
    }

    @Override
    protected final void initView() {
        // Only English devices hear the spoken rest-start prompt.
        if (TtsUtils.isEnglishDevice()) {
            String string = TtsUtils.getEnglishString(R.string.tts_action_rest_start);
            FitApplication.getInstance().speak(string);

        }
        //开始倒计时
        ((ProgressContract.Presenter) presenter).startCountdown(restSeconds);
        // The presenter drives the seconds text, while the circle view runs its own countdown from
        // the same start value.
        mCircleProgressTv.startCountDown(restSeconds);
        // Shows the start value before the first tick; for example, 30 is shown as 30".
        mCircleProgressTv.setText(restSeconds + "\"");
        try {
            // currentIndex is shifted by one for display. With currentIndex 2 and totalCount 10,
            // the text shows 3 and 10.
            String text = DisplayUtils.getString(R.string.action_rest_next_action_name,
                    String.valueOf(ActionState.getInstance().currentIndex + 1),
                    String.valueOf(ActionState.getInstance().totalCount),
                    AbsActionResources.getActionName(currentAction.getActionId()));
            mNextActionTv.setText(text);
            Bitmap bitmap = ResourceUtils.loadBitmap(ThumbnailPaths.getIconPath(currentAction.getImagePath()));
            mActionFiv.setImageBitmap(bitmap);
            ActionViews.updateMusicIcon(mMusicSwitchIv);
            ActionMainActivity activity = (ActionMainActivity) getActivity();
            // Show the native content in the rest page only when it is ready
            if (activity.restNativeAd.isLoaded()) {
                activity.restNativeAd.showAd(mNativeLayout);
                activity.restNativeShown = true;
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected final MvpContract.Presenter createPresenter() {
        return new ReadyCountdownPresenter();
    }


    @Override
    public final void showRemainingSeconds(int seconds) {

        // Storing the value lets onResume and onAddTime restart from the current second instead of
        // the full rest length.
        remainingSeconds = seconds;
        mCircleProgressTv.setText(seconds + "\"");

    }

    @Override
    public final void speak(String text) {
        FitApplication.getInstance().speak(text);
    }

    @Override
    public final void finishRest() {
        // Ends the rest page through the activity's back handling, the same route onSkip uses.
        getActivity().onBackPressed();

    }

    @Override
    public final Context getViewContext() {
        return getActivity();
    }

    @Override
    protected final void initPresenter() {
        super.initPresenter();
        // initView reads these values, so they must be set here first.
        restSeconds = ActionState.getInstance().restDuration;
        currentAction = ActionState.getInstance().nextAction;
        remainingSeconds = restSeconds;
    }

    @OnClick(R.id.view_skip)
    public void onSkip() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.iv_music_switch)
    public void onMusicSwitch() {
        PositionEvent positionEvent;
        // The preference defaults to true, so the first tap on a fresh install turns music off and
        // posts position 0. Turning it on posts 1.
        if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
            PrefsManager.getInstance().putBoolean("MusicStatic", false);
            mMusicSwitchIv.setSelected(false);
            positionEvent = new PositionEvent(0);

        } else {
            PrefsManager.getInstance().putBoolean("MusicStatic", true);
            mMusicSwitchIv.setSelected(true);
            positionEvent = new PositionEvent(1);

        }
        EventBusUtil.post(positionEvent);
    }

    @Override
    public final boolean handleBackPress() {
        if (!ttsAnnounced) {
            String string = TtsUtils.getEnglishString(R.string.tts_action_rest_stop);
            FitApplication.getInstance().speak(string);

        }
        // Posts ValueEvent(0) on every exit through back, skip or finishRest. Returning false
        // reports the back press as not handled.
        EventBusUtil.post(new ValueEvent(0));
        return false;
    }

    @Override
    public void onDestroy() {
        ((ProgressContract.Presenter)presenter).onPause();
        super.onDestroy();
        // Reloads the rest native content only when this page showed it, then clears the flag so a
        // later page reloads only after showing it again.
        ActionMainActivity activity = (ActionMainActivity) getActivity();
        // A new rest native is loaded only if this page set restNativeShown.
        if (activity.restNativeShown) {
            activity.loadRestNative();
            activity.restNativeShown = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //继续计时
        ((ProgressContract.Presenter) presenter).startCountdown(remainingSeconds);
        mCircleProgressTv.startCountDown(remainingSeconds);
        mCircleProgressTv.setText(remainingSeconds + "\"");
    }

    @OnClick(R.id.add_time)
    public void onAddTime() {
        // Adds 20 seconds to the current remaining time; for example, 12 becomes 32, and both
        // countdowns restart from 32.
        remainingSeconds += 20;
        ((ProgressContract.Presenter) presenter).startCountdown(remainingSeconds);
        mCircleProgressTv.startCountDown(remainingSeconds);
        mCircleProgressTv.setText(remainingSeconds + "\"");
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停定时
        ((ProgressContract.Presenter) presenter).stopCountdown();
    }
}
