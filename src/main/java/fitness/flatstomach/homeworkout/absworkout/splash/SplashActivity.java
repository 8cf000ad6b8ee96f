/*
 * Splash screen acting as the view of an MVP pair whose presenter is SplashPresenter. The
 * presenter calls back through the SplashView methods. showReminders records the first reminder
 * time. showSplashAd may show an opening interstitial. showGuide shows a first-run course chooser.
 * onInitDone closes the screen. The ad path reports back to the presenter: on load it pauses the
 * presenter and asks it to navigate, on close it asks for a data check, and on failure it pauses
 * and finishes. Without an ad it asks the presenter to schedule the next step. The guide's item
 * click reads the reminder fields filled earlier, posts bus events, marks setup as done and closes
 * the activity.
 */
package fitness.flatstomach.homeworkout.absworkout.splash;

import android.content.Context;
import android.support.transition.TransitionManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads.InterstitialAdHolder;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.bus.event.ReminderEvent;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.AdsConfigModel;
import fitness.flatstomach.homeworkout.absworkout.splash.adapter.GuideOneAdapter;
import fitness.flatstomach.homeworkout.absworkout.splash.contract.SplashContract;
import fitness.flatstomach.homeworkout.absworkout.splash.presenter.SplashPresenter;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends CommMvpActivity
        implements SplashContract.SplashView {

    @BindView(R.id.splash_guide_banner)
    BGABanner mGuideBanner;
    @BindView(R.id.splash_layout)
    RelativeLayout mSplashLayout;

    /**
     * The course position last picked in the guide. It is used as the course id in the posted
     * event.
     */
    private int guidePage;
    private InterstitialAdHolder splashAd;

    /**
     * Boxed so that null can mean no reminder was read. It stays null unless showReminders gets
     * exactly seven entries.
     */
    private Long remindId;
    private int hour, minute;
    /**
     * Set to false by showGuide and never set back to true here.
     */
    private boolean canGoBack = true;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected final void initListener() {

    }

    @Override
    protected final void initView() {
        super.initView();
        // The ad holder is built from the ad-unit resource array. It is created here, before
        // showSplashAd can run.
        splashAd = new InterstitialAdHolder(this, getResources().getStringArray(R.array.openapp_inter));
    }

    @Override
    public final void showReminders(List<ReminderDetail> detailList) {
        // Only a list of exactly seven entries is used, and only its first entry is taken. Any
        // other size leaves hour, minute and remindId unchanged.
        if (detailList.size() == 7) {
            hour = detailList.get(0).getHour();
            minute = detailList.get(0).getMinute();
            remindId = detailList.get(0).getRemindId();
        }
    }

    @Override
    protected final MvpContract.Presenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public final void onInitDone() {
        // Initialisation is done, so the splash closes.
        finish();
    }

    @Override
    public final void showSplashAd() {
        // randomHit decides from the configured open-app frequency whether to try an interstitial
        // this time.
        if (AdsConfigModel.randomHit(FitApplication.getAdsConfig().openAppFrequency)) {
            splashAd.loadAd(new InterstitialAdHolder.InterstitialAdListener() {
                @Override
                public void onAdLoaded() {
                    // The presenter is paused and told to navigate before the ad appears, so the
                    // ad shows over that navigation.
                    if (presenter != null) {
                        ((SplashContract.SplashUi) presenter).onPause();
                    }

                    if (presenter != null) {
                        ((SplashContract.SplashUi) presenter).onNavigate();
                    }

                    // onDestroy sets splashAd to null, so a load that completes after destruction
                    // does not show anything.
                    if (splashAd != null) {
                        splashAd.showAd();
                    }
                }

                @Override
                public void onAdClosed() {
                    // Closing the ad hands control back to the presenter's data check.
                    if (presenter != null) {
                        ((SplashContract.SplashUi) presenter).onDataCheck();
                    }
                }

                @Override
                public void onAdFailed() {
                    // On failure the presenter is paused and then told to finish, with nothing
                    // shown.
                    if (presenter != null) {
                        ((SplashContract.SplashUi) presenter).onPause();
                    }

                    if (presenter != null) {
                        ((SplashContract.SplashUi) presenter).onFinish();
                    }
                }
            });
        } else {
            // No ad this time, so the presenter moves straight on to its next step.
            if (presenter != null) {
                ((SplashContract.SplashUi) presenter).onScheduleNext();
            }
        }
    }

    @Override
    public final void showGuide() {
        // Set before the guide is shown so that back cannot close the screen while a course is
        // being chosen.
        canGoBack = false;

        // Inflated with no parent because the banner hosts the view as its only page.
        View guideView = LayoutInflater.from(this).inflate(R.layout.layout_guide_one_view, null);
        ItemClickAdapter guideOneAdapter = new GuideOneAdapter();
        RecyclerView guideRecyclerView = guideView.findViewById(R.id.splash_guide_one_recycler);
        guideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        guideRecyclerView.setAdapter(guideOneAdapter);
        guideOneAdapter.listener = new ItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int row, int position, View view) {
                // The clicked position becomes both the saved guide page and the courseId.
                guidePage = position;

                // The choice is saved in preferences before the events are posted.
                PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", guidePage);
                EventTracker.trackCourseClick(guidePage,
                        SportsCourseRepository.getCourseName(guidePage));

                // Carries the reminder time read in showReminders. If none was read, these are 0,
                // 0 and reminder 1, the one InitService seeds.
                ReminderEvent event = new ReminderEvent();
                event.hour = hour;
                event.minute = minute;
                event.courseId = guidePage;
                event.reminderId = remindId != null ? remindId : 1L;
                EventBusUtil.post(event);
                // A second, plain string event is posted on the same bus after the reminder event.
                EventBusUtil.post("EVENT_SELECT_PLAN");

                // Marks the app's initial setup as complete, then the splash finishes.
                PrefsManager.getInstance().putBoolean("KEY_IS_SETTING_APP_INIT_DATA", true);
                AppsFlyerEventTracker.getInstance().trackEvent("click_guid_go");
                finish();
            }
        };

        List<View> views = new ArrayList<>();
        views.add(guideView);
        // The banner is used only as a container for one static page, so scrolling and autoplay
        // are turned off.
        mGuideBanner.setAllowUserScrollable(false);
        mGuideBanner.setAutoPlayAble(false);
        mGuideBanner.setData(views);
        // Starting a delayed transition before changing visibility animates the banner's
        // appearance.
        TransitionManager.beginDelayedTransition(mSplashLayout);
        mGuideBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public final Context getViewContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored once the guide is shown.
        if (canGoBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad is released and the field cleared so that ad callbacks arriving later skip
        // showing it.
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    /**
     * Any EventProducer delivered on the bus closes this screen.
     */
    @Subscribe
    public void onFinishReceive(EventProducer event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
