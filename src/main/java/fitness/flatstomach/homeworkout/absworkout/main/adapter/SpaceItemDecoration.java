/*
 * Adds a fixed gap after RecyclerView items along the list's orientation: to the right in
 * horizontal lists and below in vertical ones. getItemOffsets reserves the gap for every item
 * except the last adapter item, and onDraw paints the divider drawable into the gaps between
 * visible children. The gap is converted from dp to pixels once, when the decoration is built.
 */
package fitness.flatstomach.homeworkout.absworkout.main.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
  /**
   * A transparent color, so painting it leaves the gaps visually unchanged; the spacing itself
   * comes only from the offsets.
   */
  private final Drawable divider = new ColorDrawable(
      FitApplication.getInstance().getResources().getColor(android.R.color.transparent));
  // item间隔大小
  private int spacing;
  // 列表方向，水平或者垂直
  private int orientation;
  /**
   * When true, the last item also gets the trailing gap.
   */
  private boolean includeLast = false;

  /**
   * 传入分割线的尺寸(对应分割线的宽度或者高度)以及布局的方向(纵向或者横向)
   */
  public SpaceItemDecoration(float spacingDp, int orientation) {
    spacing = DisplayUtils.dpToPx(spacingDp);
    this.orientation = orientation;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    if (divider == null) {
      // 未设置Divider的Drawable时，直接设置偏移值为0，无间隔
      outRect.set(0, 0, 0, 0);
      return;
    }
    // Any orientation value other than HORIZONTAL takes the vertical branch.
    if (orientation == RecyclerView.HORIZONTAL) {
      // 通过Item查找的View的position为adapter中item的位置
      int position = parent.getChildAdapterPosition(view);
      // 最后一个item不需要向右偏移
      if (position < state.getItemCount() - 1 || includeLast) {
        outRect.set(0, 0, spacing, 0);
      } else {
        outRect.set(0, 0, 0, 0);
      }
    } else {
      // 通过Item查找的View的position为adapter中item的位置
      int position = parent.getChildAdapterPosition(view);
      if (position < state.getItemCount() - 1 || includeLast) {
        outRect.set(0, 0, 0, spacing);
      } else {
        outRect.set(0, 0, 0, 0);
      }
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(c, parent, state);
    if (orientation == RecyclerView.HORIZONTAL) {
      int top = parent.getPaddingTop();
      int bottom = parent.getHeight() - parent.getPaddingBottom();
      // 子View的个数
      int pCount = parent.getChildCount();
      // Stops before the last visible child, which need not be the last adapter item when the list
      // is scrolled. For example, a child whose right is 100, with rightMargin 4 and spacing 16,
      // is painted from 104 to 120 across the padded height.
      for (int i = 0; i < pCount - 1; i++) {
        View child = parent.getChildAt(i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // 获得每个Item右侧间隔的开始位置，相对于parent
        int left = child.getRight() + params.rightMargin;
        // 获得每个Item右侧间隔的结束位置，相对于parent
        int right = left + spacing;
        // 绘制Divider，left为间隔的起始位置，right为间隔的结束位置
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
    } else {
      int left = parent.getPaddingLeft();
      int right = parent.getWidth() - parent.getPaddingRight();
      // 子View的个数
      int pCount = parent.getChildCount();
      // Same as the horizontal branch but along y: each strip spans the padded width and runs down
      // from the child's bottom plus bottomMargin by spacing pixels.
      for (int i = 0; i < pCount - 1; i++) {
        View child = parent.getChildAt(i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // 获得每个Item下方间隔的开始位置，相对于parent
        int top = child.getBottom() + params.bottomMargin;
        // 获得每个Item下方间隔的结束位置，相对于parent
        int bottom = top + spacing;
        // 绘制Divider，top为间隔的起始位置，bottom为间隔的结束位置
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
    }
  }
}
