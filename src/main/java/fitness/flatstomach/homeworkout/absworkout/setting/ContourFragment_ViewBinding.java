/*
 * Connects ContourFragment's ten annotated view fields to views under a given root view, and sends
 * clicks on six views to the fragment's single onClick(View). Each listener forwards the clicked
 * view itself, so onClick can choose its action by view id. Missing ids or wrong view types cause
 * an exception while binding. unbind clears the fields and detaches every listener, and it throws
 * if it is called a second time.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class ContourFragment_ViewBinding implements Unbinder {
  private ContourFragment target;

  /**
   * These six references exist only so that unbind can remove the listeners it attached.
   */
  private View workoutRecordingView;

  private View physicalView;

  private View settingView;

  private View reminderView;

  private View recordingView;

  private View newPointView;

  @UiThread
  public ContourFragment_ViewBinding(final ContourFragment target, View source) {
    this.target = target;

    View view;
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);
    target.mLowLevel = Utils.findRequiredViewAsType(source, R.id.tv_low_level, "field 'mLowLevel'", TextView.class);
    target.mHighLevel = Utils.findRequiredViewAsType(source, R.id.tv_hight_level, "field 'mHighLevel'", TextView.class);
    target.mLevelStart = Utils.findRequiredViewAsType(source, R.id.tv_level_start, "field 'mLevelStart'", TextView.class);
    target.mLevelEnd = Utils.findRequiredViewAsType(source, R.id.tv_level_end, "field 'mLevelEnd'", TextView.class);
    target.mLevelLack = Utils.findRequiredViewAsType(source, R.id.tv_level_lack, "field 'mLevelLack'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.pl_progress, "field 'mProgress'", ProgressBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTitle'", TextView.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'mGroup'", ViewGroup.class);
    // The badge image is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.img_new_point, "field 'mPoint' and method 'onClick'");
    target.mPoint = Utils.castView(view, R.id.img_new_point, "field 'mPoint'", ImageView.class);
    newPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler and passes v, so the fragment's switch statement
        // decides what happens.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recoding, "method 'onClick'");
    recordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workout_recording, "method 'onClick'");
    workoutRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_physical, "method 'onClick'");
    physicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reaminder, "method 'onClick'");
    reminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContourFragment target = this.target;
    // Checking for null stops a double unbind, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScore = null;
    target.mLowLevel = null;
    target.mHighLevel = null;
    target.mLevelStart = null;
    target.mLevelEnd = null;
    target.mLevelLack = null;
    target.mProgress = null;
    target.mTitle = null;
    target.mGroup = null;
    target.mPoint = null;

    // Detaching listeners here means a late click cannot reach a fragment whose fields are already
    // null.
    newPointView.setOnClickListener(null);
    newPointView = null;
    recordingView.setOnClickListener(null);
    recordingView = null;
    workoutRecordingView.setOnClickListener(null);
    workoutRecordingView = null;
    physicalView.setOnClickListener(null);
    physicalView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    reminderView.setOnClickListener(null);
    reminderView = null;
  }
}
