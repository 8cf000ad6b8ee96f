/*
 * Looks up the three views of a MainAppViewHolder item by id and stores them in the holder; unbind
 * nulls them so the holder stops referencing the views.
 */
package fitness.flatstomach.homeworkout.absworkout.main.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class MainAppViewHolder_ViewBinding implements Unbinder {
  private MainAppViewHolder target;

  @UiThread
  public MainAppViewHolder_ViewBinding(MainAppViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error thrown when the id is missing or the view is
    // not the expected ImageView or TextView.
    target.mBgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'mBgImg'", ImageView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAppViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImg = null;
    target.mLeftTv = null;
    target.mRightTv = null;
  }
}
