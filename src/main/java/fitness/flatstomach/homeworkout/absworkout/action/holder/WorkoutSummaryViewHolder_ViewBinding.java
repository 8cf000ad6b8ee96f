/*
 * Assigns the three text views of WorkoutSummaryViewHolder from the source view and clears them on
 * unbind. A missing id, or a view that is not a TextView, makes binding throw an
 * IllegalStateException that names the field.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class WorkoutSummaryViewHolder_ViewBinding implements Unbinder {
  private WorkoutSummaryViewHolder target;

  @UiThread
  public WorkoutSummaryViewHolder_ViewBinding(WorkoutSummaryViewHolder target, View source) {
    this.target = target;

    target.mContinuedDays = Utils.findRequiredViewAsType(source, R.id.tv_continued, "field 'mContinuedDays'", TextView.class);
    target.mTodayTime = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'mTodayTime'", TextView.class);
    target.mTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'mTotalKcal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields, so only one unbind per binding succeeds.
    this.target = null;

    target.mContinuedDays = null;
    target.mTodayTime = null;
    target.mTotalKcal = null;
  }
}
