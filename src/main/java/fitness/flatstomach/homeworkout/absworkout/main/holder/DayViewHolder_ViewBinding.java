/*
 * Fills a DayViewHolder's view fields from its item view and clears them on unbind; each instance
 * serves one holder and can be unbound only once.
 */
package fitness.flatstomach.homeworkout.absworkout.main.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class DayViewHolder_ViewBinding implements Unbinder {
  private DayViewHolder target;

  @UiThread
  public DayViewHolder_ViewBinding(DayViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is absent or, for typed lookups, the
    // found view has another type.
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.dayLayout = Utils.findRequiredView(source, R.id.day_layout, "field 'dayLayout'");
    target.dayCompleteIv = Utils.findRequiredViewAsType(source, R.id.iv_home_completes, "field 'dayCompleteIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayViewHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTv = null;
    target.dayLayout = null;
    target.dayCompleteIv = null;
  }
}
