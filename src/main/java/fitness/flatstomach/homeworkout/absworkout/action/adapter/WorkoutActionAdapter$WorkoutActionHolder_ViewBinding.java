/*
 * Fills a WorkoutActionHolder's image, title and time fields from its item view by id. It casts
 * each view to its field's type and fails if a view is absent. unbind reverses this by nulling the
 * fields.
 */
package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class WorkoutActionAdapter$WorkoutActionHolder_ViewBinding implements Unbinder {
  private WorkoutActionAdapter.WorkoutActionHolder target;

  @UiThread
  public WorkoutActionAdapter$WorkoutActionHolder_ViewBinding(
      WorkoutActionAdapter.WorkoutActionHolder target, View source) {
    this.target = target;

    // The description string names the field in the error raised when fiv_action is missing.
    target.actionCourseFiv = Utils.findRequiredViewAsType(source, R.id.fiv_action, "field 'actionCourseFiv'", ImageView.class);
    target.actionTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_action_title, "field 'actionTitleTv'", TextView.class);
    target.actionTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_action_time, "field 'actionTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutActionAdapter.WorkoutActionHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionCourseFiv = null;
    target.actionTitleTv = null;
    target.actionTimeTv = null;
  }
}
