/*
 * Shows the detail page for the exercise currently selected in the shared ActionState: its
 * localized title, description, position counter and looping frame animation. initPresenter copies
 * the index, total and current action out of ActionState, and initView reads those copies. If
 * initPresenter has not run first, sportsAction is still null and nothing is filled in. A back
 * press posts a ValueEvent to the event bus, and an Otto subscription lets a later
 * "TYPE_SHOW_BANNER" string post show the bottom banner.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.fragment.backpress.BackPressListener;
import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.ActionMainActivity;
import fitness.flatstomach.homeworkout.absworkout.action.contract.ViewContract;
import fitness.flatstomach.homeworkout.absworkout.action.presenter.StatsPresenter;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionViews;
import fitness.flatstomach.homeworkout.absworkout.comm.ActionBaseFragment;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.ValueEvent;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.FrameAnimationLoader;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

public class ActionDetailsFragment extends ActionBaseFragment implements BackPressListener,
    ViewContract {

  /**
   * Index of the current exercise and the total count, copied from ActionState in initPresenter;
   * both stay 0 until then.
   */
  private int currentPosition = 0;
  private int totalCount = 0;
  private SportsAction sportsAction;
  private AnimationDrawable animationDrawable;

  @BindView(R.id.image_animation)
  ImageView mActionAnimIv;
  @BindView(R.id.txt_action_count)
  TextView mActionCountTv;
  @BindView(R.id.txt_action_title)
  TextView mActionTitleTv;
  @BindView(R.id.txt_action_desc)
  TextView mActionDescTv;
  @BindView(R.id.btn_action_switch_last)
  View mLastView;
  @BindView(R.id.btn_action_switch_next)
  View mNextView;
  @BindView(R.id.banner_layout)
  FrameLayout mBannerLayout;

  @Override protected int getLayoutId() {
    return R.layout.activity_action_details;
  }

  @Override protected void initView() {
    // With no current action the whole setup is skipped, so the views keep their inflated state.
    if (ResourceUtils.isNotNull(sportsAction)) {

      DebugLog.logErrorWithValue(tag, sportsAction);
      // The image stays hidden while the texts are filled, and it is shown again just before the
      // animation starts.
      mActionAnimIv.setVisibility(View.INVISIBLE);

      // 动作名称
      ActionViews.setLocalizedText(mActionTitleTv, sportsAction.getActionId());

      // 动作描述
      ActionViews.setParagraphText(mActionDescTv, sportsAction.getActionId());

      // 动作统计
      ActionViews.setCountText(mActionCountTv, currentPosition, totalCount);

      // 切换按钮状态
      ActionViews.updateButtonStates(mLastView, mNextView, currentPosition, totalCount);

      // Both switch buttons end up hidden, whatever state updateButtonStates just gave them.
      mLastView.setVisibility(View.GONE);
      mNextView.setVisibility(View.GONE);

      // The banner is shown only when the host activity reports that one is already showing; the
      // cast assumes the host is ActionMainActivity.
      if (getActivity() != null) {
        if (((ActionMainActivity) getActivity()).isBannerShowing()) {
          ((ActionMainActivity) getActivity()).showBottomBanner(mBannerLayout);
        }
      }

      mActionAnimIv.setVisibility(View.VISIBLE);
      // A new AnimationDrawable is loaded each time the view is set up, and it is kept in a field
      // so onDestroy can stop it.
      animationDrawable = FrameAnimationLoader.loadAnimation(sportsAction);
      mActionAnimIv.setImageDrawable(animationDrawable);
      animationDrawable.start();
    }
  }

  @Override protected MvpContract.Presenter createPresenter() {
    return new StatsPresenter();
  }

  @Override public Context getViewContext() {
    return getActivity();
  }

  @Override protected void initPresenter() {
    super.initPresenter();
    currentPosition = ActionState.getInstance().currentIndex;
    totalCount = ActionState.getInstance().totalCount;
    sportsAction = ActionState.getInstance().currentAction;
  }

  @Override public boolean handleBackPress() {
    // This screen posts 2, while the pause screen posts 1; returning false reports the press as
    // not consumed here.
    EventBusUtil.post(new ValueEvent(2));
    return false;
  }

  @OnClick(R.id.iv_toolbar_back) public void onClose() {
    getActivity().onBackPressed();
  }

  @Override public void onDestroy() {
    // The drawable is stopped only when it exists and is still running, so a screen that never
    // started one does nothing here.
    if (ResourceUtils.isNotNull(animationDrawable) && animationDrawable.isRunning()) {
      animationDrawable.stop();
    }
    super.onDestroy();
  }

  /**
   * Otto calls this for any posted String; only the exact value "TYPE_SHOW_BANNER" shows the
   * banner.
   */
  @Subscribe public void onShowBanner(String type) {
    if (TextUtils.equals(type, "TYPE_SHOW_BANNER")) {
      ((ActionMainActivity) getActivity()).showBottomBanner(mBannerLayout);
    }
  }
}
