/*
 * Draws a solid divider under each row of a vertical RecyclerView. getItemOffsets reserves
 * dividerSize pixels below every item, and onDraw paints into that gap. It can paint with the
 * theme's listDivider drawable, with a colour Paint, or with both; the Paint is drawn last, so it
 * covers the drawable. Only the public constructor is usable from outside, and it always creates
 * the Paint.
 */
package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * The single theme attribute read by the constructor; the index 0 passed to getDrawable refers
     * to this entry.
     */
    private static final int[] ATTRS = { android.R.attr.listDivider };
    private Drawable divider;
    /**
     * Used both as the offset reserved in getItemOffsets and as the thickness drawn in onDraw, so
     * the drawn strip always fills the reserved gap exactly. The public constructor replaces this
     * default of 2.
     */
    private int dividerSize = 2;
    private Paint paint;
    /**
     * Starts as VERTICAL, and nothing in this class assigns it, so onDraw takes the vertical
     * branch.
     */
    private int orientation = LinearLayoutManager.VERTICAL;

    /**
     * Reads the theme's listDivider drawable, which may be null when the theme has none; onDraw
     * checks for null before using it. recycle() comes after getDrawable because the TypedArray
     * cannot be read once it is recycled.
     */
    private ListDividerDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public ListDividerDecoration(Context context, int dividerSize, int dividerColor) {
        this(context);
        this.dividerSize = dividerSize;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever super set. Every item, including the last, gets a bottom gap only,
        // with nothing on the top or the sides.
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A horizontal list gets a strip dividerSize wide to the right of each child, from the
        // parent's top padding to its bottom padding.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            int top = parent.getPaddingTop();
            int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams =
                        (RecyclerView.LayoutParams) child.getLayoutParams();
                int left_x = child.getRight() + layoutParams.rightMargin;
                int right_x = left_x + dividerSize;

                if (divider != null) {
                    divider.setBounds(left_x, top, right_x, bottom);
                    divider.draw(c);
                }

                if (null != paint) {
                    c.drawRect(left_x, top, right_x, bottom, paint);
                }
            }
        } else {
            // A vertical list, the only kind here, gets a strip dividerSize tall under each child,
            // in the gap getItemOffsets reserves, across the parent's width inside its padding.
            int left = parent.getPaddingLeft();
            int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams =
                        (RecyclerView.LayoutParams) child.getLayoutParams();
                // Adding bottomMargin starts the strip below the child's margin, where the offset
                // gap begins. For example, with a child bottom of 100, a margin of 0 and a
                // dividerSize of 2, the strip covers y 100 to 102.
                int top_y = child.getBottom() + layoutParams.bottomMargin;
                int bottom_y = top_y + dividerSize;

                if (divider != null) {
                    divider.setBounds(left, top_y, right, bottom_y);
                    divider.draw(c);
                }

                // The strip is drawn with the Paint after the drawable, so an opaque dividerColor
                // hides the theme divider.
                if (null != paint) {
                    c.drawRect(left, top_y, right, bottom_y, paint);
                }
            }
        }
    }
}
