/*
 * Binds a list of ActionItem entries to MainAppViewHolder rows inflated from item_main_applist.
 * Each bind checks AppInfo.isInstalled on the item's appId. That one result goes into the row's
 * AppClickListener and also picks between the open and install label strings. The label and the
 * item's background resource go on the left or right text view according to the item type, and the
 * other text view is hidden.
 */
package fitness.flatstomach.homeworkout.absworkout.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.model.ActionItem;
import fitness.flatstomach.homeworkout.absworkout.main.holder.AppClickListener;
import fitness.flatstomach.homeworkout.absworkout.main.holder.MainAppViewHolder;
import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter extends ItemClickAdapter {
  /**
   * Public, and read directly by getItemCount and onBindViewHolder, so callers fill or replace it
   * and then notify the adapter. Each bound position indexes straight into it.
   */
  public List<ActionItem> apps = new ArrayList<>();

  @Override
  public int getItemCount() {
    return apps.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    MainAppViewHolder appHolder = (MainAppViewHolder) holder;
    ActionItem item = apps.get(position);
    int labelRes;
    boolean isAppInstalled;
    // Checked again on every bind rather than stored with the item, so the click listener and the
    // label are always built from the same result.
    isAppInstalled = AppInfo.isInstalled(item.appId);
    appHolder.itemView.setOnClickListener(new AppClickListener(appHolder, isAppInstalled, item));
    labelRes = isAppInstalled ? R.string.common_open_des : R.string.common_install_des;
    appHolder.mBgImg.setImageResource(item.imageRes);

    // A type of 1 puts the label on the left; any other value uses the right label.
    if (item.type == 1) {
      appHolder.mLeftTv.setBackgroundResource(item.backgroundRes);
      appHolder.mLeftTv.setVisibility(View.VISIBLE);
      appHolder.mLeftTv.setText(labelRes);
      // Hiding the unused side matters because holders are recycled: a view last bound with the
      // other type would otherwise keep its old label visible.
      appHolder.mRightTv.setVisibility(View.GONE);
    } else {
      appHolder.mRightTv.setBackgroundResource(item.backgroundRes);
      appHolder.mRightTv.setVisibility(View.VISIBLE);
      appHolder.mRightTv.setText(labelRes);
      appHolder.mLeftTv.setVisibility(View.GONE);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
    // so the layout's params are resolved against it.
    return new MainAppViewHolder(inflater.inflate(R.layout.item_main_applist, parent, false));
  }
}
