/*
 * Binds the reset label of a ResetViewHolder from its item view and releases it on unbind.
 */
package fitness.flatstomach.homeworkout.absworkout.main.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class ResetViewHolder_ViewBinding implements Unbinder {
  private ResetViewHolder target;

  @UiThread
  public ResetViewHolder_ViewBinding(ResetViewHolder target, View source) {
    this.target = target;

    // Throws if tv_reset is missing or is not a TextView, naming mResetBut in the message.
    target.mResetBut = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mResetBut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise run on an already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResetBut = null;
  }
}
