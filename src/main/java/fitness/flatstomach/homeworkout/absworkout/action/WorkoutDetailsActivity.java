package fitness.flatstomach.homeworkout.absworkout.action;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads.BannerAdHolder;
import fitness.flatstomach.homeworkout.absworkout.action.adapter.ListDividerDecoration;
import fitness.flatstomach.homeworkout.absworkout.action.adapter.WorkoutActionAdapter;
import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseActionContract;
import fitness.flatstomach.homeworkout.absworkout.action.presenter.CoursePresenter;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.action.session.ProgressStats;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ActionBackWindow;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.comm.intent.ActivityNavigator;
import fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.listener.RecyclerItemClickListener;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.CourseRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.AdsConfigModel;
import fitness.flatstomach.homeworkout.absworkout.util.ActionIndexIntentExtra;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the actions of the course that a list click stored in the CurrentActions singleton, and
 * launches that course. initView reads the course and closes the screen when it is absent.
 * Otherwise it copies calories and duration into ActionState, asks the presenter for the action
 * list, counts finished records and sends a page event. initListener then fills the list, starts
 * the postponed enter transition and may load a banner. Tapping an action passes the list to
 * ActionDetailsActivity, and the start button passes list and course to ActionMainActivity. Back
 * opens ActionBackWindow, whose buttons reach exitWorkout through BackDialogClickListener.
 */
public class WorkoutDetailsActivity extends CommMvpActivity implements CourseActionContract.CourseActionView {
    /**
     * Taken from CurrentActions in initView; when it is null the screen finishes and initListener
     * skips all course setup.
     */
    private SportsCourse course;

    @BindView(R.id.recycler_action)
    RecyclerView mActionRecycler;
    @BindView(R.id.training_program_title)
    TextView mTitle;
    @BindView(R.id.training_program_back)
    ImageView mBack;
    @BindView(R.id.button_start)
    LinearLayout mStartView;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;

    private LinearLayoutManager layoutManager;
    private WorkoutActionAdapter actionAdapter;

    /**
     * Built by the presenter from the course; the same list is placed in CurrentActions both on an
     * item click and on the start button.
     */
    private ArrayList<SportsAction> actions;
    /**
     * Set only when the random frequency check in initListener passes; released and cleared in
     * onDestroy.
     */
    private BannerAdHolder banner;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_workout_details;
    }

    @Override
    protected final void initView() {
        super.initView();
        // Holds back the shared-element enter transition started by CourseClickListener until
        // initListener calls supportStartPostponedEnterTransition after the adapter is attached.
        supportPostponeEnterTransition();
        if (ResourceUtils.isNotNull(getIntent())) {
            // Kept only to be sent with the start-click event in gotoWorkout.
            startType = getIntent().getStringExtra("EXTRA_WORKOUT_DETAILS_START_TYPE");
            isFirstStart = getIntent().getBooleanExtra("EXTRA_IS_FIRST", false);
        }
        course = CurrentActions.getInstance().course;
        if (ResourceUtils.isNotNull(course)) {
            DebugLog.logError(className,course.toString());
            // Calorie and duration values go into the shared ActionState singleton; the course
            // time is cast to int.
            ActionState.getInstance().courseCalories = course.getCalories();
            ActionState.getInstance().courseDuration = (int) course.getCourseTime();
            actions = ((CourseActionContract.Presenter) presenter).getActions(course);
            //获取训练次数
            long recordCourseId = course.getCourseId();
            // Counts only this course id's records whose IsFinish flag is true; a null or empty
            // result gives 0.
            List courseRecordList = CourseRecordRepository.getDao().queryBuilder()
                    .where(CourseRecordDao.Properties.CourseId.eq(recordCourseId), CourseRecordDao.Properties.IsFinish.eq(true))
                    .build().list();
            courseRecordCount = ResourceUtils.isEmptyCollection(courseRecordList) ? 0 : courseRecordList.size();
            //每日锻炼第一次进入
            boolean isFirst = PrefsManager.getInstance().getBoolean("KEY_FIRST_START_WORKOUT_DETAILS", true);
            if (isFirst) {
                PrefsManager.getInstance().putBoolean("KEY_FIRST_START_WORKOUT_DETAILS", false);
            }
            int courseType = course.getCourseType();
            int courseId = course.getCourseId();
            Map<String, Object> map = new HashMap<>();
            map.put("COURSE_TYPE", courseType);
            map.put("COURSE_NAME", SportsCourseRepository.getCourseName(courseType));
            map.put("COURSE_ID", courseId);
            map.put("USER_CLICK_FIRST", isFirst);
            EventTracker.sendEvent("page_coursedetail", map);
        } else {
            // With no stored course there is nothing to show, so the activity closes.
            finish();
        }
    }

    private boolean isFirstStart;

    @Override
    protected final void initListener() {
        setStatusBar(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar), false);
        // Created before the course check so that onBackPressed can show the dialog even when
        // course is null.
        exitDialog = new ActionBackWindow();
        exitDialog.listener = new BackDialogClickListener(this);
        if (ResourceUtils.isNotNull(course)) {
            mTitle.setText(ProgressStats.getCompletionText(course.getCourseId()));
            layoutManager = new LinearLayoutManager(FitApplication.getInstance());
            mActionRecycler.setLayoutManager(layoutManager);
            actionAdapter = new WorkoutActionAdapter(this);
            mActionRecycler.setItemAnimator(new DefaultItemAnimator());
            // The divider size is 11 scaled by screen density, for example 22 px at density 2.0,
            // drawn in the main color.
            mActionRecycler.addItemDecoration(new ListDividerDecoration(
                    this,
                    (int) (11 * DisplayUtils.getDensity()),
                    FitApplication.getInstance().getResources().getColor(R.color.common_main_color))
            );
            mActionRecycler.addOnItemTouchListener(itemClickListener);
            // A null or empty action list leaves the adapter without data, so the list is shown
            // empty.
            if (ResourceUtils.isNotEmptyCollection(actions)) {
                actionAdapter.setData(actions);
            }
            mActionRecycler.setAdapter(actionAdapter);
            // The enter transition postponed in initView starts once the list is in place.
            supportStartPostponedEnterTransition();
            // A banner is requested only when randomHit passes for the configured train-details
            // frequency; the request and a successful load are both tracked.
            if (AdsConfigModel.randomHit(FitApplication.getAdsConfig().bannerTrainDetailsFrequency)) {
                AppsFlyerEventTracker.getInstance().trackEvent("request_banner");
                banner = new BannerAdHolder(this, getResources().getStringArray(R.array.all_banner));
                banner.loadAd(new BannerAdHolder.BannerAdListener() {
                    @Override
                    public void onAdLoaded() {
                        AppsFlyerEventTracker.getInstance().trackEvent("load_banner");
                        // The banner area becomes visible only after a successful load and is
                        // hidden on failure.
                        mBannerLayout.setVisibility(View.VISIBLE);
                        banner.showAd(mBannerLayout);
                        mBannerLayout.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailed() {
                        mBannerLayout.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public final Context getViewContext() {
        return this;
    }

    @Override
    protected final MvpContract.Presenter createPresenter() {
        return new CoursePresenter();
    }


    /**
     * adapter点击监听
     */
    RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // ignore clicks that follow the previous one within 400 ms
            long currentTimeMillis = System.currentTimeMillis();
            boolean isDoubleClick;
            // The stored time changes only for accepted clicks, so the window is measured from the
            // last accepted one: accepted at 1000 ms, taps at 1300 and 1500 give 300 (ignored) and
            // 500 (accepted). If the clock has moved back, the first test fails and the click is
            // accepted.
            if (ResourceUtils.lastClickTime < currentTimeMillis && currentTimeMillis - ResourceUtils.lastClickTime < 400L) {
                isDoubleClick = true;
            } else {
                ResourceUtils.lastClickTime = currentTimeMillis;
                isDoubleClick = false;
            }
            if (isDoubleClick) return;
            // The list placed in CurrentActions is the one shown here, so the index in the intent
            // extra points into the same list.
            CurrentActions.getInstance().setActions(actions);
            ActivityNavigator.startActivity(
                    WorkoutDetailsActivity.this, ActionDetailsActivity.class,
                    new ActionIndexIntentExtra(position));
        }
    };

    ActionBackWindow exitDialog;
    /**
     * Number of finished records for this course, set in initView.
     */
    private int courseRecordCount = 0;
    private String startType;

    @OnClick(R.id.button_start)
    public void gotoWorkout() {
        //每日锻炼第一次点击go
        boolean isFirstClickGo = PrefsManager.getInstance().getBoolean("KEY_FIRST_START_WORKOUT_DETAILS_CLICK_GO", true);
        if (isFirstClickGo) {
            PrefsManager.getInstance().putBoolean("KEY_FIRST_START_WORKOUT_DETAILS_CLICK_GO", false);
        }
        int courseType = course.getCourseType();
        int courseId = course.getCourseId();
        Map<String, Object> map = new HashMap<>();
        map.put("COURSE_TYPE", courseType);
        map.put("COURSE_NAME", SportsCourseRepository.getCourseName(courseType));
        map.put("COURSE_ID", courseId);
        map.put("USER_CLICK_WORKOUT_DETAILS_START", startType);
        map.put("USER_CLICK_FIRST", isFirstClickGo);
        EventTracker.sendEvent("click_coursedetail_start", map);

        ((CourseActionContract.Presenter) presenter).startRecord(course);
        CurrentActions.getInstance().setActions(this.actions);
        ActionState.getInstance().currentCourse = course;
        ActivityNavigator.startActivity(this, ActionMainActivity.class, null);
        //清除当前course
        CurrentActions.getInstance().course = null;
        finish();
    }

    @OnClick(R.id.training_program_back)
    public void onClose() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With an upcoming reminder the upper button's text includes its formatted time; otherwise
        // the one-button label is used. super.onBackPressed is never called, so back leaves this
        // screen only through the dialog's buttons.
        if (ReminderClassRepository.hasUpcomingReminder()) {
            String s = DisplayUtils.getString(R.string.action_back_dialog_two_btn, ReminderClassRepository.formatReminderTime());
            exitDialog.setAboveText(s);
        } else {
            exitDialog.setAboveText(FitApplication.getInstance().getString(R.string.action_back_dialog_one_btn));
        }
        exitDialog.setContent(FitApplication.getInstance().getString(R.string.action_back_dialog_content));
        exitDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Reached from BackDialogClickListener for both dialog buttons; it clears the stored course
     * and marks the application initialized before closing.
     */
    final void exitWorkout() {
        CurrentActions.getInstance().course = null;
        FitApplication.setInitialized(true);
        WorkoutDetailsActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // banner stays null when no ad was requested, hence the check before releasing it.
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
    }

    @Subscribe
    public void onFinishReceive(EventProducer event) {
        finish();
        CurrentActions.getInstance().course = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
