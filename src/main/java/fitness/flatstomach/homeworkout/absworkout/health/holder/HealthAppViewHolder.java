/*
 * Holds three side-by-side app promotion slots (left, center, right), each made of a clickable
 * container, a background image, a trapezoid-shaped text background and a label. A caller passes
 * one slot's four views to bindAppItem along with that app's package, image, color and store link.
 * The method checks whether the package is installed and uses that answer both for the label and
 * for what a click does. The view fields are filled by the generated binding class.
 */
package fitness.flatstomach.homeworkout.absworkout.health.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;
import fitness.flatstomach.homeworkout.absworkout.main.widget.TrapezoidalView;
import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;
import fitness.flatstomach.homeworkout.absworkout.util.MarketUtils;

public class HealthAppViewHolder extends BaseViewHolder {
  @BindView(R.id.left_layout)
  public View mLeftLayout;
  @BindView(R.id.left_bg_img)
  public ImageView mLeftBgImg;
  @BindView(R.id.left_text_bg_view)
  public TrapezoidalView mLeftTextBgView;
  @BindView(R.id.left_right_tv)
  public TextView mLeftRightTv;

  @BindView(R.id.center_layout)
  public View mCenterLayout;
  @BindView(R.id.center_bg_img)
  public ImageView mCenterBgImg;
  @BindView(R.id.center_text_bg_view)
  public TrapezoidalView mCenterTextBgView;
  @BindView(R.id.center_right_tv)
  public TextView mCenterRightTv;

  @BindView(R.id.right_layout)
  public View mRightLayout;
  @BindView(R.id.right_bg_img)
  public ImageView mRightBgImg;
  @BindView(R.id.right_text_bg_view)
  public TrapezoidalView mRightTextBgView;
  @BindView(R.id.right_right_tv)
  public TextView mRightRightTv;

  public HealthAppViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Install state is read once here and captured by the click listener. Until bindAppItem runs
   * again, a click launches the app or opens its store page according to the state at bind time.
   */
  public final void bindAppItem(final String pkgName, int bgImgRes, int colorRes, final String clickUrl,
      View bgView, ImageView bgImgView, TrapezoidalView textBgView, TextView rightTv) {
    final boolean isInstalled = AppInfo.isInstalled(pkgName);
    bgView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (isInstalled) {
          MarketUtils.launchApp(pkgName);
        } else {
          MarketUtils.openStorePage(clickUrl, pkgName);
        }
      }
    });
    bgImgView.setImageResource(bgImgRes);
    textBgView.setColor(FitApplication.getInstance().getResources().getColor(colorRes));
    rightTv.setText(isInstalled ? R.string.common_open_des : R.string.common_install_des);
  }
}
