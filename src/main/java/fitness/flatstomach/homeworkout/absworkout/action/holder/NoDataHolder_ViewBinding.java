/*
 * Binds and releases the three views of NoDataHolder. The constructor resolves each id inside the
 * given source view and stores the view on the holder. Unbind clears the holder reference first
 * and then each field, so a binding can be undone only once.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class NoDataHolder_ViewBinding implements Unbinder {
  private NoDataHolder target;

  @UiThread
  public NoDataHolder_ViewBinding(NoDataHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or holds another view type, so a layout change fails at bind time.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.common_no_data_img, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.common_no_data_txt, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mImageView = null;
    target.mTextView = null;
  }
}
