/*
 * Binds the image and title views of a guide list row into an ItemViewHolder and clears them
 * again. The constructor finds each view by id in the row and casts it, and fails if one is
 * missing.
 */
package fitness.flatstomach.homeworkout.absworkout.splash.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class GuideOneAdapter$ItemViewHolder_ViewBinding implements Unbinder {

  private GuideOneAdapter.ItemViewHolder target;

  @UiThread
  public GuideOneAdapter$ItemViewHolder_ViewBinding(GuideOneAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mGuideImg = Utils.findRequiredViewAsType(source, R.id.item_guide_bg_img, "field 'mGuideImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_guide_title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideOneAdapter.ItemViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideImg = null;
    target.mTitleTv = null;
  }
}
