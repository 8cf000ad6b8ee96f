/*
 * Connects a HealthAppViewHolder to its inflated item view and later disconnects it. The
 * constructor looks up all twelve slot views by resource id under the source view and stores them
 * in the holder's public fields. unbind clears the same fields and its own reference, so each
 * instance binds once and unbinds once, in that order.
 */
package fitness.flatstomach.homeworkout.absworkout.health.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.main.widget.TrapezoidalView;

public class HealthAppViewHolder_ViewBinding implements Unbinder {
  private HealthAppViewHolder target;

  @UiThread
  public HealthAppViewHolder_ViewBinding(HealthAppViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws an exception that names the quoted field description if the id is
    // not found under source, so the layout must contain every slot. The AsType variant also
    // checks the view's class.
    target.mLeftLayout = Utils.findRequiredView(source, R.id.left_layout, "field 'mLeftLayout'");
    target.mLeftBgImg = Utils.findRequiredViewAsType(source, R.id.left_bg_img, "field 'mLeftBgImg'", ImageView.class);
    target.mLeftTextBgView = Utils.findRequiredViewAsType(source, R.id.left_text_bg_view, "field 'mLeftTextBgView'", TrapezoidalView.class);
    target.mLeftRightTv = Utils.findRequiredViewAsType(source, R.id.left_right_tv, "field 'mLeftRightTv'", TextView.class);
    target.mCenterLayout = Utils.findRequiredView(source, R.id.center_layout, "field 'mCenterLayout'");
    target.mCenterBgImg = Utils.findRequiredViewAsType(source, R.id.center_bg_img, "field 'mCenterBgImg'", ImageView.class);
    target.mCenterTextBgView = Utils.findRequiredViewAsType(source, R.id.center_text_bg_view, "field 'mCenterTextBgView'", TrapezoidalView.class);
    target.mCenterRightTv = Utils.findRequiredViewAsType(source, R.id.center_right_tv, "field 'mCenterRightTv'", TextView.class);
    target.mRightLayout = Utils.findRequiredView(source, R.id.right_layout, "field 'mRightLayout'");
    target.mRightBgImg = Utils.findRequiredViewAsType(source, R.id.right_bg_img, "field 'mRightBgImg'", ImageView.class);
    target.mRightTextBgView = Utils.findRequiredViewAsType(source, R.id.right_text_bg_view, "field 'mRightTextBgView'", TrapezoidalView.class);
    target.mRightRightTv = Utils.findRequiredViewAsType(source, R.id.right_right_tv, "field 'mRightRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthAppViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so they must not be read again until a new
    // binding is made.
    target.mLeftLayout = null;
    target.mLeftBgImg = null;
    target.mLeftTextBgView = null;
    target.mLeftRightTv = null;
    target.mCenterLayout = null;
    target.mCenterBgImg = null;
    target.mCenterTextBgView = null;
    target.mCenterRightTv = null;
    target.mRightLayout = null;
    target.mRightBgImg = null;
    target.mRightTextBgView = null;
    target.mRightRightTv = null;
  }
}
