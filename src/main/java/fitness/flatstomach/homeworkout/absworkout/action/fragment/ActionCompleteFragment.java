/*
 * Shows the screen that follows a finished workout session, filled from the shared ActionState
 * session singleton. initView restores normal window mode, moves the banner ad here, shows a
 * loaded interstitial and speaks a completion line. It then either opens a week-progress dialog or
 * starts the running-figure animation; the ad and dialog callbacks also start that animation. The
 * ReminderPresenter feeds back the summary, experience and reminder time, and a share-card image
 * is saved 500 ms after the summary so the share actions can send it to social apps. onClose saves
 * the reminder, opens TrainRecordingActivity and clears the session state.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.fragment.backpress.BackPressListener;
import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads.InterstitialAdHolder;
import fitness.flatstomach.homeworkout.absworkout.action.ActionMainActivity;
import fitness.flatstomach.homeworkout.absworkout.action.TrainRecordingActivity;
import fitness.flatstomach.homeworkout.absworkout.action.contract.ActionContract;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.action.presenter.ReminderPresenter;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionViews;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.action.session.ProgressStats;
import fitness.flatstomach.homeworkout.absworkout.action.widget.WonderfulDialog;
import fitness.flatstomach.homeworkout.absworkout.comm.ActionBaseFragment;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.health.widget.AddWeightDiaLog;
import fitness.flatstomach.homeworkout.absworkout.main.summary.PagePosition;
import fitness.flatstomach.homeworkout.absworkout.util.AnimationFactory;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DisposableUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.ShareImageSaver;
import fitness.flatstomach.homeworkout.absworkout.util.ShareUtils;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;
import fitness.flatstomach.homeworkout.absworkout.view.ShareCard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the back-press handler, the interstitial listener, the reminder view for ActionContract
 * and the dismiss listener for the week-progress dialog.
 */
public class ActionCompleteFragment extends ActionBaseFragment
        implements BackPressListener, InterstitialAdHolder.InterstitialAdListener, ActionContract.ActionView, ProgressDialogFragment.DismissListener {
    @BindView(R.id.txt_time)
    TextView mCompleteTimeTv;

    @BindView(R.id.txt_group)
    TextView mCompleteGroupTv;

    @BindView(R.id.txt_kcal)
    TextView mCompleteKcalTv;

    @BindView(R.id.complete_type_tet)
    TextView mCompleteTypeTet;

    @BindView(R.id.complete_day_tet)
    TextView mCompleteDayTet;

    @BindView(R.id.reminder_layout)
    RelativeLayout mReminderLayout;

    @BindView(R.id.complete_reminder_switch)
    SwitchCompat mCompleteReminderSwitch;

    @BindView(R.id.reminder_time)
    TextView mReminderTime;

    @BindView(R.id.share_card)
    ShareCard mShareCard;

    @BindView(R.id.ivLight)
    RadioButton mIvLight;
    @BindView(R.id.ivModerate)
    RadioButton mIvModerate;
    @BindView(R.id.ivHard)
    RadioButton mIvHard;

    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;

    @BindView(R.id.complete_motion_woman)
    ImageView mCompleteMotionWoman;

    private boolean weightUpdated = false;
    /**
     * Share-card save task started in showSummary; disposed in onDestroyView so it does not outlive
     * the views.
     */
    private Disposable playSubscription;
    private String kcalValue = "0";
    private String courseName = "";
    private int intensity = 0;
    private int defaultIntensity = 0;
    private int lastExp = 0;
    private int totalExp = 0;

    /**
     * Set only by the toolbar share button; it stays null when a share layout in the page is
     * tapped directly, so the share methods check it before dismissing.
     */
    private BottomSheetDialog shareDialog;
    private int parsedLevel = 0;
    /**
     * Copied from TrainingSummary.todayFirst in showSummary and passed on only when onClose sees a
     * finished week.
     */
    private boolean startWithAnimation;
    /**
     * Localized label of the last picked feeling; it stays null until a choice is made, and
     * onDestroyView reports only a non-empty value.
     */
    private String difficulty;

    /**
     * Kept so a second call to playMotionAnimation can cancel a run that is still going.
     */
    private ValueAnimator motionAnimator;

    /**
     * Cancels and detaches any view animation so the next startAnimation begins from a clean
     * state.
     */
    private static void clearAnimation(View view) {
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
            view.setAnimation(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_complete;
    }

    @Override
    protected void loadData() {
        // If the base load throws, the host activity is closed instead of showing a half-filled
        // page.
        try {
            super.loadData();
        } catch (Exception e) {
            getActivity().finish();
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected void initView() {
        // The cast needs the host to be ActionMainActivity, whose ad fields and window helpers are
        // used below.
        ActionMainActivity activity = (ActionMainActivity) getActivity();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The workout screens run full screen; clearing FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS
        // gives back the status bar and a normal layout area.
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(params);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        activity.showNavBar();
        activity.setFullScreen(false);
        // The interstitial is shown only if it has already loaded; the listener is set before
        // showAd() so onAdClosed can start the motion animation.
        if (activity.completeAd != null && activity.completeAd.isLoaded()) {
            activity.completeAd.listener = this;
            activity.completeAd.showAd();
        }
        if (activity.isBannerShowing()) {
            // move the banner ad into this page's container
            // Empty the other banner containers first, so the banner is not still attached to one
            // of them when it is shown in this page's container.
            if (activity.topLayout != null) {
                activity.topLayout.removeAllViews();
            }
            if (activity.bottomLayout != null) {
                activity.bottomLayout.removeAllViews();
            }
            activity.overlayLayout = mBannerLayout;
            activity.overlayLayout.setVisibility(View.VISIBLE);
            activity.bannerHelper.showAd(activity.overlayLayout);
        }
        // The completion phrase is spoken before the course check, so it plays even when the page
        // closes right away.
        String text = getResources().getString(R.string.tts_action_complete);
        FitApplication.getInstance().speak(text);

        // updateSummary and the week check both read currentCourse, so without a course the
        // activity is finished before they run.
        if (ActionState.getInstance().currentCourse == null) {
            getActivity().finish();
            return;
        }
        updateSummary();
        // courseId is zero-based, so count is the day number: courseId 6 gives day 7, one finished
        // week.
        int count = ActionState.getInstance().currentCourse.getCourseId() + 1;
        // every seventh day completes a week: show finished weeks out of four
        if (count % 7 == 0) {
            int current = count / 7;
            int max = 4;

            // Reduces the fraction when current divides 4: day 14 gives 2/4, factor 2, so "1/2";
            // day 28 gives 4/4, factor 1, which shows the common_all text; day 21 gives 3, which
            // does not divide 4, so "3/4".
            if (current > 1) {
                if (max % current == 0) {
                    int factor = max / current;
                    current /= factor;
                    max = max / factor;
                }
            }
            String status = current + "/" + max;
            if (current == max) {
                status = getString(R.string.common_all);
            }
            // The dialog replaces the motion animation, which starts from onDialogDismissed once the
            // dialog closes.
            WonderfulDialog wonderfulDialog = new WonderfulDialog();
            wonderfulDialog.content = getString(R.string.wonderful_content, status);
            wonderfulDialog.dismissListener = this;
            wonderfulDialog.showDialog(getFragmentManager());
        } else {
            playMotionAnimation();

        }
        // A non-zero reminder state turns the switch on, and isReminderOn reports that
        // switch.
        if (((ActionContract.Presenter) presenter).getReminderState() != 0) {
            mCompleteReminderSwitch.setChecked(true);
            ((ActionContract.Presenter) presenter).showCurrentTime();
        }
    }

    @Override
    protected MvpContract.Presenter createPresenter() {
        return new ReminderPresenter();
    }

    private void playMotionAnimation() {
        // This method can run from initView and again from onAdClosed or onDialogDismissed, so a
        // running value animator is cancelled before a new one replaces it.
        if (motionAnimator != null && motionAnimator.isRunning()) {
            motionAnimator.cancel();
        }
        motionAnimator = ValueAnimator.ofFloat(0f, 1f);

        motionAnimator.addUpdateListener(new ActionCompleteAnimListener(this));
        motionAnimator.setInterpolator(new LinearInterpolator());
        motionAnimator.setDuration(3000);
        motionAnimator.start();
        // run_woman must be an animation-list drawable, because getDrawable() is cast to
        // AnimationDrawable in the next step.
        mCompleteMotionWoman.setImageResource(R.drawable.run_woman);

        AnimationDrawable animationDrawable = (AnimationDrawable) mCompleteMotionWoman.getDrawable();
        animationDrawable.start();

        // The figure shrinks from 1.4 times to normal size over the same 3000 ms as the value
        // animator, with scaleX and scaleY played together.
        float startScale = 1.4f;
        float endScale = 1f;
        AnimatorSet scaleAnimation = new AnimatorSet();
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(mCompleteMotionWoman, "scaleX", startScale, endScale);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(mCompleteMotionWoman, "scaleY", startScale, endScale);
        scaleAnimation.setDuration(3000);
        scaleAnimation.play(xAnimator).with(yAnimator);
        scaleAnimation.start();
    }

    /**
     * Needs currentCourse set. kcalValue is "0" until showSummary fills it in. The share title uses
     * the one-based day, e.g. courseId 6 shows 7.
     */
    private void updateSummary() {
        // Called from initView, showExp and showSummary; each call rewrites every field from the
        // current ActionState and kcalValue.
        mCompleteTimeTv.setText(DateTimeUtils.formatDuration(ActionState.getInstance().elapsedSeconds));
        mCompleteGroupTv.setText(String.valueOf(ActionState.getInstance().finishedCount));
        mCompleteKcalTv.setText(kcalValue);

        int courseType = ActionState.getInstance().currentCourse.getCourseType();
        mCompleteTypeTet.setText(SportsCourseRepository.getCourseName(courseType));
        String completionText = ProgressStats.getCompletionText(ActionState.getInstance().currentCourse.getCourseId());
        mCompleteDayTet.setText(completionText);
        mShareCard.mShareTitleTv.setText(DisplayUtils.getString(R.string.share_card_title,
                String.valueOf(ActionState.getInstance().currentCourse.getCourseId() + 1)));
        mShareCard.mShareTimeTv.setText(DateTimeUtils.formatDuration(ActionState.getInstance().elapsedSeconds));
        mShareCard.mShareKcalTv.setText(DisplayUtils.getString(R.string.share_unit_kcalc, kcalValue));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the pending share-card save so it does not touch mShareCard after the views are
        // gone.
        DisposableUtils.dispose(playSubscription);
        // The difficulty choice is sent once, when the view is destroyed, so only the last pick of
        // the session is recorded.
        if (!TextUtils.isEmpty(difficulty)) {
            Map<String, Object> map = new HashMap<>();
            map.put("USER_CLICK_DIFFICULTY", difficulty);
            EventTracker.sendEvent("select_difficulty", map);
        }
    }

    @Override
    public boolean handleBackPress() {
        // Back is handled like the toolbar close button; returning true stops the default back
        // handling.
        onClose();
        return true;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        // The listener is set only when initView shows the interstitial, so this starts the figure
        // once the ad is closed.
        playMotionAnimation();

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onDialogDismissed() {
        // Called when the WonderfulDialog opened by initView on a week-ending day closes.
        playMotionAnimation();

    }

    @OnClick(R.id.complete_current_layout)
    public void onClickCurrentLayout() {
        // The weight dialog reports a saved weight through the event bus; onReceive handles that
        // event.
        AddWeightDiaLog addWeightDiaLog = new AddWeightDiaLog();
        addWeightDiaLog.show(getFragmentManager(), "");
        AppsFlyerEventTracker.getInstance().trackEvent("CLICK_COMPLETE_WEIGHT");
    }

    @Subscribe
    public void onReceive(String event) {
        // Only the "UPDATE_WEIGHT_DIALOG" string is handled; any other String posted to the bus is
        // ignored.
        if (TextUtils.equals(event, "UPDATE_WEIGHT_DIALOG")) {
            weightUpdated = true;
            Toast.makeText(getContext(), R.string.common_success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showExp(int exp) {
        // lastExp keeps the latest value; totalExp adds up every value received.
        lastExp = exp;
        totalExp += exp;
        updateSummary();
    }

    @Override
    public void showReminderTime(int hour, int minute) {
        // Pads each part to two digits, so hour 9 and minute 5 become "09:05" while 14 and 30 stay
        // "14:30".
        String hourText = String.valueOf(hour);
        String minuteText = String.valueOf(minute);
        if (hourText.length() < 2) hourText = "0".concat(hourText);
        if (minuteText.length() < 2) minuteText = "0".concat(minuteText);
        mReminderTime.setText(hourText.concat(":").concat(minuteText));
    }

    @Override
    public void showSummary(TrainingSummary model) {
        // A null summary leaves the screen as initView drew it, with kcal at "0".
        if (model == null) return;
        startWithAnimation = model.todayFirst;
        // The preference defaults to true and is set false on first read, so USER_CLICK_FIRST is
        // true only for the first completion stored on the device.
        boolean firstClickComplete = PrefsManager.getInstance().getBoolean("KEY_FIRST_START_WORKOUT_COMPLETE", true);
        if (firstClickComplete) {
            PrefsManager.getInstance().putBoolean("KEY_FIRST_START_WORKOUT_COMPLETE", false);
        }
        int courseType = ActionState.getInstance().currentCourse.getCourseType();
        int courseId = ActionState.getInstance().currentCourse.getCourseId();
        Map<String, Object> map = new HashMap<>();
        map.put("COURSE_TYPE", courseType);
        map.put("COURSE_NAME", SportsCourseRepository.getCourseName(courseType));
        map.put("COURSE_ID", courseId);
        map.put("USER_CLICK_FIRST", firstClickComplete);
        EventTracker.sendEvent("page_complete", map);
        // kcalValue is filled here before updateSummary, which copies it into both the summary and
        // the share card before the card image is saved.
        kcalValue = String.valueOf(ActionState.getInstance().burnedCalories);
        courseName = ActionState.getInstance().currentAction.getName();
        updateSummary();
        ((ActionContract.Presenter) presenter).awardExp();
        // render the share card image once the layout has settled
        playSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<Long>) value ->
                        ShareImageSaver.saveCardImage(mShareCard));
        // Logs the received summary model under this fragment's tag.
        DebugLog.logError(tag, model);
    }

    @OnClick(R.id.iv_toolbar_share)
    public void onClickShare() {
        // The sheet's icons use separate listener classes that receive this fragment; the sheet is
        // kept in shareDialog so the share methods can close it.
        shareDialog = new BottomSheetDialog(getActivity());
        View view = View.inflate(getActivity(), R.layout.dialog_share_bottom, null);
        view.findViewById(R.id.iv_success_facebook).setOnClickListener(new FacebookShareClickListener(this));
        view.findViewById(R.id.ic_success_inc).setOnClickListener(new InstagramShareClickListener(this));
        view.findViewById(R.id.ic_success_twitter).setOnClickListener(new TwitterShareClickListener(this));
        shareDialog.setContentView(view);
        shareDialog.show();
    }

    @OnClick({R.id.layout_success_facebook, R.id.layout_success_inc, R.id.layout_success_twitter})
    public void onClickShare(View v) {
        // Taps on the share layouts inside the page call the same share methods as the sheet
        // icons.
        switch (v.getId()) {
            case R.id.layout_success_facebook:
                shareToFacebook();
                break;
            case R.id.layout_success_inc:
                shareToInstagram();
                break;
            case R.id.layout_success_twitter:
                shareToTwitter();
                break;
            default:
                break;
        }
    }

    void shareToFacebook() {
        AppsFlyerEventTracker.getInstance().trackEvent("click_share_fb");
        // The image path comes from ShareImageSaver, which saves the share card here 500 ms after
        // showSummary; the share uses whatever file is at that path.
        String filePath = ShareImageSaver.getImageFile(getActivity()).getAbsolutePath();
        String shareText = FitApplication.getInstance().getString(R.string.share_content_des);

        // Shares only when the Facebook app package is installed, otherwise a toast reports the
        // error; the sheet is closed either way.
        if (AppInfo.isInstalled("com.facebook.katana")) {
            ShareUtils.shareContent(getActivity(), "com.facebook.katana", filePath, shareText);
        } else {
            Toast.makeText(getContext(), R.string.presenter_facebook_share_error, Toast.LENGTH_SHORT).show();
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    void shareToInstagram() {
        AppsFlyerEventTracker.getInstance().trackEvent("click_share_ins");
        String filePath = ShareImageSaver.getImageFile(getActivity()).getAbsolutePath();
        String shareText = FitApplication.getInstance().getString(R.string.share_content_des);

        // Same flow as shareToFacebook, gated on the Instagram package.
        if (AppInfo.isInstalled("com.instagram.android")) {
            ShareUtils.shareContent(getActivity(), "com.instagram.android", filePath, shareText);
        } else {
            Toast.makeText(getContext(), R.string.presenter_instagram_share_error, Toast.LENGTH_SHORT).show();
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    void shareToTwitter() {
        AppsFlyerEventTracker.getInstance().trackEvent("click_share_tw");
        String filePath = ShareImageSaver.getImageFile(getActivity()).getAbsolutePath();
        String shareText = FitApplication.getInstance().getString(R.string.share_content_des);

        // Same flow as shareToFacebook, gated on the Twitter package.
        if (AppInfo.isInstalled("com.twitter.android")) {
            ShareUtils.shareContent(getActivity(), "com.twitter.android", filePath, shareText);
        } else {
            Toast.makeText(getContext(), R.string.presenter_twitter_share_error, Toast.LENGTH_SHORT).show();
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onClose() {
        ((ActionContract.Presenter) presenter).saveReminder();
        // Course values are read here, before ActionState.reset() at the end of this method.
        int courseType = ActionState.getInstance().currentCourse.getCourseType();
        int continuousDays = SportsCourseRepository.getContinuousDays(courseType);
        int dayIndex = ActionState.getInstance().currentCourse.getCourseId();
        // A week is finished when the day number equals the course's continuous days, e.g.
        // continuousDays 7 and courseId 6.
        boolean finishWeek = (continuousDays == (dayIndex + 1));

        Intent intent = new Intent(getActivity(), TrainRecordingActivity.class);
        // Only a finished week adds the health-page extras, with the course type as from and the
        // continuous-day count as to.
        if (finishWeek) {
            intent.putExtra("START_WITH_ANIMATION", startWithAnimation);
            PagePosition location = new PagePosition();
            location.to = continuousDays;
            location.from = courseType;
            intent.putExtra("GO_HEALTH_PAGE", true);
            intent.putExtra("COMPLETE_COURSE", location);
        }
        intent.putExtra("EXTRA_IS_TOP", false);
        startActivity(intent);

        // The next activity is started first, then the session's action list and state are cleared
        // and this activity closes.
        CurrentActions.getInstance().clearActions();
        ActionState.getInstance().reset();
        getActivity().finish();
    }

    @Override
    public boolean isReminderOn() {
        // The presenter reads the switch through this method, so the switch, not a stored field,
        // is the reminder setting.
        return mCompleteReminderSwitch.isChecked();
    }


    @Override
    public Context getViewContext() {
        // The presenter gets the host activity as its context.
        return getActivity();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Speech is stopped when the page leaves the screen, and the plan and course listeners are
        // told to refresh.
        FitApplication.getInstance().stopSpeaking();
        EventBusUtil.post("WEEK_PLAN_CHANGE");
        EventBusUtil.post("PARTICIPATE_COURSE");
    }

    @Override
    public void setReminderVisibility(int visibility) {
        // The presenter decides whether the reminder row is shown.
        mReminderLayout.setVisibility(visibility);
    }

    @OnClick({R.id.ivLight, R.id.ivModerate, R.id.ivHard})
    public void onViewClicked(View view) {
        // All three buttons lose their animation first so that only the one just tapped pulses.
        clearAnimation(mIvLight);
        clearAnimation(mIvModerate);
        clearAnimation(mIvHard);
        switch (view.getId()) {
            case R.id.ivLight:
                // Each case stores the localized feeling label and starts a new scale animation on
                // the tapped button.
                difficulty = getString(R.string.action_feel_light);
                mIvLight.startAnimation(AnimationFactory.createScaleAnimation());
                break;
            case R.id.ivModerate:
                difficulty = getString(R.string.action_feel_moderate);
                mIvModerate.startAnimation(AnimationFactory.createScaleAnimation());
                break;
            case R.id.ivHard:
                difficulty = getString(R.string.action_feel_hard);
                mIvHard.startAnimation(AnimationFactory.createScaleAnimation());
                break;
        }
    }

}
