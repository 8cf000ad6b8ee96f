/*
 * Assigns the two text views of RecordDateViewHolder from the source view and clears them on
 * unbind. A second unbind throws because the holder reference is already gone.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class RecordDateViewHolder_ViewBinding implements Unbinder {
  private RecordDateViewHolder target;

  @UiThread
  public RecordDateViewHolder_ViewBinding(RecordDateViewHolder target, View source) {
    this.target = target;

    target.mWeek = Utils.findRequiredViewAsType(source, R.id.tv_sun, "field 'mWeek'", TextView.class);
    target.mDayOfMonth = Utils.findRequiredViewAsType(source, R.id.tv_sun_date, "field 'mDayOfMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding single-use, because a repeat call stops
    // at the check above.
    this.target = null;

    target.mWeek = null;
    target.mDayOfMonth = null;
  }
}
