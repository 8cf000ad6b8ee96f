/*
 * Adapts a list of CourseItem entries to day tiles inflated from item_sport_day. Each tile gets a
 * formatted day title, the item's text color and icon resources, and a selected state. Clicks
 * reach the outside through onDayClickListener: every bind gives the holder a new
 * DayAdapterListener, which relays a day position to whatever listener the adapter holds at that
 * moment.
 */
package fitness.flatstomach.homeworkout.absworkout.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseItem;
import fitness.flatstomach.homeworkout.absworkout.main.holder.DayClickListener;
import fitness.flatstomach.homeworkout.absworkout.main.holder.DayViewHolder;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one day tile per CourseItem. The highlight comes from each item's isCurrent flag.
 */
public final class DayAdapter extends ItemClickAdapter {
  public List<CourseItem> courses = new ArrayList<>();
  /**
   * Optional, and may be set or replaced at any time, because DayAdapterListener reads it on each
   * click instead of copying it at bind time.
   */
  public DayViewHolder.OnDayClickListener onDayClickListener;
  public int stageIndex;

  @Override
  public int getItemCount() {
    return courses.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    DayViewHolder dayHolder = (DayViewHolder) holder;
    CourseItem item = courses.get(position);
    dayHolder.dayLayout.setOnClickListener(new DayClickListener(dayHolder, position));
    // The number in the title comes from item.position, not from the position argument of this
    // method, so the two can differ.
    dayHolder.dayTv.setText(DisplayUtils.getString(R.string.tool_large_day_title, item.position));
    dayHolder.dayTv.setTextColor(FitApplication.getInstance()
        .getResources()
        .getColor(item.textColor));
    dayHolder.dayCompleteIv.setImageResource(item.iconRes);
    dayHolder.dayLayout.setSelected(item.isCurrent);
    dayHolder.clickListener = new DayAdapterListener(this);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new DayViewHolder(inflater.inflate(R.layout.item_sport_day, parent, false));
  }
}
