/*
 * Sets the holder's mDateList to the RecyclerView with id rl_list under source, failing if it is
 * missing or of another type. unbind sets the field back to null.
 */
package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class WorkoutRecordCalendarViewHolder_ViewBinding implements Unbinder {
  private WorkoutRecordCalendarViewHolder target;

  @UiThread
  public WorkoutRecordCalendarViewHolder_ViewBinding(WorkoutRecordCalendarViewHolder target,
      View source) {
    this.target = target;

    target.mDateList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mDateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutRecordCalendarViewHolder target = this.target;
    // Unbinding twice throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateList = null;
  }
}
