/*
 * Draws a thin line over the top edge of each visible training-record row, meaning rows of view
 * type 642 from RecordingAdapter. The line uses lineHeight as its thickness. The line is drawn
 * inside the row, because getItemOffsets reserves no space. Where the line starts depends on
 * whether the row's fl_group view is visible: when it is, the line spans the full row; when it is
 * not, the line is indented to the course name.
 */
package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

/**
 * 训练记录页单个Item上下的分割线
 */
public final class RecordingDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分割线大小{@link DisplayUtils#dpToPx(float)}
     */
    private int lineHeight = DisplayUtils.dpToPx(0.5f);
    private int padding = DisplayUtils.dpToPx(10.f);
    private final Paint backgroundPaint;
    private final Paint dividerPaint;

    public RecordingDividerDecoration() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#F7F8FB"));
        backgroundPaint.setAntiAlias(true);
        // Only this paint is used in onDraw; it sets the line colour.
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.parseColor("#F7F8FB"));
        dividerPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int type = viewHolder.getItemViewType();
        switch (type) {
            default:
                // Every row gets zero offsets, so the lines overlay the rows rather than sitting
                // in gaps between them.
                outRect.set(0, 0, 0, 0);
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        parent.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            int type = viewHolder.getItemViewType();
            switch (type) {
                // training record item
                case 642: {
                    // Rows of this type must contain fl_group and tv_course_name, because both
                    // lookups are dereferenced without a null check.
                    View flGroup = view.findViewById(R.id.fl_group);
                    int titleVisibility = flGroup.getVisibility();
                    View childName = view.findViewById(R.id.tv_course_name);
                    int[] location = new int[2];
                    // Both positions are screen coordinates, so subtracting them gives the name's
                    // x position within the list. For example, a name at screen x 180 in a list at
                    // x 20 starts the line at 160.
                    childName.getLocationOnScreen(location);
                    int[] listLocation = new int[2];
                    parent.getLocationOnScreen(listLocation);
                    // With fl_group hidden, the line starts at the course name's x position within
                    // the list; with it shown, the line spans from 0 to the row width.
                    if (titleVisibility != View.VISIBLE) {
                        c.drawRect(location[0] - listLocation[0], view.getTop(), view.getWidth(),
                                view.getTop() + lineHeight, dividerPaint);
                    } else {
                        c.drawRect(0, view.getTop(), view.getWidth(), view.getTop() + lineHeight,
                                dividerPaint);
                    }
                    break;
                }
                default:
                    // Rows of any other type get no line.
                    continue;
            }
        }
    }
}
