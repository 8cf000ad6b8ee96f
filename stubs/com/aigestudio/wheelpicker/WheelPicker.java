// Stand-in for the wheel picker library's WheelPicker (com.aigestudio.wheelpicker), which is not
// served here: a plain working wheel. It shows its data list around the selected item; dragging
// moves the selection by whole items (wrapping round when cyclic), and getCurrentItemPosition
// reports where it settled.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selectedPosition;
    private int visibleItemCount = 7;
    private int itemSpace;
    private int indicatorSize;
    private boolean indicator;
    private boolean atmospheric;
    private boolean curved;
    private boolean cyclic;
    private float downY;
    private float dragOffset;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(selectedPosition);
        requestLayout();
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
    }

    public void setIndicator(boolean hasIndicator) {
        indicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setAtmospheric(boolean hasAtmospheric) {
        atmospheric = hasAtmospheric;
        invalidate();
    }

    public void setCurved(boolean isCurved) {
        curved = isCurved;
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    private float itemHeight() {
        return paint.getFontSpacing() + itemSpace;
    }

    /** The data index that lies {@code offset} items from the selection, or -1 past an end. */
    private int indexAt(int offset) {
        int size = data.size();
        int index = selectedPosition + offset;
        if (cyclic && size > 0) {
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) {
            width = Math.max(width, paint.measureText(String.valueOf(item)));
        }
        int height = (int) (itemHeight() * visibleItemCount);
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float textSize = paint.getTextSize();
        int half = visibleItemCount / 2 + 1;
        for (int offset = -half; offset <= half; offset++) {
            int index = indexAt(offset);
            if (index < 0) {
                continue;
            }
            float distance = offset * itemHeight - dragOffset;
            float ratio = Math.min(1f, Math.abs(distance) / (itemHeight * (half + 1)));
            paint.setAlpha(atmospheric ? (int) (255 * (1f - ratio)) : 255);
            // Curving here only shrinks each row's text by the cosine of its distance ratio, down
            // to half size at ratio 1; the library's curved wheel rotates the rows in 3D instead.
            paint.setTextSize(curved ? textSize * (float) Math.cos(ratio * Math.PI / 3) : textSize);
            canvas.drawText(String.valueOf(data.get(index)), centerX,
                    centerY + distance - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setTextSize(textSize);
        paint.setAlpha(255);
        if (indicator && indicatorSize > 0) {
            canvas.drawRect(0, centerY - itemHeight / 2 - indicatorSize, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawRect(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2 + indicatorSize, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = downY - event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                dragOffset = downY - event.getY();
                // falls through: the wheel settles on the nearest whole item
            case MotionEvent.ACTION_CANCEL:
                // Release snaps straight to the nearest whole item, with no fling or scroll
                // animation, and tells no listener; the library's wheel keeps scrolling with the
                // fling's speed and reports where it stops to its selection listener.
                int shift = Math.round(dragOffset / itemHeight());
                int index = indexAt(shift);
                if (index < 0) {
                    index = shift < 0 ? 0 : data.size() - 1;
                }
                dragOffset = 0;
                setSelectedItemPosition(index);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
