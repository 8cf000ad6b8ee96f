/*
 * Connects GrowthRecordingActivity's four annotated view fields to views under a given root view
 * and clears them in unbind. No click listeners are attached. Binding throws if a required id is
 * missing or has the wrong type, and a second unbind throws IllegalStateException.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class GrowthRecordingActivity_ViewBinding implements Unbinder {
  private GrowthRecordingActivity target;

  @UiThread
  public GrowthRecordingActivity_ViewBinding(GrowthRecordingActivity target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContent'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthRecordingActivity target = this.target;
    // Target is cleared right after this check, which makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mToolbar = null;
    target.mNoDataLayout = null;
    target.mTotal = null;
  }
}
