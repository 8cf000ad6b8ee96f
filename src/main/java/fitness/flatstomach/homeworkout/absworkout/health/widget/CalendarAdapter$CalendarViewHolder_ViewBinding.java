/*
 * Fills a calendar cell holder's day-number and weekday text fields from its item view and clears
 * them on unbind. A missing id or a wrong view type fails in the constructor, and a second unbind
 * throws.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class CalendarAdapter$CalendarViewHolder_ViewBinding implements Unbinder {
  private CalendarAdapter.CalendarViewHolder target;

  @UiThread
  public CalendarAdapter$CalendarViewHolder_ViewBinding(CalendarAdapter.CalendarViewHolder target,
      View source) {
    this.target = target;

    target.mMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mMonthDay'", TextView.class);
    target.mWeekDay = Utils.findRequiredViewAsType(source, R.id.tv_week_day, "field 'mWeekDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarAdapter.CalendarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the null check above.
    this.target = null;

    target.mMonthDay = null;
    target.mWeekDay = null;
  }
}
