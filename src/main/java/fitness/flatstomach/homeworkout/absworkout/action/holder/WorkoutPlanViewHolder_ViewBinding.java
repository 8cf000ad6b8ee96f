/*
 * Fills and releases the ten views of WorkoutPlanViewHolder. The constructor stores the target and
 * resolves each id in the source view, and unbind nulls the stored target, then each field. The
 * day texts held in the holder's dayViews list are not touched here, so that list keeps its
 * references after unbind.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class WorkoutPlanViewHolder_ViewBinding implements Unbinder {
  private WorkoutPlanViewHolder target;

  @UiThread
  public WorkoutPlanViewHolder_ViewBinding(WorkoutPlanViewHolder target, View source) {
    this.target = target;

    // iv_edit is fetched with findRequiredView and no type check, because the field is a plain
    // View; a missing id still throws IllegalStateException.
    target.mEdit = Utils.findRequiredView(source, R.id.iv_edit, "field 'mEdit'");
    target.mWeek = Utils.findRequiredViewAsType(source, R.id.ll_week, "field 'mWeek'", LinearLayout.class);
    target.mTrainingSummary = Utils.findRequiredViewAsType(source, R.id.tv_training_summary, "field 'mTrainingSummary'", TextView.class);
    target.mOneTv = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mOneTv'", TextView.class);
    target.mTwoTv = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTwoTv'", TextView.class);
    target.mThreeTv = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mThreeTv'", TextView.class);
    target.mFourTv = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mFourTv'", TextView.class);
    target.mFiveTv = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'mFiveTv'", TextView.class);
    target.mSixTv = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'mSixTv'", TextView.class);
    target.mSevenTv = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'mSevenTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutPlanViewHolder target = this.target;
    // Fails fast on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mWeek = null;
    target.mTrainingSummary = null;
    target.mOneTv = null;
    target.mTwoTv = null;
    target.mThreeTv = null;
    target.mFourTv = null;
    target.mFiveTv = null;
    target.mSixTv = null;
    target.mSevenTv = null;
  }
}
