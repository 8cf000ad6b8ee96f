/*
 * Butter Knife binding for ActionRestFragment. It looks up the countdown circle, next-action text,
 * action image, music switch and native layout by id and assigns them to the fragment's fields. It
 * wires the music switch, skip area and add-time button to fragment methods through debounced
 * click listeners. unbind nulls those fields and detaches the three listeners, and throws if
 * called twice.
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
import fitness.flatstomach.homeworkout.absworkout.action.widget.CircleProgressAndTextView;

public class ActionRestFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null marks the binding as already cleared.
   */
  private ActionRestFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the skip and add-time views have no
   * fragment field.
   */
  private View viewMusicSwitch;

  private View viewSkip;

  private View viewAddTime;

  @UiThread
  public ActionRestFragment_ViewBinding(final ActionRestFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at bind time, naming the field in the message.
    target.mCircleProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_rest_progress, "field 'mCircleProgressTv'", CircleProgressAndTextView.class);
    target.mNextActionTv = Utils.findRequiredViewAsType(source, R.id.tv_next_action_info, "field 'mNextActionTv'", TextView.class);
    target.mActionFiv = Utils.findRequiredViewAsType(source, R.id.fiv_action, "field 'mActionFiv'", ImageView.class);
    // The music switch serves as a field and a click target, so it is looked up once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.iv_music_switch, "field 'mMusicSwitchIv' and method 'onMusicSwitch'");
    target.mMusicSwitchIv = Utils.castView(view, R.id.iv_music_switch, "field 'mMusicSwitchIv'", ImageView.class);
    viewMusicSwitch = view;
    // Debounced so a quick double tap toggles the music preference only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onMusicSwitch();
      }
    });
    target.mNativeLayout = Utils.findRequiredViewAsType(source, R.id.native_layout, "field 'mNativeLayout'", FrameLayout.class);
    // Skip and add-time are bound as click targets only; the fragment stores no reference to them.
    view = Utils.findRequiredView(source, R.id.view_skip, "method 'onSkip'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_time, "method 'onAddTime'");
    viewAddTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onAddTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionRestFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleProgressTv = null;
    target.mNextActionTv = null;
    target.mActionFiv = null;
    target.mMusicSwitchIv = null;
    target.mNativeLayout = null;

    // Detaching the listeners releases their hold on the fragment after the views are no longer
    // used.
    viewMusicSwitch.setOnClickListener(null);
    viewMusicSwitch = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewAddTime.setOnClickListener(null);
    viewAddTime = null;
  }
}
