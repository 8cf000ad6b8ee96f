/*
 * Looks up the record screen's ten views by id in the inflated root and assigns them to the
 * activity's fields. No click listeners are set, so unbind only nulls the fields. It clears target
 * first, which makes a second unbind throw IllegalStateException.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class TrainRecordingActivity_ViewBinding implements Unbinder {
  private TrainRecordingActivity target;

  @UiThread
  public TrainRecordingActivity_ViewBinding(TrainRecordingActivity target, View source) {
    this.target = target;

    // mToolbar is bound as the support library Toolbar, while the white and black toolbars below
    // are bound as the app's own Toolbar class. The two types must match the field declarations in
    // the activity.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWhiteToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_white, "field 'mWhiteToolBar'", fitness.flatstomach.homeworkout.absworkout.view.Toolbar.class);
    target.mBlackToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_black, "field 'mBlackToolBar'", fitness.flatstomach.homeworkout.absworkout.view.Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // findRequiredViewAsType throws when an id is missing from the layout or the view has a
    // different class, naming the field in the message.
    target.mRecording = Utils.findRequiredViewAsType(source, R.id.tv_recoding, "field 'mRecording'", RecyclerView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTime'", TextView.class);
    target.mTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'mTotalDays'", TextView.class);
    target.mTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_total_k_cal, "field 'mTotalKcal'", TextView.class);
    target.mDateList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mDateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainRecordingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are nulled, so the activity must not touch these views after unbind.
    target.mToolbar = null;
    target.mWhiteToolBar = null;
    target.mBlackToolBar = null;
    target.mAppBarLayout = null;
    target.mRecording = null;
    target.mBannerLayout = null;
    target.mTotalTime = null;
    target.mTotalDays = null;
    target.mTotalKcal = null;
    target.mDateList = null;
  }
}
