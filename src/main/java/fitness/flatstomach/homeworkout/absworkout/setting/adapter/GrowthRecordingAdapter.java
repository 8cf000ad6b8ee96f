/*
 * Lists VitalityRecord entries with their date, title and growth, optionally followed by one
 * loading row. Callers fill the public records list and set hasLoadMore directly. getItemCount,
 * getItemViewType and onBindViewHolder all read hasLoadMore, so changing it moves the footer.
 * onCreateViewHolder picks a layout by view type, and onBindViewHolder casts back by that same
 * type, so the two constants must stay in step.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.holder.LoadMoreHolder;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class GrowthRecordingAdapter extends ItemClickAdapter<RecyclerView.ViewHolder> {

    private static final int TYPE_LOAD_MORE = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * Changed by callers in place; nothing here calls a notify method, so the caller must do that
     * after editing it.
     */
    public List<VitalityRecord> records = new ArrayList<>();
    public boolean hasLoadMore = false;


    @Override
    public int getItemCount() {
        // With hasLoadMore set, one extra slot is counted for the footer: 5 records give 6 items.
        return hasLoadMore ? records.size() + 1 : records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, and only while hasLoadMore is true. With 5
        // records, position 5 is TYPE_LOAD_MORE and positions 0–4 are TYPE_ITEM.
        if (!hasLoadMore || position != getItemCount() - 1) {
            return TYPE_ITEM;
        }
        return TYPE_LOAD_MORE;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        switch (getItemViewType(position)) {
            case TYPE_LOAD_MORE:
                LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
                if (hasLoadMore) {
                    loadMoreHolder.mRelativeLayout.setVisibility(View.VISIBLE);
                } else {
                    loadMoreHolder.mRelativeLayout.setVisibility(View.GONE);
                }
                break;
            case TYPE_ITEM:
                ProfileRecordingViewHolder profileHolder = (ProfileRecordingViewHolder) holder;
                // Position maps straight to the records index because the footer, when present,
                // comes after every record.
                VitalityRecord record = records.get(position);
                // Date and time are separated by three spaces, using the default locale and time
                // zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd   HH:mm");
                profileHolder.mTime.setText(dateFormat.format(record.getDate()));
                profileHolder.mTitle.setText(record.getTitle());
                // A growth of 10 is displayed as "+ 10".
                profileHolder.mVitality.setText("+ " + record.getGrowth());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // Any type other than TYPE_ITEM gets the loading layout and a LoadMoreHolder.
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_recording, parent, false);
            holder = new ProfileRecordingViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_base_loading_bottom, parent, false);
            holder = new LoadMoreHolder(view);
        }
        return holder;
    }

    static class ProfileRecordingViewHolder extends BaseViewHolder<VitalityRecord> {

        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_time)
        TextView mTime;
        @BindView(R.id.tv_vitality)
        TextView mVitality;

        public ProfileRecordingViewHolder(View view) {
            super(view);
            // The click selector background is set once, when the holder is created, not on every
            // bind.
            view.setBackgroundResource(R.drawable.selector_list_click);
        }
    }
}
