/*
 * Runs the home screen. It shows three 28-day training stages and an app list as pages of a
 * banner, with each stage page holding a scrollable day list, and it launches the workout for the
 * chosen day. Data arrives through the MainView callbacks (showContent, showDays, the update and
 * rate prompts) and through bus subscribers that report a finished course, a plan choice or a
 * finish request. The fields firstStageDay, secondStageDay and thirdStageDay hold each stage's
 * next day, and currentDay holds the day for the visible page. Page taps, list taps, the go button
 * and the back-key dialogs all read these fields to pick what startCourse opens. The back key
 * works through, in order, the particle effect, the drawer, a tip dialog and an exit dialog before
 * the activity finishes.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.opensource.svgaplayer.SVGAImageView;
import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads.BannerAdHolder;
import fitness.flatstomach.homeworkout.absworkout.ads.InterstitialAdHolder;
import fitness.flatstomach.homeworkout.absworkout.action.TrainFragment;
import fitness.flatstomach.homeworkout.absworkout.action.TrainRecordingActivity;
import fitness.flatstomach.homeworkout.absworkout.action.WorkoutDetailsActivity;
import fitness.flatstomach.homeworkout.absworkout.action.dialog.RateDialog;
import fitness.flatstomach.homeworkout.absworkout.action.dialog.UpdateDialog;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ActionBackWindow;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.comm.intent.ActivityNavigator;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.CourseRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.ActionItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.model.StageInfo;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.main.adapter.AppListAdapter;
import fitness.flatstomach.homeworkout.absworkout.main.adapter.DayAdapter;
import fitness.flatstomach.homeworkout.absworkout.main.adapter.SpaceItemDecoration;
import fitness.flatstomach.homeworkout.absworkout.main.adapter.StagePageTransformer;
import fitness.flatstomach.homeworkout.absworkout.main.contract.MainContract;
import fitness.flatstomach.homeworkout.absworkout.main.summary.PagePosition;
import fitness.flatstomach.homeworkout.absworkout.main.holder.DayViewHolder;
import fitness.flatstomach.homeworkout.absworkout.main.presenter.MainPresenter;
import fitness.flatstomach.homeworkout.absworkout.main.widget.ResetDialog;
import fitness.flatstomach.homeworkout.absworkout.setting.AboutAppActivity;
import fitness.flatstomach.homeworkout.absworkout.setting.ContourFragment;
import fitness.flatstomach.homeworkout.absworkout.setting.VoiceSelectActivity;
import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.GdprConsentHelper;
import fitness.flatstomach.homeworkout.absworkout.util.MarketUtils;
import fitness.flatstomach.homeworkout.absworkout.util.NotificationUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.WorkoutStartConfigurer;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;
import fitness.flatstomach.homeworkout.absworkout.view.TipDialog;

import org.greenrobot.greendao.query.QueryBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is itself the listener for pager changes, drawer state, view clicks and day-row
 * taps, so all of these callbacks share the fields below.
 */
public class MainActivity extends CommMvpActivity implements ViewPager.OnPageChangeListener,
    DrawerLayout.DrawerListener,
    View.OnClickListener, MainContract.MainView, DayViewHolder.OnDayClickListener {

  /**
   * Container for the banner ad. It becomes visible only after an ad loads and is hidden again if
   * loading fails.
   */
  @BindView(R.id.banner_layout)
  FrameLayout mBannerLayout;

  /**
   * Pager of four pages in fixed order: stage 0, stage 1, stage 2, then the app list at index 3.
   * Code throughout treats an index below 3 as a stage.
   */
  @BindView(R.id.home_banner)
  BGABanner mHomeBanner;
  @BindView(R.id.iv_new)
  ImageView mNewImg;
  /**
   * Tapping this image starts the particle animation and loads an interstitial ad.
   */
  @BindView(R.id.windmill_ad_svg_img)
  SVGAImageView mWindMillImg;
  /**
   * Visible only while an interstitial load started from the windmill is pending. onKeyUp and
   * onResume use its visibility as that flag.
   */
  @BindView(R.id.animated_particle_effects)
  ImageView mAnimatedParticleEffects;

  @BindView(R.id.iv_point)
  ImageView mPointImg;
  /**
   * Left drawer. Menu items toggle it after acting, and the drawer callbacks keep drawerOpened in
   * step with it.
   */
  @BindView(R.id.main_drawer_layout)
  public DrawerLayout mSlideMenu;
  @BindView(R.id.v_shadow)
  View mShadow;
  @BindView(R.id.home_bottom_layout)
  LinearLayout mBottomLayout;

  /**
   * Set the first time the exit dialog is shown in this activity instance. A later back press then
   * skips both dialogs and finishes.
   */
  boolean exitPromptShown = false;
  private ActionBackWindow exitDialog;
  private TipDialog tipDialog;
  private UpdateDialog updateDialog;
  private ResetDialog resetDialog;
  private UpdateDialog softUpdateDialog;
  private RateDialog rateDialog;
  /**
   * The three stage pages and the app list page are created in showContent and are null before it
   * runs. getStageList and onReceiveCompleteCourseInfo dereference the stage views.
   */
  View firstStageView;
  View secondStageView;
  View thirdStageView;
  View appListView;

  /**
   * Day to start for the page on screen. The go button and the tip dialog button use it. It
   * changes on page selection and on course completion.
   */
  private int currentDay;
  /**
   * Next day of each stage, used as a position in that stage's list. onDayClick compares taps
   * against it, and startCourse clamps it to at most 27.
   */
  private int firstStageDay;
  private int secondStageDay;
  private int thirdStageDay;
  /**
   * True until the first showContent logs the home event. After that, startCourse reuses it to
   * hold the persisted "first click of this kind" value it sends with the start event.
   */
  private boolean firstStart = true;

  /**
   * One layout manager and one adapter per stage, at the same index as the stage page. Both lists
   * are filled in initListener.
   */
  private ArrayList<LinearLayoutManager> stageLayoutManagers;
  private ArrayList<DayAdapter> stageAdapters;
  /**
   * Interstitial holder, created on the first windmill tap and reused. The back key and onDestroy
   * destroy it and null it out.
   */
  private InterstitialAdHolder shuffleDialog;
  private BannerAdHolder bannerController;
  int stageListHeight;
  /** 抽屉是否打开 */
  private boolean drawerOpened;
  /** 需要展示的评分 */
  private boolean showRate;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initView() {
    super.initView();
  }

  /**
   * Posts a config-refresh string on the bus for its subscribers.
   */
  @Override
  public void showFirstOpen() {
    EventBusUtil.post("KEY_UPDATE_CONFIG");
  }

  @Override
  public void showSoftUpdate(UpdateModel model) {
    // A soft update never covers a visible force-update or reset dialog. In that case the call is
    // dropped, not queued.
    if ((updateDialog != null && updateDialog.isShowing())
        || (resetDialog != null && resetDialog.isShowing())) {
      return;
    }
    // The dialog is built once and reused, and its fields are overwritten on every call.
    if (softUpdateDialog == null) {
      softUpdateDialog = new UpdateDialog();
      softUpdateDialog.setFragmentManager(getSupportFragmentManager());
    }
    softUpdateDialog.packageName = model.path;
    softUpdateDialog.content = model.content;
    softUpdateDialog.forceUpdate = false;
    softUpdateDialog.updateClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    };
    softUpdateDialog.display();
  }

  @Override
  public void showForceUpdate(UpdateModel model) {
    // No visibility guard here, so a force update is shown even when other prompts are already
    // open.
    if (updateDialog == null) {
      updateDialog = new UpdateDialog();
      updateDialog.setFragmentManager(getSupportFragmentManager());
    }
    updateDialog.packageName = model.path;
    updateDialog.content = model.content;
    updateDialog.forceUpdate = true;
    // setNotCancelable returns the dialog that the rest of this setup works on.
    UpdateDialog dialog = updateDialog.setNotCancelable();
    dialog.updateClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    };
    dialog.display();
  }

  @Override
  public void showDays(List<DayItem> days, int selectedStage) {
    // The reset prompt is suppressed while a force update is on screen.
    if (updateDialog != null && updateDialog.isShowing()) {
      return;
    }

    // Stays -1 when no later stage is unfinished, which ends the method without a prompt.
    int firstUnfinishedStage = -1;
    for (int i = 0; i < days.size(); i++) {
      DayItem dayItem = days.get(i);
      int progress = dayItem.continuousDays;
      // Skips every stage at or before selectedStage, and any stage whose progress is 28 (the full
      // stage length), so the first later unfinished stage is picked. Example: selectedStage 0
      // with progresses 28, 28, 5 gives index 2.
      if (selectedStage == i || progress == 28 || i <= selectedStage) {
        continue;
      }
      firstUnfinishedStage = i;
      break;
    }

    // Reached when selectedStage is the last stage or every later stage has 28 days done. Example:
    // selectedStage 2 has no later index, so the method returns.
    if (firstUnfinishedStage == -1) {
      return;
    }

    // 计算推荐的课程需要跳转到的页面
    final int targetPage = firstUnfinishedStage;
    // Stage indexes double as banner page indexes, so the same number selects both the course name
    // and the page to jump to.
    final String targetCourseName = days.get(firstUnfinishedStage).courseName;

    // The message names both the completed stage and the recommended next stage.
    String dialogText = DisplayUtils.getString(R.string.completed_course, days.get(selectedStage).courseName,
        targetCourseName);

    // An empty resolved string suppresses the dialog and the tracking call.
    if (TextUtils.isEmpty(dialogText)) {
      return;
    }
    EventTracker.trackCourseClick(selectedStage,
        SportsCourseRepository.getCourseName(selectedStage));

    // Created once and reused, with its texts and listener replaced on each call.
    if (resetDialog == null) {
      resetDialog = new ResetDialog();
      resetDialog.setFragmentManager(getSupportFragmentManager());
    }
    resetDialog.hint = dialogText;
    resetDialog.title = getString(R.string.congratulations_des);
    resetDialog.cancelText = getString(R.string.common_dialog_negative_btn_text);
    resetDialog.okText = getString(R.string.common_dialog_positive_btn_text);
    resetDialog.listener = new ResetDialog.ConfirmListener() {
      @Override
      public void onResult(boolean confirmed) {
        // Only a confirm acts. It stores the target page for a later EVENT_SELECT_PLAN, clears the
        // checked-course flag and animates the pager to the recommended stage. Cancel changes
        // nothing.
        if (confirmed) {
          AppsFlyerEventTracker.getInstance()
              .trackEvent("click_planguide_yes");
          PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", targetPage);
          PrefsManager.getInstance().putBoolean("HAS_FINISH_CHECKED_COURSE", false);
          mHomeBanner.getViewPager().setCurrentItem(targetPage, true);
        }
      }
    };
    resetDialog.display();
  }

  /**
   * Maps stage index 0 to 2 to the stage's list. Any other index, including the app list page 3,
   * returns null, so callers must pass a stage index after showContent has created the views.
   */
  private RecyclerView getStageList(int index) {
    View stageView;

    switch (index) {
      case 0:
        stageView = firstStageView;
        break;
      case 1:
        stageView = secondStageView;
        break;
      case 2:
        stageView = thirdStageView;
        break;
      default:
        return null;
    }
    return stageView.findViewById(R.id.stage_list);
  }

  /**
   * Brings the given day's row of the given stage to the top of its list.
   */
  private void scrollStageTo(int day, int page) {
    RecyclerView recyclerView = getStageList(page);
    // Day 0 simply resets the list to its start.
    if (day == 0) {
      recyclerView.scrollToPosition(0);
      return;
    }
    LinearLayoutManager layoutManager = stageLayoutManagers.get(page);
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
    // If the row is on screen and is not the first visible row, the list scrolls by that child's
    // top offset so the row lands at the top. Example: first visible 3, last visible 8, day 5
    // gives child index 2. Otherwise scrollToPosition only brings the row into view.
    if (day > firstVisibleItemPosition && day <= lastVisibleItemPosition) {
      int top = recyclerView.getChildAt(day - firstVisibleItemPosition).getTop();
      recyclerView.scrollBy(0, top);
    } else {
      recyclerView.scrollToPosition(day);
    }
  }

  /**
   * Builds the three stage pages and hands them to the banner. Needs at least three entries in
   * days and courses, and selectedStage in 0 to 2. initListener must have run first, because
   * bindStage and refreshStage read the adapters and layout managers it creates.
   */
  @Override
  public void showContent(List<DayItem> days, List<ActionItem> apps, int selectedStage,
                          List<StageInfo> courses) {
    // The stage views are inflated without a parent; the banner supplies their layout when it adds
    // them.
    LayoutInflater inflater = LayoutInflater.from(MainActivity.this);

    firstStageView = inflater.inflate(R.layout.item_layout, null);

    // The measurer is queued on the view, so it runs after the view is attached and not during
    // this method.
    firstStageView.post(new StageListMeasurer(this));
    // Tapping a stage page starts that stage's saved day with the action "banner". The listener
    // reads the field when the tap happens, so later updates to the day are used.
    firstStageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startCourse("banner", firstStageDay);
      }
    });

    bindStage(firstStageView, days.get(0), 0, courses);

    secondStageView = inflater.inflate(R.layout.item_layout, null);
    secondStageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startCourse("banner", secondStageDay);
      }
    });
    bindStage(secondStageView, days.get(1), 1, courses);

    thirdStageView = inflater.inflate(R.layout.item_layout, null);
    thirdStageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startCourse("banner", thirdStageDay);
      }
    });
    bindStage(thirdStageView, days.get(2), 2, courses);

    // Fourth page: a vertical list of apps with 10-unit spacing between rows.
    appListView = inflater.inflate(R.layout.item_applist_layout, null);
    RecyclerView rvApps = appListView.findViewById(R.id.stage_app_list);
    AppListAdapter appListAdapter = new AppListAdapter();
    appListAdapter.apps = apps;
    rvApps.setAdapter(appListAdapter);
    rvApps.addItemDecoration(new SpaceItemDecoration(10.0F, RecyclerView.VERTICAL));
    rvApps.setLayoutManager(new LinearLayoutManager(this));

    // Each adapter received its courses in bindStage, so the lists redraw with that data.
    refreshStage(0);
    refreshStage(1);
    refreshStage(2);

    // The initial currentDay comes from the selected stage, matching the page the banner is moved
    // to below.
    StageInfo stageInfo = courses.get(selectedStage);
    int day = stageInfo.day;
    currentDay = day;
    // The initial scroll targets the stage named by selectedStage before the banner has been
    // moved to that page.
    scrollStageTo(day, selectedStage);
    // The order of this list fixes page indexes: stages at 0 to 2 and the app list at 3.
    final List<View> views = new ArrayList<>();
    views.add(firstStageView);
    views.add(secondStageView);
    views.add(thirdStageView);
    views.add(appListView);

    mHomeBanner.setData(views);
    // Clipping is turned off on both the banner and its pager, so pages may draw outside the
    // pager's own bounds.
    mHomeBanner.setClipChildren(false);
    // Re-lays the banner's pager to fill the banner and centre within it.
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    mHomeBanner.updateViewLayout(mHomeBanner.getViewPager(), layoutParams);
    ViewPager viewPager = mHomeBanner.getViewPager();
    viewPager.setClipChildren(false);

    // 设置页面切换的动画
    mHomeBanner.setPageTransformer(new StagePageTransformer());

    // 设置预加载屏之外的个数
    mHomeBanner.getViewPager().setOffscreenPageLimit(3);

    // 设置跳转的页面
    if (selectedStage > 0) {
      mHomeBanner.setCurrentItem(selectedStage);
    }

    // 屏蔽自动轮播
    mHomeBanner.setAutoPlayAble(false);
    mHomeBanner.setOnPageChangeListener(this);

    // 如果是第一次进入，需要进行统计首次进入事件
    if (firstStart) {
      firstStart = false;

      // This persisted flag is true only on the very first home visit. It is cleared at once, and
      // the event carries the value read before clearing.
      boolean isFirst = PrefsManager.getInstance()
          .getBoolean("KEY_FIRST_START_HOME", true);
      if (isFirst) {
        PrefsManager.getInstance().putBoolean("KEY_FIRST_START_HOME", false);
      }

      // The course id comes from the first stage's day, while the type and name follow
      // selectedStage.
      int firstDay = courses.get(0).day;
      Map<String, Object> params = new HashMap<>();
      params.put("COURSE_TYPE", selectedStage);
      params.put("COURSE_NAME", SportsCourseRepository.getCourseName(selectedStage));
      params.put("COURSE_ID", SportsCourseRepository.toZeroBasedIndex(firstDay));
      params.put("USER_CLICK_FIRST", isFirst);
      EventTracker.sendEvent("page_home", params);
    }
  }

  @Override
  public void setNewVisible(boolean visible) {
    mNewImg.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  protected MvpContract.Presenter createPresenter() {
    return new MainPresenter();
  }

  @Override
  public Context getViewContext() {
    return this;
  }

  @Override
  protected void initListener() {
    // Sets up consent handling, the dialogs, the per-stage adapters and layout managers, and the
    // banner ad. showContent depends on the adapters and managers built here.
    final GdprConsentHelper gdpr = new GdprConsentHelper();
    // The consent form is requested only when the user is in the EEA or the location is unknown,
    // and only while the consent status is UNKNOWN. Any other status leaves things as they are.
    gdpr.consentInfoListener = new ConsentInfoUpdateListener() {
      @Override
      public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        boolean inEeaOrUnknown = GdprConsentHelper.isInEeaOrUnknown(getApplicationContext());
        DebugLog.logDebug(className, "isRequestLocationInEeaOrUnknown===========" + inEeaOrUnknown);
        if (inEeaOrUnknown) {
          DebugLog.logDebug(className, "onConsentInfoUpdated===========" + consentStatus);
          if (ConsentStatus.UNKNOWN == consentStatus) {
            // 用户没有做出选择，弹框
            gdpr.showConsentForm(MainActivity.this);
          }
        }
      }

      @Override
      public void onFailedToUpdateConsentInfo(String errorDescription) {
        DebugLog.logDebug(className,
            "onFailedToUpdateConsentInfo===========" + errorDescription);
      }
    };
    gdpr.consentFormListener = new ConsentFormListener() {
      @Override
      public void onConsentFormLoaded() {
        DebugLog.logDebug(className, "onConsentFormLoaded===========");
        // The form may not exist yet when this callback fires, so it is shown only if present.
        if (gdpr.consentForm != null) {
          gdpr.consentForm.show();
        }
      }

      @Override
      public void onConsentFormOpened() {
        DebugLog.logDebug(className, "onConsentFormOpened===========");
      }

      @Override
      public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        DebugLog.logDebug(className,
            "onConsentFormClosed===========" + consentStatus + userPrefersAdFree);
        // The status is compared by enum name. PERSONALIZED is tracked as yes; NON_PERSONALIZED
        // and UNKNOWN are both tracked as no.
        if ("PERSONALIZED".equals(consentStatus.name())) {
          AppsFlyerEventTracker.getInstance()
              .trackEvent("gdpr_click_yes");
        } else {
          AppsFlyerEventTracker.getInstance()
              .trackEvent("gdpr_click_no");
        }
      }

      @Override
      public void onConsentFormError(String errorDescription) {
        DebugLog.logDebug(className, "onConsentFormError===========" + errorDescription);
      }
    };
    ConsentInformation consentInformation = ConsentInformation.getInstance(this);
    String[] publisherIds = {"pub-0000000000000000"};
    // The reply arrives on consentInfoListener above, which may go on to open the form.
    consentInformation.requestConsentInfoUpdate(publisherIds, gdpr.consentInfoListener);
    AppsFlyerEventTracker.getInstance()
        .trackEvent("gdpr_request");

    setFullScreen(false);
    mSlideMenu.addDrawerListener(this);
    exitDialog = new ActionBackWindow();
    // The exit dialog's button handling is delegated to a listener object that holds this
    // activity.
    exitDialog.listener = new MainDialogClickListener(this);
    tipDialog = new TipDialog();
    // The tip dialog's button always starts currentDay with the action "back", even when the
    // dialog was opened by a tap on a locked day.
    tipDialog.clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startCourse("back", currentDay);
      }
    };
    // Dismissing the tip dialog clears the first-install flag, so the back-key tip does not appear
    // again.
    tipDialog.dismissListener = () ->
      PrefsManager.getInstance().putBoolean("KEY_IS_FIRST_OPEN_INSTALL", false);
    // Exactly three adapters, one for each stage index.
    stageAdapters = new ArrayList<>(3);
    stageAdapters.add(createStageAdapter());
    stageAdapters.add(createStageAdapter());
    stageAdapters.add(createStageAdapter());

    stageLayoutManagers = new ArrayList<>(3);
    stageLayoutManagers.add(new LinearLayoutManager(this));
    stageLayoutManagers.add(new LinearLayoutManager(this));
    stageLayoutManagers.add(new LinearLayoutManager(this));

    bannerController = new BannerAdHolder(MainActivity.this,
        getResources().getStringArray(R.array.all_banner));
    // On success the container is shown and the ad is placed in it; on failure the container is
    // hidden.
    bannerController.loadAd(new BannerAdHolder.BannerAdListener() {
      @Override
      public void onAdLoaded() {
        mBannerLayout.setVisibility(View.VISIBLE);
        bannerController.showAd(mBannerLayout);
      }

      @Override
      public void onAdFailed() {
        mBannerLayout.setVisibility(View.GONE);
      }
    });

  }

  @Override
  public void setRateEnabled(boolean enable) {
    mPointImg.setVisibility(enable ? View.VISIBLE : View.GONE);
  }

  /**
   * Every day row tap in any stage goes to onDayClick.
   */
  private DayAdapter createStageAdapter() {
    DayAdapter adapter = new DayAdapter();
    adapter.onDayClickListener = this;
    return adapter;
  }

  /**
   * Redraws one stage's list from the courses the adapter already holds.
   */
  private void refreshStage(int index) {
    DayAdapter adapter = stageAdapters.get(index);
    adapter.notifyDataSetChanged();
  }

  @Override
  public final void onDayClick(int selectedDay) {
    // On the app list page, day stays 0, so any tap above row 0 is rejected.
    int day = 0;
    int currentPage = mHomeBanner.getCurrentItem();
    switch (currentPage) {
      case 0:
        day = firstStageDay;
        break;
      case 1:
        day = secondStageDay;
        break;
      case 2:
        day = thirdStageDay;
        break;
      default:
        break;
    }
    // A day past the stage's saved day is locked. Example: saved day 4 and a tap on 6 shows the
    // tip with "5" and returns; a tap on 0 to 4 starts that day with the action "item".
    if (selectedDay > day) {
      // 此课程不让开始
      String format = String.valueOf(day + 1);
      String content = DisplayUtils.getString(R.string.app_back_dialog_btn_text, format);
      tipDialog.setContent(content);
      // The message is stored on the dialog and also pushed into its view if that view already
      // exists, so both a first show and a reshow display it.
      String message = tipDialog.message =
          FitApplication.getInstance().getString(R.string.please_finish_previous);
      if (tipDialog.messageView != null) {
        tipDialog.messageView.setText(message);
      }
      tipDialog.show(getSupportFragmentManager(),
          "");
      return;
    }
    startCourse("item", selectedDay);
  }

  /**
   * Days left is 28 minus dayPro, and the percent is dayPro/28 rounded half-up to two decimals.
   * Example: dayPro 10 gives 35.714…, which shows "35.71%" and sets the bar to 35 because the cast
   * truncates.
   */
  private static void bindProgress(View stageView, int dayPro) {

    TextView tvDaysLeft = stageView.findViewById(R.id.tv_dat_left);
    TextView tvProgress = stageView.findViewById(R.id.tv_progress);
    tvDaysLeft.setText(DisplayUtils.getString(R.string.days_left, 28 - dayPro));
    float maxStageProgress = dayPro / 28.0f * 100;
    double progress = new BigDecimal(maxStageProgress).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    ProgressBar pbProgress = stageView.findViewById(R.id.pb_progress);
    pbProgress.setMax(100);
    tvProgress.setText(String.valueOf(progress) + "%");
    pbProgress.setProgress((int) progress);

  }

  /**
   * Does the same progress work as bindProgress, plus the stage background. It also attaches the
   * stage's adapter and layout manager and records the stage's courses, index and saved day.
   * Example: 7 of 28 days shows "21" left and "25.0%".
   */
  private void bindStage(View stageView, DayItem dayItem, int index, List<StageInfo> stageInfoList) {
    stageView.findViewById(R.id.stage_bg).setBackgroundResource(dayItem.backgroundRes);

    TextView tvDaysLeft = stageView.findViewById(R.id.tv_dat_left);
    TextView tvProgress = stageView.findViewById(R.id.tv_progress);
    tvDaysLeft.setText(DisplayUtils.getString(R.string.days_left, 28 - dayItem.continuousDays));
    float maxStageProgress = (dayItem.continuousDays / 28.0f) * 100;
    //保留两位小数
    double progress = new BigDecimal(maxStageProgress).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    ProgressBar pbProgress = stageView.findViewById(R.id.pb_progress);
    pbProgress.setMax(100);
    tvProgress.setText(String.valueOf(progress) + "%");
    pbProgress.setProgress((int) progress);
    RecyclerView stageList = stageView.findViewById(R.id.stage_list);
    // Reads the lists built in initListener, indexed like the stage.
    DayAdapter stageAdapter = stageAdapters.get(index);
    stageList.setAdapter(stageAdapter);

    LinearLayoutManager stageLayoutManager = stageLayoutManagers.get(index);

    stageList.setLayoutManager(stageLayoutManager);
    // The currentDay field is left unchanged here.
    int stageDay = 0;
    switch (index) {
      case 0:
        StageInfo firstStageInfo = stageInfoList.get(0);
        stageAdapter.courses = firstStageInfo.courses;
        // Each adapter keeps the index of the stage it shows.
        stageAdapter.stageIndex = index;
        stageDay = firstStageInfo.day;
        firstStageDay = stageDay;
        break;
      case 1:
        StageInfo secondStageInfo = stageInfoList.get(1);
        stageAdapter.courses = secondStageInfo.courses;
        stageAdapter.stageIndex = index;
        stageDay = secondStageInfo.day;
        secondStageDay = stageDay;
        break;
      case 2:
        StageInfo thirdStageInfo = stageInfoList.get(2);
        stageAdapter.courses = thirdStageInfo.courses;
        stageAdapter.stageIndex = index;
        stageDay = thirdStageInfo.day;
        thirdStageDay = stageDay;
        break;
      default:
        break;
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Dialogs still attached when the activity comes back to the foreground, for example after a
    // course was started from them, are dismissed.
    if (exitDialog != null && exitDialog.isAdded()) {
      exitDialog.dismiss();
    }
    if (tipDialog != null && tipDialog.isAdded()) {
      tipDialog.dismiss();
    }
  }

  @Override
  @OnClick({R.id.tv_setting, R.id.tv_select_plan, R.id.tv_workout_record, R.id.windmill_ad_svg_img,
      R.id.iv_sliding_bar_layout, R.id.bottom_layout, R.id.tv_physical_date,
      R.id.tv_facebook, R.id.tv_rate_us, R.id.tv_about_us, R.id.tv_go, R.id.tv_action, R.id.tv_profile})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_go:
        // The go button starts the visible stage's current day.
        startCourse("go", currentDay);
        break;
      case R.id.bottom_layout:
        // Jumps to the app list page and then toggles the drawer.
        mHomeBanner.setCurrentItem(3);
        toggleDrawer();
        break;
      case R.id.iv_sliding_bar_layout:
        toggleDrawer();
        break;
      case R.id.windmill_ad_svg_img:
        // Shows the particle overlay and restarts its animation from the beginning if it was
        // already running.
        mAnimatedParticleEffects.setVisibility(View.VISIBLE);
        Drawable drawable = mAnimatedParticleEffects.getBackground();
        if (drawable instanceof Animatable) {
          Animatable animatable = (Animatable) drawable;
          if (animatable.isRunning()) {
            animatable.stop();
          }
          animatable.start();
        }
        // The holder is reused after its first creation, but every tap asks it to load again.
        if (shuffleDialog == null) {
          shuffleDialog = new InterstitialAdHolder(this,
              getResources().getStringArray(R.array.shuffle_inter));
        }
        shuffleDialog.loadAd(new InterstitialAdHolder.InterstitialAdListener() {
          @Override
          public void onAdLoaded() {
            shuffleDialog.showAd();
            stopParticles();
          }

          @Override
          public void onAdClosed() {
            stopParticles();
          }

          @Override
          public void onAdFailed() {
            stopParticles();
          }
        });
        break;
      case R.id.tv_setting:
        // Each menu entry opens its screen and then toggles the drawer, which closes it when it
        // was open.
        ActivityNavigator.startActivity(this, VoiceSelectActivity.class, null);
        toggleDrawer();
        break;
      case R.id.tv_workout_record:
        ActivityNavigator.startActivity(this, TrainRecordingActivity.class, null);
        toggleDrawer();
        break;
      case R.id.tv_physical_date:
        ActivityNavigator.startActivity(this, PhysicalActivity.class, null);
        toggleDrawer();
        break;
      case R.id.tv_action:
        // The host activity is told which fragment class to show through an extra.
        ActivityNavigator.startActivity(this, FragmentHostActivity.class,
            intent -> intent.putExtra(FragmentHostActivity.FRAGMENT, TrainFragment.class));
        toggleDrawer();
        break;
      case R.id.tv_profile:
        ActivityNavigator.startActivity(this, FragmentHostActivity.class,
            intent -> intent.putExtra(FragmentHostActivity.FRAGMENT, ContourFragment.class));
        toggleDrawer();
        break;
      case R.id.tv_select_plan:
        ActivityNavigator.startActivity(this, PlanChangeActivity.class, null);
        toggleDrawer();
        break;
      case R.id.tv_facebook:
        AppsFlyerEventTracker.getInstance()
            .trackEvent("click_feedback");
        toggleDrawer();
        AppInfo.sendFeedback();
        break;
      case R.id.tv_rate_us:
        AppsFlyerEventTracker.getInstance()
            .trackEvent("click_rate");
        toggleDrawer();
        // Opens the store page for this app's package.
        MarketUtils.openStorePage("", "fitness.flatstomach.homeworkout.absworkout");
        break;
      case R.id.tv_about_us:
        ActivityNavigator.startActivity(this, AboutAppActivity.class, null);
        toggleDrawer();
        break;
      default:
        break;
    }
  }

  /**
   * Opens the workout details for a day of the visible stage and logs a start event. It does
   * nothing on the app list page.
   */
  private void startCourse(String action, int day) {
    int currentPage = mHomeBanner.getCurrentItem();
    if (currentPage >= 3) {
      return;
    }
    // For "go" and "item" the shared firstStart is replaced by a persisted per-action flag that is
    // true only the first time that action is used. For "banner" and "back" it keeps its current
    // value.
    if (TextUtils.equals("go", action)) {
      firstStart = PrefsManager.getInstance()
          .getBoolean("KEY_FIRST_START_HOME_CLICK_GO", true);
      if (firstStart) {
        PrefsManager.getInstance().putBoolean("KEY_FIRST_START_HOME_CLICK_GO", false);
      }
    } else if (TextUtils.equals("item", action)) {
      firstStart = PrefsManager.getInstance()
          .getBoolean("KEY_FIRST_START_HOME_CLICK_ITEM", true);
      if (firstStart) {
        PrefsManager.getInstance().putBoolean("KEY_FIRST_START_HOME_CLICK_ITEM", false);
      }
    }
    // The page index is the stage index, because stages occupy pages 0 to 2.
    int courseType = currentPage;
    SportsCourse course = ((MainContract.Presenter) presenter)
        .getCourse(Math.min(day, 27), courseType);
    WorkoutStartConfigurer configurer = new WorkoutStartConfigurer(action);
    // The chosen course is placed on the shared CurrentActions instance before the details screen
    // is started.
    CurrentActions.getInstance().course = course;
    ActivityNavigator.startActivity(this, WorkoutDetailsActivity.class, configurer);
    Map<String, Object> params = new HashMap<>();
    params.put("COURSE_TYPE", courseType);
    params.put("COURSE_NAME",
        SportsCourseRepository.getCourseName(courseType));
    // The event gets the converted day from toZeroBasedIndex, not the raw day value.
    params.put("COURSE_ID", SportsCourseRepository.toZeroBasedIndex(day));
    params.put("USER_CLICK_HOME_COURSE_START", action);
    params.put("USER_CLICK_FIRST", firstStart);
    EventTracker.sendEvent("click_home_start", params);
  }

  private void toggleDrawer() {
    if (mSlideMenu.isDrawerOpen(Gravity.LEFT)) {
      mSlideMenu.closeDrawer(Gravity.LEFT);
    } else {
      mSlideMenu.openDrawer(Gravity.LEFT);
    }
  }

  @Override
  public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
  }

  @Override
  public void onDrawerOpened(@NonNull View drawerView) {
    // Kept in sync so the back key can close an open drawer without querying it.
    drawerOpened = true;
  }

  @Override
  public void onDrawerClosed(@NonNull View drawerView) {
    drawerOpened = false;
  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }

  /**
   * Any EventProducer posted on the bus finishes this activity.
   */
  @Subscribe
  public void onFinishReceive(EventProducer producer) {
    finish();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so later getIntent calls see the newest one.
    setIntent(intent);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    DebugLog.logInfo("TAG", "=========onPageSelected=========>>>1:" + position);
    int day = 0;
    // Only stage pages update the scroll and currentDay. Selecting the app list leaves currentDay
    // at the last stage's value.
    if (position < 3) {
      switch (position) {
        case 0:
          day = firstStageDay;
          break;
        case 1:
          day = secondStageDay;
          break;
        case 2:
          day = thirdStageDay;
          break;
        default:
          break;
      }
      scrollStageTo(day, position);
      currentDay = day;
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Back is handled in order: cancel a pending ad and its particles, close the drawer, then a
    // tip dialog, then an exit dialog, then finish. A back press is always consumed.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (mAnimatedParticleEffects.getVisibility() == View.VISIBLE) {
        releaseShuffleDialog();
        stopParticles();
        return true;
      }
      if (drawerOpened) {
        toggleDrawer();
        return true;
      }
      // 今天是否开始过训练
      QueryBuilder<CourseRecord> courseRecordQueryBuilder = CourseRecordRepository.getDao().queryBuilder();
      List<CourseRecord> courseRecords = courseRecordQueryBuilder.where(CourseRecordDao.Properties.Date.between(
          DateTimeUtils.getStartOfToday(),
          DateTimeUtils.getEndOfToday())).list();
      boolean isToday = false;
      if (courseRecords != null && courseRecords.size() != 0) {
        //有开始过的
        isToday = true;
      }

      // Both dialogs below are skipped whenever the app reports itself initialized; that flag is
      // cleared in onDestroy.
      boolean initialized = FitApplication.isInitialized();
      DebugLog.logError("onKeyUp", String.valueOf(initialized));
      List<CourseRecord> records = CourseRecordRepository.getRecords();

      // The tip dialog shows only while the first-install flag is still set, with no workout
      // today, no exit prompt yet and the app not initialized. It asks the user to start day "1".
      if (PrefsManager.getInstance().getBoolean("KEY_IS_FIRST_OPEN_INSTALL", true)
          && !tipDialog.isDetached() && !isToday && !exitPromptShown && !initialized) {
        tipDialog.show(getSupportFragmentManager(), "");
        String day = "1";
        String content = DisplayUtils.getString(R.string.app_back_dialog_btn_text, day);
        tipDialog.setContent(content);
        return true;
      } else if (!exitPromptShown && !initialized && (records == null || records.size() == 0)) {
        String content;
        exitDialog.show(getSupportFragmentManager(), "");
        exitPromptShown = true;

        // 如果没有开启提醒
        int[] reminderTime = ReminderClassRepository.getLatestReminderTime();
        // With no reminder set, the exit dialog has already been shown but the activity finishes
        // at once.
        if (reminderTime == null) {
          finish();
          return true;
        } else {
          Calendar date = Calendar.getInstance();
          int hour = date.get(Calendar.HOUR_OF_DAY);
          int min = date.get(Calendar.MINUTE);
          int reminderHour = reminderTime[0];
          int reminderMinute = reminderTime[1];
          String timeString = ReminderClassRepository.formatReminderTime();
          String twoBtn =
              DisplayUtils.getString(R.string.action_back_dialog_two_btn, timeString);
          // At or after the reminder time, the one-button text is used; before it, the two-button
          // text with the formatted time is used. Example: reminder 20:30 at 20:30 gives one
          // button, and at 20:29 gives two.
          if (hour > reminderHour || (hour == reminderHour && min >= reminderMinute)) {
            content = FitApplication.getInstance().getString(R.string.action_back_dialog_one_btn);
          } else {
            content = twoBtn;
          }
        }

        exitDialog.setAboveText(content);
        content =
            FitApplication.getInstance().getString(R.string.action_back_dialog_content);
        exitDialog.setContent(content);

        return true;
      } else {
        finish();
        return true;
      }
    }
    // Keys other than back keep their default handling.
    return super.onKeyUp(keyCode, event);
  }

  /**
   * Stops the overlay's animation if it is animatable and running, then hides the overlay.
   */
  private void stopParticles() {
    Drawable drawable = mAnimatedParticleEffects.getBackground();
    if (drawable instanceof Animatable) {
      Animatable animatable = (Animatable) drawable;
      if (animatable.isRunning()) {
        animatable.stop();
      }
    }
    mAnimatedParticleEffects.setVisibility(View.GONE);
  }

  /**
   * Destroys and drops the interstitial holder so the next windmill tap creates a new one.
   */
  private void releaseShuffleDialog() {
    if (shuffleDialog != null) {
      shuffleDialog.destroy();
      shuffleDialog = null;
    }
  }

  @Subscribe
  public void onReceive(String receive) {
    Log.e("onReceive", "====" + receive);
    // SHOW_RATE only sets a flag, and the rate check then runs on the next course-completion
    // event. UPDATE_SHOW asks the presenter for rate data. EVENT_SELECT_PLAN moves to the stored
    // guide page, or page 0 if none is stored.
    if (TextUtils.equals(receive, "SHOW_RATE")) {
      showRate = true;
    } else if (TextUtils.equals(receive, "UPDATE_SHOW")) {
      ((MainContract.Presenter) presenter).loadRateData(true);
    } else if (TextUtils.equals(receive, "EVENT_SELECT_PLAN")
        && mHomeBanner != null) {
      int guidePage = PrefsManager.getInstance().getInt("KEY_GUIDE_PAGE", 0);
      mHomeBanner.setCurrentItem(guidePage);
    }
  }

  @Subscribe
  public void onReceiveCompleteCourseInfo(PagePosition page) {
    int newDay = page.to;
    int stageIndex = page.from;
    mHomeBanner.getViewPager().setCurrentItem(stageIndex, true);

    // The finished stage becomes the visible one, so currentDay takes its new day.
    currentDay = newDay;
    View stageView;
    switch (stageIndex) {
      case 0:
        firstStageDay = newDay;
        stageView = firstStageView;
        bindProgress(stageView, newDay);
        break;
      case 1:
        secondStageDay = newDay;
        stageView = secondStageView;
        bindProgress(stageView, newDay);
        break;
      case 2:
        thirdStageDay = newDay;
        stageView = thirdStageView;
        bindProgress(stageView, newDay);
        break;
      default:
        break;
    }
    RecyclerView recyclerView = getStageList(stageIndex);
    recyclerView.smoothScrollToPosition(newDay);
    DayAdapter adapter = stageAdapters.get(stageIndex);
    // Rows before the new day are completed, the row at the new day is current, and later rows are
    // locked. Example: newDay 3 gives rows 0 to 2 completed, 3 current and 4 onward locked.
    for (int i = 0; i < adapter.courses.size(); i++) {
      CourseItem courseItem = adapter.courses.get(i);
      int state;
      if (newDay > i) {
        state = CourseItem.STATE_COMPLETED;
        courseItem.textColor = R.color.primary;
        courseItem.iconRes = R.drawable.ic_main_completes;
      } else if (newDay < i) {
        state = CourseItem.STATE_LOCKED;
        courseItem.textColor = R.color.primary;
        courseItem.iconRes = R.drawable.ic_main_arrows_back;
      } else {
        state = CourseItem.STATE_CURRENT;
        courseItem.textColor = R.color.main_item_text_color;
        courseItem.iconRes = R.drawable.ic_main_arrows_white;
      }
      courseItem.state = state;
      // isCurrent is true for exactly the row marked STATE_CURRENT.
      if (i == newDay) {
        courseItem.isCurrent = true;
      } else {
        courseItem.isCurrent = false;
      }
    }
    adapter.notifyDataSetChanged();
    // The rate check is deferred until a course completes after SHOW_RATE, and the flag is cleared
    // so the check runs once.
    if (showRate) {
      ((MainContract.Presenter) presenter).checkRateShow();
      showRate = false;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    PrefsManager.getInstance().getBoolean("KEY_IS_FIRST_OPEN_INSTALL", false);
    // Releases both ad holders, cancels this app's notification and clears the initialized flag
    // that onKeyUp reads.
    releaseShuffleDialog();
    if (bannerController != null) {
      // The banner holder's listener is cleared before it is destroyed and the reference is
      // dropped.
      bannerController.listener = null;
      bannerController.destroy();
      bannerController = null;
    }
    NotificationUtils.cancelNotification(this);
    FitApplication.setInitialized(false);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // If the particle overlay is still up on return, its animation is stopped and the overlay
    // hidden, but only when its background is animatable.
    if (mAnimatedParticleEffects.getVisibility() == View.VISIBLE) {
      Drawable drawable = mAnimatedParticleEffects.getBackground();
      if (drawable instanceof Animatable) {
        Animatable animatable = (Animatable) drawable;
        if (animatable.isRunning()) {
          animatable.stop();
        }
        mAnimatedParticleEffects.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  public void showRatePrompt() {
    // The rate prompt is not shown over a visible update or reset dialog. In that case the call is
    // dropped.
    if ((updateDialog != null && updateDialog.isShowing())
        || (resetDialog != null && resetDialog.isShowing())
        || softUpdateDialog != null && softUpdateDialog.isShowing()) {
      return;
    }
    // The rate dialog is built once and reused on later calls.
    if (rateDialog == null) {
      rateDialog = new RateDialog();
      rateDialog.setFragmentManager(getSupportFragmentManager());
    }
    rateDialog.clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    };
    rateDialog.showWithTracking();
  }
}
