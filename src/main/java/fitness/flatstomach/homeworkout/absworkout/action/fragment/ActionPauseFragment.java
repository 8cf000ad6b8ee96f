/*
 * Shows the paused-workout screen: elapsed time, the current exercise's title, a progress line and
 * a native view placed by the host activity, all read from the shared ActionState. Close and
 * restore both call the activity's onBackPressed, and restore also records an analytics event. A
 * back press posts ValueEvent(1) to the bus. When the fragment is destroyed after its native view
 * was shown, it asks the activity to load and refresh the next one.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.fragment.backpress.BackPressListener;
import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.ActionMainActivity;
import fitness.flatstomach.homeworkout.absworkout.action.contract.ViewBridge;
import fitness.flatstomach.homeworkout.absworkout.action.presenter.ActionPresenter;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionViews;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ProgressLine;
import fitness.flatstomach.homeworkout.absworkout.comm.ActionBaseFragment;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.ValueEvent;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;

public class ActionPauseFragment extends ActionBaseFragment implements BackPressListener,
    ViewBridge {
  @BindView(R.id.tv_workout_pause_time) TextView mPauseTimeTv;
  @BindView(R.id.tv_workout_title) TextView mTitleTv;
  @BindView(R.id.progressline) ProgressLine mProgressLine;
  @BindView(R.id.native_layout) FrameLayout mNativeLayout;

  @Override protected int getLayoutId() {
    return R.layout.fragment_action_pause;
  }

  @Override protected void initView() {
    // Read once per view setup; if no action is current, the time, title, progress line and native
    // view are all left unset.
    final SportsAction action = ActionState.getInstance().currentAction;
    if (ResourceUtils.isNotNull(action)) {
      // 数据
      mPauseTimeTv.setText(DateTimeUtils.formatDuration(ActionState.getInstance().elapsedSeconds));

      ActionViews.setLocalizedText(mTitleTv, action.getActionId());

      // 滑块
      ActionViews.bindProgressLine(mProgressLine, ActionState.getInstance().currentIndex,
          ActionState.getInstance().elapsed, action.getTime());

      ((ActionMainActivity) getActivity()).showPauseNative(mNativeLayout);
    }
  }

  @Override protected MvpContract.Presenter createPresenter() {
    return new ActionPresenter();
  }

  @Override public Context getViewContext() {
    return getActivity();
  }

  @Override public boolean handleBackPress() {
    // Posts 1, where the detail screen posts 2; false reports the press as not consumed.
    EventBusUtil.post(new ValueEvent(1));
    return false;
  }

  @OnClick(R.id.ic_pause_close) public void onClose() {
    getActivity().onBackPressed();
  }

  /**
   * If a native view was shown, the next one is loaded and refreshed. Clearing the
   * flag keeps a later pause screen from repeating this.
   */
  @Override public void onDestroy() {
    super.onDestroy();

    ActionMainActivity activity = (ActionMainActivity) getActivity();
    if (activity.pauseNativeShown) {
      activity.loadPauseNative();
      activity.pauseNativeAd.refresh();
      activity.pauseNativeShown = false;
    }
  }

  @OnClick(R.id.ic_pause_restore) public void onPauseRestore() {
    // Unlike onClose, restore records an analytics event before going back.
    AppsFlyerEventTracker.getInstance().trackEvent("click_pause_continue");
    getActivity().onBackPressed();
  }

  /**
   * Any String posted on the bus arrives here; only "TYPE_SHOW_NATIVE" shows the native view again
   * in mNativeLayout.
   */
  @Subscribe public void onShowNative(String type) {
    if (TextUtils.equals(type, "TYPE_SHOW_NATIVE")) {
      ((ActionMainActivity) getActivity()).showPauseNative(mNativeLayout);
    }
  }
}
