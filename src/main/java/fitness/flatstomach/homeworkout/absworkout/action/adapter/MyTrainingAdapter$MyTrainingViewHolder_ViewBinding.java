/*
 * Fills a MyTrainingViewHolder's three view fields from its item view and clears them again. The
 * constructor looks up each id under source and casts it to the field's type, failing if a view is
 * missing. unbind then drops the holder and nulls its fields.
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

public class MyTrainingAdapter$MyTrainingViewHolder_ViewBinding implements Unbinder {
  private MyTrainingAdapter.MyTrainingViewHolder target;

  @UiThread
  public MyTrainingAdapter$MyTrainingViewHolder_ViewBinding(
      MyTrainingAdapter.MyTrainingViewHolder target, View source) {
    this.target = target;

    target.mTrainingTime = Utils.findRequiredViewAsType(source, R.id.tv_training_time, "field 'mTrainingTime'", TextView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fiv_course, "field 'mContainer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrainingAdapter.MyTrainingViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrainingTime = null;
    target.mCourseName = null;
    target.mContainer = null;
  }
}
