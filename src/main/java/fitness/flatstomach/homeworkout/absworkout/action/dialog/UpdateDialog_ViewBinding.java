/*
 * Fills UpdateDialog's title, content and close-image fields from the layout and hooks the close
 * icon to onClose and the update button to onUpdate through debouncing listeners. unbind nulls
 * those fields and detaches both listeners, so the dialog's views must not be touched after it.
 */
package fitness.flatstomach.homeworkout.absworkout.action.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View viewClose;

  private View viewUpdate;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'mContentTv'", TextView.class);
    // The close icon is both a field and a click target, so it is found once as a plain view, then
    // cast to ImageView for the field and kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'mCloseImg' and method 'onClose'");
    target.mCloseImg = Utils.castView(view, R.id.iv_dialog_close, "field 'mCloseImg'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_btn, "method 'onUpdate'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onUpdate(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the target's fields can still be cleared after the field is nulled.
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTv = null;
    target.mCloseImg = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
