/*
 * Drives a horizontal strip with one cell per day of the month held in displayMonth. Each bind
 * moves displayMonth to that cell's day and reads the weekday and day number from it, so
 * displayMonth's day of month ends at the last cell bound. Days after today are greyed out, and
 * selectedDate, which the dialog reads on OK, is drawn with a red circle.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;

import java.util.Calendar;

public final class CalendarAdapter extends ItemClickAdapter {
  Calendar displayMonth = Calendar.getInstance();
  /**
   * Captured when the adapter is created and never updated; every future-day check compares
   * against it.
   */
  private Calendar today = Calendar.getInstance();
  Calendar selectedDate = Calendar.getInstance();
  private String[] weekDayNames;

  public final void setSelectedDate(Calendar selectedDate) {
    // Accepts any moment not after today, plus a later time on today's date. For example, with an
    // adapter created at 10:00, a selection made at 10:01 the same day passes by the second
    // clause.
    if (!selectedDate.after(today)
        || (selectedDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
        && selectedDate.get(Calendar.MONTH) == today.get(Calendar.MONTH)
        && selectedDate.get(Calendar.DAY_OF_MONTH) <= today.get(Calendar.DAY_OF_MONTH))) {
      this.selectedDate = selectedDate;
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemCount() {
    // One cell per day of displayMonth; for example, 29 for February 2024 and 31 for March.
    return displayMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    weekDayNames = FitApplication.getInstance().getResources().getStringArray(R.array.week_str);
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false);
    int width = parent.getMeasuredWidth();
    // Each cell takes a sixth of the strip's measured width; for example, 720 px gives 120 px
    // cells.
    view.getLayoutParams().width = width / 6;
    return new CalendarViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CalendarViewHolder calendarViewHolder = (CalendarViewHolder) holder;
    super.onBindViewHolder(calendarViewHolder, position);
    if (position >= 0) {
      displayMonth.set(Calendar.DAY_OF_MONTH, position + 1);
      int monthDay = displayMonth.get(Calendar.DAY_OF_MONTH);
      // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the index runs from 0 to 6.
      int weekDayIndex = displayMonth.get(Calendar.DAY_OF_WEEK) - 1;
      calendarViewHolder.mWeekDay.setText(weekDayNames[weekDayIndex]);
      calendarViewHolder.mMonthDay.setText(String.valueOf(monthDay));
      calendarViewHolder.mWeekDay.setEnabled(!displayMonth.after(today));
      // Reset first because holders are recycled; only the selected day gets the red circle back.
      calendarViewHolder.mMonthDay.setBackgroundColor(Color.WHITE);
      if (!displayMonth.after(today)) {
        if (displayMonth.get(Calendar.DAY_OF_MONTH) == selectedDate.get(Calendar.DAY_OF_MONTH)
            && displayMonth.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
            && displayMonth.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)) {
          calendarViewHolder.mMonthDay.setBackgroundResource(R.drawable.shape_circle_red);
          calendarViewHolder.mMonthDay.setTextColor(Color.WHITE);
        } else {
          calendarViewHolder.mMonthDay.setTextColor(Color.parseColor("#FF3A3E5D"));
        }
      } else {
        calendarViewHolder.mMonthDay.setTextColor(Color.parseColor("#FFBEC9CE"));
      }
    }
  }

  static class CalendarViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_month_day)
    TextView mMonthDay;
    @BindView(R.id.tv_week_day)
    TextView mWeekDay;

    public CalendarViewHolder(View itemView) {
      super(itemView);
    }
  }
}
