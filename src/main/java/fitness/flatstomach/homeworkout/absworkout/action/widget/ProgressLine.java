/*
 * Draws a bar split into segments separated by fixed gaps and paints the passed part from the left
 * in passedColor. segments holds each segment's share of availableWidth once the gaps are taken
 * out, and onMeasure sets availableWidth and height. onDraw paints every segment in unPassedColor
 * and then overlays the width from getPassedWidth, which covers passedCount whole segments plus
 * passedRatio of the next one.
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import java.util.ArrayList;

public class ProgressLine extends View {
    public int passedCount = 0;
    public float passedRatio = 0;
    private static final String TAG = "ProgressLine";

    private float segmentSpacing = 2;
    private int backgroundColor = Color.TRANSPARENT;
    private int passedColor = Color.BLUE;
    private int unPassedColor = Color.GRAY;

    /**
     * Shares that sum to 1 fill availableWidth exactly together with the gaps. An empty list draws
     * nothing.
     */
    public ArrayList<Float> segments = new ArrayList<>();
    private float height;
    private float availableWidth;
    private Paint paint;

    public ProgressLine(Context context) {
        this(context, null);
    }

    public ProgressLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read through their R.styleable.ProgressLine indices.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressLine);
        this.passedCount = typedArray.getInteger(R.styleable.ProgressLine_plPassedCount, 1);
        backgroundColor = typedArray.getColor(R.styleable.ProgressLine_plTrackColor, Color.TRANSPARENT);
        passedColor = typedArray.getColor(R.styleable.ProgressLine_plProgressColor, Color.BLUE);
        unPassedColor = typedArray.getColor(R.styleable.ProgressLine_plPendingColor, Color.GRAY);
        segmentSpacing = typedArray.getDimension(R.styleable.ProgressLine_plDividerWidth, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        typedArray.recycle();
        paint = new Paint();
        paint.setColor(passedColor);
    }

    /**
     * Each whole passed segment adds its width plus its trailing gap, and the segment at index
     * passedCount adds passedRatio of its width. With availableWidth 100, spacing 2 and shares
     * 0.5, 0.25 and 0.25, the usable width is 96; passedCount 1 and passedRatio 0.5 then give 48 +
     * 2 + 24 × 0.5 = 62.
     */
    private float getPassedWidth() {
        float width = 0;
        if (ResourceUtils.isEmptyCollection(segments)) {
            return 0;
        }
        for (int i = 0; i < segments.size(); i++) {
            if (i < passedCount) {
                width += segments.get(i) * (availableWidth - (segments.size() - 1) * segmentSpacing);
                width += this.segmentSpacing;
            } else if (i == passedCount) {
                width += segments.get(i) * (availableWidth - (segments.size() - 1) * segmentSpacing) * passedRatio;
            }
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ResourceUtils.isEmptyCollection(segments)) {
            return;
        }
        canvas.drawColor(backgroundColor);
        float left = 0;
        for (int i = 0; i < segments.size(); i++) {
            paint.setColor(unPassedColor);
            // A gap goes before every segment whose left edge is not 0, so the example's segments
            // span 0-48, 50-74 and 76-100. A zero-width first segment leaves left at 0, so the
            // next segment starts at 0 with no gap.
            float start = left == 0 ? 0 : left + this.segmentSpacing;
            float width = ResourceUtils.isNotEmptyCollection(segments) ? segments.get(i) * (availableWidth - (segments.size() - 1) * segmentSpacing) : 0;
            left = start + width;

            canvas.drawRect(start, 0, left, height, paint);
            paint.setColor(passedColor);
            canvas.drawRect(0, 0, getPassedWidth(), height, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight();
    }

    public void setPassedColor(int passedColor) {
        this.passedColor = passedColor;
    }

    public void setUnPassedColor(int unPassedColor) {
        this.unPassedColor = unPassedColor;
    }
}
