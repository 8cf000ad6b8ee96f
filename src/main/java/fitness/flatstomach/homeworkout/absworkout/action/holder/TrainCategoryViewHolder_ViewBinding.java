/*
 * Assigns and later clears the six views of TrainCategoryViewHolder. Each lookup names its field
 * in the description string, so a failed bind points at the right member. Unbind nulls the target
 * first and then every field, releasing the card's views.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class TrainCategoryViewHolder_ViewBinding implements Unbinder {
  private TrainCategoryViewHolder target;

  @UiThread
  public TrainCategoryViewHolder_ViewBinding(TrainCategoryViewHolder target, View source) {
    this.target = target;

    target.mCourseBg = Utils.findRequiredViewAsType(source, R.id.img_course_bg, "field 'mCourseBg'", ImageView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mCourseKCal = Utils.findRequiredViewAsType(source, R.id.tv_course_k_cal, "field 'mCourseKCal'", TextView.class);
    // rv_hard must be a RatingBar in the layout; any other view class makes this lookup throw
    // IllegalStateException here rather than fail later on a cast.
    target.mCourseHard = Utils.findRequiredViewAsType(source, R.id.rv_hard, "field 'mCourseHard'", RatingBar.class);
    target.mCourseLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mCourseLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCategoryViewHolder target = this.target;
    // Rejects a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseBg = null;
    target.mCourseName = null;
    target.mCourseTime = null;
    target.mCourseKCal = null;
    target.mCourseHard = null;
    target.mCourseLevel = null;
  }
}
