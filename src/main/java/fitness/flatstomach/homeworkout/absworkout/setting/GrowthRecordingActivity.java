/*
 * Shows vitality records in a list that loads more pages as the user scrolls. initListener shows
 * the total passed in by ContourFragment and sets up the RecyclerView with GrowthRecordingAdapter
 * and an EndlessScrollListener, which asks VitalityPresenter for the next page. The presenter then
 * drives the screen through the VitalityView callbacks: showRecords appends rows,
 * setLoadMoreEnabled adds or removes the footer, showNoData and showData switch the visible
 * layout, and stopLoadMore ends further requests. Any EventProducer posted on the bus closes the
 * screen.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.scroll.EndlessScrollListener;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;
import fitness.flatstomach.homeworkout.absworkout.setting.adapter.DividerDecoration;
import fitness.flatstomach.homeworkout.absworkout.setting.adapter.GrowthRecordingAdapter;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.VitalityContract;
import fitness.flatstomach.homeworkout.absworkout.setting.presenter.VitalityPresenter;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;

import java.util.List;

public class GrowthRecordingActivity extends CommMvpActivity implements VitalityContract.VitalityView {

    @BindView(R.id.rv_content)
    RecyclerView mContent;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_no_data_layout)
    RelativeLayout mNoDataLayout;
    @BindView(R.id.tv_total)
    TextView mTotal;
    private LinearLayoutManager layoutManager;
    private GrowthRecordingAdapter adapter;
    /**
     * Starts as false. Once stopLoadMore sets it to true, nothing in this class resets it, so
     * later scroll triggers do nothing.
     */
    private boolean loadMoreStopped;
    /**
     * Kept as a field with a reference to the same layoutManager and adapter, so its paging checks
     * see the current list state.
     */
    private EndlessScrollListener loadMoreListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_recording;
    }

    @Override
    protected MvpContract.Presenter createPresenter() {
        return new VitalityPresenter();
    }

    @Override
    protected void initListener() {
        // The key has to match the one ContourFragment writes. When it is absent, 0 is shown.
        int total = getIntent().getIntExtra("GROWTH_RECORD_VITALITY",0);
        mTotal.setText(String.valueOf(total));
        layoutManager = new LinearLayoutManager(this);
        mContent.setLayoutManager(layoutManager);
        // The adapter is created before the scroll listener, because the listener's constructor
        // receives it.
        adapter = new GrowthRecordingAdapter();
        mContent.addItemDecoration(new DividerDecoration());
        mContent.setAdapter(adapter);
        loadMoreListener = new EndlessScrollListener(layoutManager,adapter) {
            @Override
            public void onLoadMore() {
                DebugLog.logInfo(className,"============onLoadMore=============>>>1:");
                // Skips the request once stopLoadMore has been called.
                if(loadMoreStopped){
                    return;
                }
                // A null presenter means no request is made, and the next scroll trigger tries
                // again.
                if(null != presenter){
                    ((VitalityContract.VitalityPresenter)presenter).load();
                }
            }
        };
        // The listener is added only after the adapter is attached, so its first callbacks already
        // see the adapter.
        mContent.addOnScrollListener(loadMoreListener);
        setupToolbar(mToolbar, R.string.vitality_record);
    }

    @Subscribe
    public void onFinishReceive(EventProducer event) {
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void stopLoadMore() {
        // This only sets the flag. Any request already in progress is not cancelled.
        loadMoreStopped = true;
    }

    /**
     * Tells the user there are no more records.
     */
    @Override
    public void showNoMore() {
        DebugLog.logInfo(className,"===============showNoMore==========>>>1:");
        // This is a short toast, and the list stays as it is.
        Toast.makeText(this,R.string.common_no_more_text,Toast.LENGTH_SHORT).show();
    }

    /**
     * Toggles the empty-state layout.
     */
    @Override
    public void showNoData(boolean visible) {
        DebugLog.logInfo(className,"===============showNoData==========>>>1:"+visible);
        // GONE also takes the empty-state layout out of the layout flow, so it leaves no empty
        // space.
        mNoDataLayout.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        DebugLog.logInfo(className,"===============showBottom==========>>>1:"+loadMoreEnabled);
        // hasLoadMore is set before the insert or remove notification for the footer position.
        adapter.hasLoadMore = loadMoreEnabled;
        if (loadMoreEnabled) {
            adapter.notifyItemInserted(adapter.getItemCount());
        } else {
            adapter.notifyItemRemoved(adapter.getItemCount());
        }
    }

    @Override
    public void showData(boolean visible) {
        DebugLog.logInfo(className,"===============showData==========>>>1:"+visible);
        // Shows or hides the list itself.
        mContent.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void showRecords(List<VitalityRecord> dataList) {
        // dataList must not be null, because its size is logged before it is used.
        DebugLog.logInfo(className,"===========bindVitalityRecord==============>>>1:"+dataList.size());
        // New pages are appended to the existing records rather than replacing them, and the whole
        // list is then redrawn.
        adapter.records.addAll(dataList);
        adapter.notifyDataSetChanged();
    }
}
