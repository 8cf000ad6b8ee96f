/*
 * Connects the layout's views to ActionDetailsActivity's bound fields. It wires the two switch
 * buttons and the toolbar back icon to onLastAction, onNextAction and onClose through debouncing
 * click listeners. The constructor keeps the three clickable views so that unbind can detach their
 * listeners after clearing every field it set on the target. unbind may run only once.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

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

public class ActionDetailsActivity_ViewBinding
  implements Unbinder
{
  private ActionDetailsActivity target;
  private View lastView;
  private View nextView;
  private View closeView;
  
  @UiThread
  public ActionDetailsActivity_ViewBinding(ActionDetailsActivity target, View source)
  {
    this.target = target;
    // findRequiredViewAsType fails construction, naming the quoted field, if the view is missing
    // or of another type.
    target.mActionAnimIv = Utils.findRequiredViewAsType(source, R.id.image_animation, "field 'mActionAnimIv'", ImageView.class);
    target.mActionCountTv = Utils.findRequiredViewAsType(source, R.id.txt_action_count, "field 'mActionCountTv'", TextView.class);
    target.mActionTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_action_title, "field 'mActionTitleTv'", TextView.class);
    target.mActionDescTv = Utils.findRequiredViewAsType(source, R.id.txt_action_desc, "field 'mActionDescTv'", TextView.class);
    // The same view goes to the target field and to lastView, because unbind nulls the target
    // field first and still needs this reference to remove the listener.
    View view = Utils.findRequiredView(source, R.id.btn_action_switch_last, "field 'mLastView' and method 'onLastAction'");
    target.mLastView = view;
    this.lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View v)
      {
        target.onLastAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_switch_next, "field 'mNextView' and method 'onNextAction'");
    target.mNextView = view;
    this.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View v)
      {
        target.onNextAction();
      }
    });
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    // source is reused for the back icon, which has no target field, only the onClose method, so
    // closeView is its only stored reference.
    source = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClose'");
    this.closeView = source;
    source.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View v)
      {
        target.onClose();
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    ActionDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mActionAnimIv = null;
    target.mActionCountTv = null;
    target.mActionTitleTv = null;
    target.mActionDescTv = null;
    target.mLastView = null;
    target.mNextView = null;
    target.mBannerLayout = null;
    this.lastView.setOnClickListener(null);
    this.lastView = null;
    this.nextView.setOnClickListener(null);
    this.nextView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
