/*
 * Connects a WonderfulDialog to its layout by assigning mTvWonderfulContent and routing taps on
 * im_cancel to onViewClicked; unbind undoes both.
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class WonderfulDialog_ViewBinding implements Unbinder {
  private WonderfulDialog target;

  private View viewCancel;

  @UiThread
  public WonderfulDialog_ViewBinding(final WonderfulDialog target, View source) {
    this.target = target;

    View view;
    target.mTvWonderfulContent = Utils.findRequiredViewAsType(source, R.id.tv_wonderful_content, "field 'mTvWonderfulContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_cancel, "method 'onViewClicked'");
    viewCancel = view;
    // The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException. The text view
    // reference and the click listener are then released.
    WonderfulDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWonderfulContent = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
