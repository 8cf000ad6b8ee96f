/*
 * Connects the EndWorkoutDialog layout to its click handlers: the constructor looks up the two
 * buttons and gives each a debouncing listener that calls the matching dialog method, and unbind
 * undoes that once. The found views are kept in fields only so unbind can remove their listeners.
 */
package fitness.flatstomach.homeworkout.absworkout.action.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class EndWorkoutDialog_ViewBinding implements Unbinder {
  private EndWorkoutDialog target;

  private View viewCloseCancel;

  private View viewCloseOk;

  @UiThread
  public EndWorkoutDialog_ViewBinding(EndWorkoutDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_close_cancel, "method 'onClickCloseCancel'");
    viewCloseCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickCloseCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_ok, "method 'onClickClose'");
    viewCloseOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCloseCancel.setOnClickListener(null);
    viewCloseCancel = null;
    viewCloseOk.setOnClickListener(null);
    viewCloseOk = null;
  }
}
