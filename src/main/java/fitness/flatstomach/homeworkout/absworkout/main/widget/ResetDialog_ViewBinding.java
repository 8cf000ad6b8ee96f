/*
 * Binds the dialog's four text views by id into its fields and sends clicks on the yes and cancel
 * views to onClickBtn; unbind undoes both. The two clickable views are kept here so their
 * listeners can be removed later.
 */
package fitness.flatstomach.homeworkout.absworkout.main.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class ResetDialog_ViewBinding implements Unbinder {
  private ResetDialog target;

  private View cancelView;
  private View okView;

  @UiThread
  public ResetDialog_ViewBinding(final ResetDialog target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the layout has no view with that id.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mHintTv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTv'", TextView.class);
    View canView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onClickBtn'");

    target.mCancelTv = Utils.castView(canView, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    cancelView = canView;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // does not call onClickBtn twice.
    canView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    View yesView = Utils.findRequiredView(source, R.id.tv_yes, "field 'mOkTv' and method 'onClickBtn'");

    target.mOkTv = Utils.castView(yesView, R.id.tv_yes, "field 'mOkTv'", TextView.class);
    okView = yesView;
    yesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mHintTv = null;
    target.mCancelTv = null;
    target.mOkTv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
