/*
 * Binds the detail fragment's seven view fields to their ids in the inflated layout and connects
 * the toolbar back icon to onClose. Any id missing from the layout, or a view of the wrong class,
 * throws during construction. unbind reverses this once: it clears the fields and the stored back
 * icon's listener, and a second call throws IllegalStateException.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class ActionDetailsFragment_ViewBinding implements Unbinder {
  private ActionDetailsFragment target;

  /**
   * Kept only so unbind can detach the listener, because the back icon is not a field of the
   * fragment.
   */
  private View viewToolbarBack;

  @UiThread
  public ActionDetailsFragment_ViewBinding(final ActionDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mActionAnimIv = Utils.findRequiredViewAsType(source, R.id.image_animation, "field 'mActionAnimIv'", ImageView.class);
    target.mActionCountTv = Utils.findRequiredViewAsType(source, R.id.txt_action_count, "field 'mActionCountTv'", TextView.class);
    target.mActionTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_action_title, "field 'mActionTitleTv'", TextView.class);
    target.mActionDescTv = Utils.findRequiredViewAsType(source, R.id.txt_action_desc, "field 'mActionDescTv'", TextView.class);
    // The switch buttons are bound as plain Views, so any widget type with these ids is accepted.
    target.mLastView = Utils.findRequiredView(source, R.id.btn_action_switch_last, "field 'mLastView'");
    target.mNextView = Utils.findRequiredView(source, R.id.btn_action_switch_next, "field 'mNextView'");
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClose'");
    viewToolbarBack = view;
    // The debouncing listener ignores a second tap that arrives before its flag resets, so onClose
    // is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionDetailsFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionAnimIv = null;
    target.mActionCountTv = null;
    target.mActionTitleTv = null;
    target.mActionDescTv = null;
    target.mLastView = null;
    target.mNextView = null;
    target.mBannerLayout = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
