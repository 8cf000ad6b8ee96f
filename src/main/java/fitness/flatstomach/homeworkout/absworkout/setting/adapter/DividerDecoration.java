/*
 * Draws a thin strip under each visible RecyclerView child and reserves matching space below every
 * item. getItemOffsets pads each item's bottom by dividerHeight, and onDraw paints into that gap.
 * Both read the same field, so the painted strip exactly fills the reserved space.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;
    /**
     * Converted once per decoration from 0.5dp. It is the only value tying the reserved gap to the
     * painted height.
     */
    private int dividerHeight = DisplayUtils.dpToPx(0.5f);//分割线高度

    {
        //初始化画笔
        paint = new Paint();
        paint.setColor(Color.parseColor("#F7F8FB"));//分割线颜色
        paint.setAntiAlias(true);
    }

    //绘制分割线
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        int size = 0;
        left = DisplayUtils.dpToPx(16.0f);
        // Only attached children are walked, so rows scrolled off screen get no strip until they
        // are laid out again.
        size = parent.getChildCount();
        for (int i = 0; i < size; i++) {
            View child = parent.getChildAt(i);
            // The strip begins at the child's bottom edge, inside the gap added by getItemOffsets,
            // and spans dividerHeight pixels downward, starting 16dp in from the left.
            top = child.getBottom();
            bottom = child.getBottom() + dividerHeight;
            right = child.getWidth();
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    //设置Item补白
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }
}
