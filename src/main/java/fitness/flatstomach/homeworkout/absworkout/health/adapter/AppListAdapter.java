/*
 * Backs a RecyclerView list in which each row shows three app tiles taken from one HealthRecord.
 * onCreateViewHolder inflates item_health_applist into a HealthAppViewHolder. onBindViewHolder
 * casts the holder back to that type and passes the record's left, center and right fields, with
 * the matching views, to bindAppItem. The public items list is read directly by getItemCount, and
 * nothing here notifies the adapter when that list changes.
 */
package fitness.flatstomach.homeworkout.absworkout.health.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.model.HealthRecord;
import fitness.flatstomach.homeworkout.absworkout.health.holder.HealthAppViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter extends ItemClickAdapter {

    public List<HealthRecord> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The cast only holds because onCreateViewHolder creates no other holder type.
        HealthAppViewHolder appViewHolder = (HealthAppViewHolder) holder;
        HealthRecord result = this.items.get(position);
        // Each row shows three apps: left, center and right.
        appViewHolder.bindAppItem(result.leftAppId, result.leftImageRes, result.leftColorRes, result.leftClickUrl, appViewHolder.mLeftLayout, appViewHolder.mLeftBgImg, appViewHolder.mLeftTextBgView, appViewHolder.mLeftRightTv);
        appViewHolder.bindAppItem(result.centerAppId, result.centerImageRes, result.centerColorRes, result.centerClickUrl, appViewHolder.mCenterLayout, appViewHolder.mCenterBgImg, appViewHolder.mCenterTextBgView, appViewHolder.mCenterRightTv);
        appViewHolder.bindAppItem(result.rightAppId, result.rightImageRes, result.rightColorRes, result.rightClickUrl, appViewHolder.mRightLayout, appViewHolder.mRightBgImg, appViewHolder.mRightTextBgView, appViewHolder.mRightRightTv);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets the row take its layout params from the parent while
        // RecyclerView attaches the view itself.
        return new HealthAppViewHolder(inflater.inflate(R.layout.item_health_applist, parent, false));
    }
}
