/*
 * Scales and fades a ViewPager page's stage_bg view, and its stage_app_list view when the page has
 * one, by how far the page sits from center. Pages to the left shrink toward their right edge and
 * pages to the right toward their left edge. In both cases the vertical pivot is at three quarters
 * of the background's height.
 */
package fitness.flatstomach.homeworkout.absworkout.main.adapter;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.R;

public final class StagePageTransformer implements ViewPager.PageTransformer {
  /**
   * 页面完全移出时的缩放比例
   */
  final float scaleRatio = 0.84166664f;
  final float alphaRatio = 0.5f;

  /**
   * Looked up again on every call, so these hold only the views of the last page transformed.
   */
  private View bgView;
  private View appListView;

  @Override
  public void transformPage(View page, float position) {
    bgView = page.findViewById(R.id.stage_bg);
    appListView = page.findViewById(R.id.stage_app_list);

    // Both branches equal 1 - (1 - ratio) * |position|. At 0 the page is full size and opaque; at
    // ±1 scale is 0.84166664 and alpha is 0.5; at ±0.5 scale is about 0.921.
    float scaleFactor =
        position < 0 ? 1 + (1 - scaleRatio) * position : 1 - (1 - scaleRatio) * position;

    float alphaFactor =
        position < 0 ? 1 + (1 - alphaRatio) * position : 1 - (1 - alphaRatio) * position;

    if (position < 0) {
      ViewCompat.setPivotX(bgView, bgView.getWidth());
      ViewCompat.setPivotY(bgView, bgView.getHeight() * 0.75f);

      if (appListView != null) {
        ViewCompat.setPivotX(appListView, appListView.getWidth());
        ViewCompat.setPivotY(appListView, bgView.getHeight() * 0.75f);
      }
    } else { //滑动到右边
      ViewCompat.setPivotX(bgView, 0);
      ViewCompat.setPivotY(bgView, bgView.getHeight() * 0.75f);

      if (appListView != null) {
        ViewCompat.setPivotX(appListView, 0);
        ViewCompat.setPivotY(appListView, bgView.getHeight() * 0.75f);
      }
    }

    ViewCompat.setScaleX(bgView, scaleFactor); // 图片缩小
    ViewCompat.setScaleY(bgView, scaleFactor);
    // abs keeps alpha non-negative once |position| passes 2 and alphaFactor turns negative; at -3
    // it is -0.5, which is drawn as 0.5.
    ViewCompat.setAlpha(bgView, Math.abs(alphaFactor));

    if (appListView != null) {
      ViewCompat.setScaleX(appListView, scaleFactor);
      ViewCompat.setScaleY(appListView, scaleFactor);
      ViewCompat.setAlpha(appListView, Math.abs(alphaFactor));
    }
  }
}
