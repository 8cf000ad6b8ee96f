/*
 * Butter Knife binding for ActionReadyFragment. The constructor looks up each required view by id
 * in the inflated layout and assigns it to the fragment's fields. It attaches debounced click
 * listeners that forward four views to fragment methods: music switch, previous action, next
 * action and pause. unbind reverses this by nulling the fragment fields and detaching those
 * listeners, and may run only once per binding.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ProgressLine;

public class ActionReadyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ActionReadyFragment target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * fragment's own fields are nulled.
   */
  private View viewMusicSwitch;

  private View viewLastAction;

  private View viewNextAction;

  /**
   * The pause layout has no field on the fragment, so this reference is the only way unbind can
   * reach it.
   */
  private View viewPause;

  @UiThread
  public ActionReadyFragment_ViewBinding(final ActionReadyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails at bind time rather than later.
    target.mActionAnimIv = Utils.findRequiredViewAsType(source, R.id.image_animation, "field 'mActionAnimIv'", ImageView.class);
    target.mActionCountTv = Utils.findRequiredViewAsType(source, R.id.txt_action_count, "field 'mActionCountTv'", TextView.class);
    target.mActionTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_action_title, "field 'mActionTitleTv'", TextView.class);
    target.mActionCountDownTv = Utils.findRequiredViewAsType(source, R.id.txt_ready_countdown, "field 'mActionCountDownTv'", TextView.class);
    target.mWorkoutProgressTv = Utils.findRequiredViewAsType(source, R.id.txt_workout_progress, "field 'mWorkoutProgressTv'", TextView.class);
    target.mTotalTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_total_time, "field 'mTotalTimeTv'", TextView.class);
    target.mProgressLine = Utils.findRequiredViewAsType(source, R.id.progressline, "field 'mProgressLine'", ProgressLine.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_workout, "field 'mProgressBar'", ProgressBar.class);
    // The music switch is both a field and a click target, so it is found once as a plain View and
    // then cast. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_ready_music_switch, "field 'mMusicSwitchIv' and method 'onMusicSwitch'");
    target.mMusicSwitchIv = Utils.castView(view, R.id.iv_ready_music_switch, "field 'mMusicSwitchIv'", ImageView.class);
    viewMusicSwitch = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap does not call the fragment method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onMusicSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_switch_last, "field 'mLastView' and method 'onClickLastAction'");
    target.mLastView = view;
    viewLastAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClickLastAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_switch_next, "field 'mNextView' and method 'onClickNextAction'");
    target.mNextView = view;
    viewNextAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClickNextAction();
      }
    });
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    // Only the click handler is bound here; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.layout_pause, "method 'onClickWorkoutPause'");
    viewPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClickWorkoutPause();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionReadyFragment target = this.target;
    // A second unbind call fails here instead of hitting null listener references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked as cleared before any views are released.
    this.target = null;

    target.mActionAnimIv = null;
    target.mActionCountTv = null;
    target.mActionTitleTv = null;
    target.mActionCountDownTv = null;
    target.mWorkoutProgressTv = null;
    target.mTotalTimeTv = null;
    target.mProgressLine = null;
    target.mProgressBar = null;
    target.mMusicSwitchIv = null;
    target.mLastView = null;
    target.mNextView = null;
    target.mBannerLayout = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, which the
    // views could otherwise keep alive.
    viewMusicSwitch.setOnClickListener(null);
    viewMusicSwitch = null;
    viewLastAction.setOnClickListener(null);
    viewLastAction = null;
    viewNextAction.setOnClickListener(null);
    viewNextAction = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
  }
}
