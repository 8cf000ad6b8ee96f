/*
 * Fills the three summary text views of RecordingSummaryViewHolder from the source view and nulls
 * them again on unbind. Lookup goes through ButterKnife's required-view helper, so a missing id or
 * a view of another class stops binding with an IllegalStateException that carries the field
 * description.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class RecordingSummaryViewHolder_ViewBinding implements Unbinder {
  private RecordingSummaryViewHolder target;

  @UiThread
  public RecordingSummaryViewHolder_ViewBinding(RecordingSummaryViewHolder target, View source) {
    this.target = target;

    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTime'", TextView.class);
    target.mTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'mTotalDays'", TextView.class);
    target.mTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_total_k_cal, "field 'mTotalKcal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views of the row it was bound to.
    target.mTotalTime = null;
    target.mTotalDays = null;
    target.mTotalKcal = null;
  }
}
