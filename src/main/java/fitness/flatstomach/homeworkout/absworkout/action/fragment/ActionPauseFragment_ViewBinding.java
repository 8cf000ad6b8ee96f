/*
 * Attaches the pause fragment's four view fields to their layout ids and wires the close and
 * restore icons to onClose and onPauseRestore through debouncing listeners. Missing ids or views
 * of the wrong class throw while binding. The two icons are kept here, not in the fragment, so
 * unbind can remove their listeners after clearing the fragment's fields. unbind works only once
 * and throws IllegalStateException on a repeat.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ProgressLine;

public class ActionPauseFragment_ViewBinding implements Unbinder {
  private ActionPauseFragment target;

  /**
   * Close and restore icons, stored only so unbind can clear their click listeners.
   */
  private View viewPauseClose;

  private View viewPauseRestore;

  @UiThread
  public ActionPauseFragment_ViewBinding(final ActionPauseFragment target, View source) {
    this.target = target;

    View view;
    target.mPauseTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_pause_time, "field 'mPauseTimeTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_title, "field 'mTitleTv'", TextView.class);
    target.mProgressLine = Utils.findRequiredViewAsType(source, R.id.progressline, "field 'mProgressLine'", ProgressLine.class);
    target.mNativeLayout = Utils.findRequiredViewAsType(source, R.id.native_layout, "field 'mNativeLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_pause_close, "method 'onClose'");
    viewPauseClose = view;
    // Close and restore each get their own debouncing listener, so a second tap arriving before
    // the debounce flag resets is ignored rather than going back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_pause_restore, "method 'onPauseRestore'");
    viewPauseRestore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPauseRestore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionPauseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call fails at the check above rather than
    // touching the views again.
    this.target = null;

    target.mPauseTimeTv = null;
    target.mTitleTv = null;
    target.mProgressLine = null;
    target.mNativeLayout = null;

    // Removing the listeners drops the views' references to the fragment captured by the anonymous
    // classes.
    viewPauseClose.setOnClickListener(null);
    viewPauseClose = null;
    viewPauseRestore.setOnClickListener(null);
    viewPauseRestore = null;
  }
}
