/*
 * Binds and releases the eight views of RecordingTrainingViewHolder. The constructor stores the
 * target, then resolves each id inside the source view in field order. Unbind copies the target
 * into a local, nulls the stored reference so the binding is single-use, and then clears each
 * field.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class RecordingTrainingViewHolder_ViewBinding implements Unbinder {
  private RecordingTrainingViewHolder target;

  @UiThread
  public RecordingTrainingViewHolder_ViewBinding(RecordingTrainingViewHolder target, View source) {
    this.target = target;

    // fl_group is resolved as a ViewGroup, so any container class in the layout passes; each
    // remaining id must be a TextView, or binding throws IllegalStateException.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fl_group, "field 'mTitle'", ViewGroup.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mDate'", TextView.class);
    target.mCourseTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_course_total_time, "field 'mCourseTotalTime'", TextView.class);
    target.mCourseTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_course_total_k_cal, "field 'mCourseTotalKcal'", TextView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mCourseKcal = Utils.findRequiredViewAsType(source, R.id.tv_course_k_cal, "field 'mCourseKcal'", TextView.class);
    target.mCourseIndex = Utils.findRequiredViewAsType(source, R.id.tv_course_index, "field 'mCourseIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingTrainingViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise run with nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDate = null;
    target.mCourseTotalTime = null;
    target.mCourseTotalKcal = null;
    target.mCourseName = null;
    target.mCourseTime = null;
    target.mCourseKcal = null;
    target.mCourseIndex = null;
  }
}
