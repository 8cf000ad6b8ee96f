/*
 * Shows the training history: a totals header, a horizontal calendar of record days, and a
 * vertical list of course entries fetched page by page by RecordPresenter as the user scrolls.
 * initListener builds the two styled toolbars, the paged list and an optional banner ad. The
 * presenter then fills the header, the calendar and the list, shows or hides a loading footer, and
 * can stop further paging. The app bar's collapse offset fades the white toolbar and switches
 * full-screen mode, and the offset listener is attached only between onResume and onPause. Going
 * back can forward a completion position to the health page or to the event bus, and any
 * EventProducer event finishes the screen.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads.BannerAdHolder;
import fitness.flatstomach.homeworkout.absworkout.action.adapter.RecordingAdapter;
import fitness.flatstomach.homeworkout.absworkout.action.adapter.RecordingDividerDecoration;
import fitness.flatstomach.homeworkout.absworkout.action.adapter.WorkoutRecordCalendarAdapter;
import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseRecordContract;
import fitness.flatstomach.homeworkout.absworkout.action.model.CourseEntry;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.action.presenter.RecordPresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.scroll.EndlessScrollListener;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.AdsConfigModel;
import fitness.flatstomach.homeworkout.absworkout.main.PhysicalActivity;
import fitness.flatstomach.homeworkout.absworkout.main.summary.PagePosition;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.view.Toolbar;

import java.util.HashMap;
import java.util.List;

public class TrainRecordingActivity extends CommMvpActivity implements AppBarLayout.OnOffsetChangedListener, CourseRecordContract.CourseRecordView {

    @BindView(R.id.tv_recoding)
    RecyclerView mRecording;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;
    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar mToolbar;
    @BindView(R.id.toolbar_white)
    Toolbar mWhiteToolBar;
    @BindView(R.id.toolbar_black)
    Toolbar mBlackToolBar;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    private RecordingAdapter recordAdapter;
    @BindView(R.id.tv_total)
    TextView mTotalTime;
    @BindView(R.id.tv_total_days)
    TextView mTotalDays;
    @BindView(R.id.tv_total_k_cal)
    TextView mTotalKcal;
    @BindView(R.id.rl_list)
    RecyclerView mDateList;

    /**
     * Replaced with a new instance on every showRecords call.
     */
    WorkoutRecordCalendarAdapter dateAdapter;
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener scrollListener;

    private BannerAdHolder bannerHelper;
    /**
     * Set once by disableLoadMore and never cleared, so after that no scroll position triggers
     * another page load.
     */
    private boolean loadMoreDisabled;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_train_recording;
    }

    @Override
    protected final void initListener() {
        mWhiteToolBar.setTitle(R.string.action_record);
        // Both toolbars get the same title and back action, one in white style and one not. Only
        // the white one is faded in onOffsetChanged.
        mWhiteToolBar.setWhiteStyle(true);
        mWhiteToolBar.setFinishListener(this::onBackPressed);
        mBlackToolBar.setTitle(R.string.action_record);
        mBlackToolBar.setWhiteStyle(false);
        mBlackToolBar.setFinishListener(this::onBackPressed);
        recordAdapter = new RecordingAdapter();
        layoutManager = new LinearLayoutManager(this);
        // Asks the presenter for the next page unless loadMoreDisabled is set. The presenter can be
        // null before it is created.
        scrollListener = new EndlessScrollListener(layoutManager, recordAdapter) {
            @Override
            public final void onLoadMore() {
                DebugLog.logInfo(TrainRecordingActivity.this.className, "============onLoadMore=============>>>1:");
                if (TrainRecordingActivity.this.loadMoreDisabled) return;
                if (TrainRecordingActivity.this.presenter != null)
                    ((CourseRecordContract.Presenter) TrainRecordingActivity.this.presenter).load();
            }
        };
        mRecording.setLayoutManager(layoutManager);
        mRecording.addItemDecoration(new RecordingDividerDecoration());
        mRecording.addOnScrollListener(scrollListener);
        mRecording.setAdapter(recordAdapter);
        // The screen starts out not full-screen, matching an expanded app bar at offset 0.
        setFullScreen(false);
        // The banner is requested only when randomHit passes for the configured frequency.
        // Otherwise bannerHelper stays null, which onDestroy checks for.
        if (AdsConfigModel.randomHit(FitApplication.getAdsConfig().bannerTrainRecordFrequency)) {
            bannerHelper = new BannerAdHolder(this, getResources().getStringArray(R.array.all_banner));
            bannerHelper.loadAd(new BannerAdHolder.BannerAdListener() {
                @Override
                public final void onAdLoaded() {
                    mBannerLayout.setVisibility(View.VISIBLE);
                    bannerHelper.showAd(mBannerLayout);
                    // The banner's height is known only after layout. Posting the padding change
                    // pads the list's bottom by that height so the last rows can scroll clear of
                    // the ad.
                    mBannerLayout.post(new Runnable() {
                        @Override
                        public final void run() {
                            mRecording.setPadding(0, 0, 0, mBannerLayout.getHeight());
                        }
                    });
                }

                @Override
                public final void onAdFailed() {
                    // On failure the banner is hidden and the list's bottom padding is reset to 0.
                    mBannerLayout.setVisibility(View.GONE);
                    mRecording.setPadding(0, 0, 0, 0);
                }
            });
        }
    }

    @Override
    protected final MvpContract.Presenter createPresenter() {
        return new RecordPresenter();
    }

    @Override
    public final void showSummary(TrainingSummary summary) {
        // A null summary shows "0" in all three totals.
        mTotalTime.setText(summary == null ? "0" : summary.totalMinutes);
        mTotalDays.setText(summary == null ? "0" : summary.totalDays);
        mTotalKcal.setText(summary == null ? "0" : summary.totalKcal);
    }

    @Override
    public final void showRecords(HashMap<String, CourseRecord> recordHashMap) {
        // Each call installs a new horizontal layout manager and a new adapter, dropping the
        // previous ones.
        mDateList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dateAdapter = new WorkoutRecordCalendarAdapter();
        mDateList.setAdapter(dateAdapter);
        dateAdapter.records = recordHashMap;
        dateAdapter.notifyDataSetChanged();
        // The scroll runnable is queued to run after the list's next layout pass, once the new
        // data has been bound.
        mDateList.post(new TrainRecordingScrollRunnable(this));
        // The flag defaults to false when the launching Intent lacks the extra. It is set after
        // notifyDataSetChanged, so it only affects items bound after this line.
        dateAdapter.animateToday = getIntent().getBooleanExtra("START_WITH_ANIMATION", false);
    }

    @Override
    public final void showDates(List<CourseEntry> dates) {
        RecordingAdapter adapter = recordAdapter;
        // contains and indexOf match entries by equals. For a matching incoming entry marked
        // selected, its count and duration are added onto the first existing match, and the
        // incoming entry's selected flag is then cleared. For example, existing count 2 and 60000
        // ms plus incoming count 1 and 30000 ms gives 3 and 90000 ms.
        for (CourseEntry date : dates) {
            if (adapter.records.contains(date)) {
                int index = adapter.records.indexOf(date);
                if (index != -1 && date.selected) {
                    CourseEntry exist = adapter.records.get(index);
                    exist.count += date.count;
                    exist.durationMillis += date.durationMillis;
                }
                date.selected = false;
            }
        }
        // Every incoming entry is appended after the merge pass, including those that matched an
        // existing one.
        adapter.records.addAll(dates);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final Context getViewContext() {
        return this;
    }

    @Override
    public final void showLoadingFooter(boolean shown) {
        DebugLog.logInfo(className, "===============showBottom==========>>>1:" + shown);
        RecordingAdapter adapter = recordAdapter;
        // The flag is set before notifying, so the footer row is inserted at the last position, or
        // removed from the position one past the records.
        adapter.loadingMore = shown;
        if (shown) {
            // After the flag is set, the count includes the footer, so getItemCount() - 1 is the
            // footer's slot. For example, 10 records give count 11 and insertion at 10.
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
        } else {
            adapter.notifyItemRemoved(adapter.getItemCount());
        }
    }

    @Override
    public final void disableLoadMore() {
        // The scroll listener checks this flag before asking the presenter for another page.
        loadMoreDisabled = true;

    }

    @Override
    public final void showNoMore() {
        DebugLog.logInfo(className, "===============showNoMore==========>>>1:");
        Toast.makeText(this, R.string.common_no_more_text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // super finishes first. Then either the health page opens with COMPLETE_COURSE passed on,
        // or, when a position was given, it is posted and "SHOW_RATE" is posted.
        super.onBackPressed();
        PagePosition complete = (PagePosition) getIntent().getSerializableExtra("COMPLETE_COURSE");
        // When GO_HEALTH_PAGE is true, the health page gets the position and the method returns,
        // so nothing is posted to the bus.
        if (getIntent().getBooleanExtra("GO_HEALTH_PAGE", false)) {
            Intent intent = new Intent(this, PhysicalActivity.class);
            intent.putExtra("COMPLETE_COURSE", complete);
            startActivity(intent);
            return;
        }
        if (complete != null) {
            EventBusUtil.post(complete);
            EventBusUtil.post("SHOW_RATE");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerHelper is non-null only when the ad was requested. Its listener is cleared before
        // destroy so no ad callback is delivered through it afterwards.
        if (bannerHelper != null) {
            bannerHelper.listener = null;
            bannerHelper.destroy();
            bannerHelper = null;
        }
    }

    @Subscribe
    public void onFinishReceive(EventProducer p) {
        finish();
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The offset is 0 when expanded and grows more negative while collapsing. Alpha is 1 minus
        // the offset's fraction of 280 dp. For example, if 280 dp is 840 px, an offset of -420
        // gives alpha 0.5.
        float value = 1f - Math.abs((float) offset / DisplayUtils.dpToPx(280.0F));
        float ratio = value > 1f ? 1f : value;
        mWhiteToolBar.setAlpha(ratio);
        // Offset 0 means the app bar is fully expanded. The screen leaves full-screen and the
        // toolbar gets a 24 dp top margin, unless isFastClick(400L) reports true, in which case
        // nothing changes.
        if (offset == 0) {
            if (isFastClick(400L)) return;
            setFullScreen(false);
            setTopMargin(mToolbar, DisplayUtils.dpToPx(24));
        } else {
            // An offset reaching the total scroll range means the app bar is fully collapsed.
            if (Math.abs(offset) >= mAppBarLayout.getTotalScrollRange()) {
                setFullScreen(true);
                setTopMargin(mToolbar, DisplayUtils.dpToPx(0));
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with the registration in onResume, so offset callbacks arrive only while the
        // activity is resumed.
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    /**
     * 设置view的 topMargin <br>
     * 仅在 LayoutParams 为 MarginLayoutParams 时生效
     */
    private static void setTopMargin(View v, int topMargin) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // setMargins also sets the left, right and bottom margins to 0, overwriting any values
            // from the layout.
            layoutParams.setMargins(0, topMargin, 0, 0);
            v.requestLayout();
        }
    }
}
