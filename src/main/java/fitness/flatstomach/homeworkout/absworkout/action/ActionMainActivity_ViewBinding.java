/*
 * Binds the content_layout frame to mContentLayout on creation and clears it on unbind;
 * findRequiredViewAsType makes construction fail if that view is missing or not a FrameLayout.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class ActionMainActivity_ViewBinding
  implements Unbinder
{
  private ActionMainActivity target;
  
  @UiThread
  public ActionMainActivity_ViewBinding(ActionMainActivity target, View source)
  {
    this.target = target;
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    ActionMainActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mContentLayout = null;
  }
}
