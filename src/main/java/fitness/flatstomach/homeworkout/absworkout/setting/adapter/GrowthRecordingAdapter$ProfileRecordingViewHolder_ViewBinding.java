/*
 * Links a ProfileRecordingViewHolder's three TextView fields to views found by id in the item
 * view, and clears them on unbind. The constructor must run before those fields are read. unbind
 * nulls the fields and drops its own holder reference, so it can run only once.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class GrowthRecordingAdapter$ProfileRecordingViewHolder_ViewBinding implements Unbinder {
  private GrowthRecordingAdapter.ProfileRecordingViewHolder holder;

  @UiThread
  public GrowthRecordingAdapter$ProfileRecordingViewHolder_ViewBinding(GrowthRecordingAdapter.ProfileRecordingViewHolder holder,
      View view) {
    this.holder = holder;

    // Each lookup fails with a message naming the field if the id is missing from the layout or
    // the view found is not a TextView.
    holder.mTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTitle'", TextView.class);
    holder.mTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTime'", TextView.class);
    holder.mVitality = Utils.findRequiredViewAsType(view, R.id.tv_vitality, "field 'mVitality'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthRecordingAdapter.ProfileRecordingViewHolder holder = this.holder;
    // A second unbind finds the reference already null and throws instead of silently doing
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTitle = null;
    holder.mTime = null;
    holder.mVitality = null;
  }
}
