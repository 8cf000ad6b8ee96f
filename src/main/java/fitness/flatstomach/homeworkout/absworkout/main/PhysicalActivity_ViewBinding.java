/*
 * Fills PhysicalActivity's content frame and toolbar fields from the inflated view, and fails at
 * once if either id is missing or has another type. unbind nulls both fields and refuses a second
 * call.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class PhysicalActivity_ViewBinding implements Unbinder {
  private PhysicalActivity target;

  @UiThread
  public PhysicalActivity_ViewBinding(PhysicalActivity target, View source) {
    this.target = target;

    target.mPhysicalContent = Utils.findRequiredViewAsType(source, R.id.fl_physical_content, "field 'mPhysicalContent'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind hits the IllegalStateException
    // instead of writing to an activity that was already released.
    PhysicalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhysicalContent = null;
    target.mToolbar = null;
  }
}
