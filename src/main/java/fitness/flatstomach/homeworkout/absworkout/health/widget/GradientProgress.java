/*
 * Draws a horizontal gradient bar from a drawable, a short stripe with a value label at each split
 * point, and, when progress is nonzero, a rounded bubble showing the value with a downward
 * triangle under it and a description beside it. onMeasure sizes the view from the bitmap and
 * computes labelHeight, which onDraw then uses to lift the bar above the split labels. Values map
 * to pixels linearly, from startProgress at the bar's left end to maxProgress at its right end.
 * The setters only store values and do not redraw.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GradientProgress extends View {
    /**
     * Scratch bounds reused by every text measurement in onMeasure and onDraw.
     */
    Rect textBounds = new Rect();
    private float progress = 0;
    private float maxProgress = 100;
    private float startProgress;

    private String des = "";
    /**
     * Total horizontal inset in pixels after construction: half sits on each side of the bar, and
     * it is also the width of the value bubble.
     */
    private float sidePadding = 38;
    private float barHeight = 16;
    private float textSize = 12;
    private float labelSize = 12;
    private int textColor = Color.WHITE;
    private float gap = 2;
    private float arrowHeight;

    private Path path = new Path();
    private Paint arrowPaint;
    private Paint textPaint;

    private float splitTextSize = 12 * DisplayUtils.getDensity();
    private float bottomPadding = 5 * DisplayUtils.getDensity();
    private Paint splitTextPaint = new Paint();
    /**
     * Height of a split label. It is set in onMeasure and read in onDraw to keep the bar above the
     * labels.
     */
    private int labelHeight;
    /**
     * Replaced by a horizontally scaled copy in onDraw once the view width is known.
     */
    private Bitmap progressBitmap;
    private Paint splitLinePaint = new Paint();
    List<Float> splitPoints = new ArrayList<>();


    public GradientProgress(Context context) {
        this(context, null);
    }

    public GradientProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GradientProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_wealth_progressbar);
        splitLinePaint.setAntiAlias(true);
        splitLinePaint.setColor(Color.parseColor("#0d000000"));
        // The stroke is as thick as the bar, so each 3dp split segment becomes a stripe across the
        // full bar height.
        splitLinePaint.setStrokeWidth(progressBitmap.getHeight());
        barHeight = DisplayUtils.dpToPx(barHeight);
        sidePadding = DisplayUtils.dpToPx(sidePadding);
        gap = DisplayUtils.dpToPx(gap);
        textSize = DisplayUtils.dpToPx(textSize);
        labelSize = DisplayUtils.dpToPx(labelSize);
        // The triangle's height is 80% of the bar bitmap's height, and it is also the width of the
        // triangle's base.
        arrowHeight = progressBitmap.getHeight() * 0.8f;
        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        splitTextPaint.setAntiAlias(true);
        splitTextPaint.setTextSize(splitTextSize);
        splitTextPaint.setColor(Color.parseColor("#FFBEC9CE"));

    }

    public String getDes() {
        return des;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getProgress() {
        return progress;
    }

    public List<Float> getSplitPoint() {
        return splitPoints;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bitWidth = progressBitmap.getWidth();
        float pixPerProgress;
        // Stretches the bitmap to the width minus the insets and keeps its height. The scaled copy
        // replaces the field, so later draws skip this step until the width changes.
        if (getMeasuredWidth() != bitWidth + sidePadding) {
            progressBitmap = Bitmap.createScaledBitmap(progressBitmap, (int) (getMeasuredWidth() - sidePadding), progressBitmap.getHeight(), false);
        }
        canvas.drawBitmap(progressBitmap, sidePadding / 2, getMeasuredHeight() - progressBitmap.getHeight() - bottomPadding - labelHeight, new Paint());
        // Example: a width of 400px, sidePadding of 76px, startProgress 10 and maxProgress 40 give
        // 324 / 30 = 10.8 px per unit.
        pixPerProgress = (getMeasuredWidth() - sidePadding) / (maxProgress - startProgress);
        for (int i = 0; i < splitPoints.size(); i++) {
            Float point = splitPoints.get(i);
            float leftPix = (point - startProgress) * pixPerProgress;
            float splitLineStartX = leftPix + sidePadding / 2;
            float splitLineStartY = getMeasuredHeight() - labelHeight - bottomPadding - progressBitmap.getHeight() / 2;
            float splitLineEndX = sidePadding / 2 + leftPix + DisplayUtils.dpToPx(3f);
            float splitLineEndY = getMeasuredHeight() - labelHeight - bottomPadding - progressBitmap.getHeight() / 2;
            canvas.drawLine(splitLineStartX, splitLineStartY, splitLineEndX, splitLineEndY, splitLinePaint);
            // Each label is centred under its stripe, with its baseline on the view's bottom edge,
            // and is shown as a float such as "20.0".
            splitTextPaint.getTextBounds(String.valueOf(point), 0, String.valueOf(point).length(), textBounds);
            canvas.drawText(String.valueOf(point), splitLineStartX + DisplayUtils.dpToPx(3f) / 2 - textBounds.width() / 2, getMeasuredHeight(), splitTextPaint);
        }
        // With progress exactly 0, only the bar and the split marks are drawn.
        if (progress == 0) {
            return;
        }

        pixPerProgress = (getMeasuredWidth() - sidePadding) / (maxProgress - startProgress);
        // Continuing the example, progress 25 gives left = 15 * 10.8 = 162. Values outside the
        // range are clamped to the ends of the bar.
        float left = (progress - startProgress) * pixPerProgress;
        left = Math.max(left, 0);
        left = Math.min(left, getMeasuredWidth() - sidePadding);
        // The bubble sits at the top of the view. The triangle starts gap below it, and its apex
        // points down toward the bar.
        float top = Math.max(barHeight, labelSize);
        path.reset();
        path.moveTo(sidePadding / 2 + left + DisplayUtils.dpToPx(3f) / 2, top + gap + arrowHeight);
        path.lineTo(sidePadding / 2 + left + DisplayUtils.dpToPx(3f) / 2 + arrowHeight / 2, top + gap);
        path.lineTo(sidePadding / 2 + left + DisplayUtils.dpToPx(3f) / 2 - arrowHeight / 2, top + gap);
        path.close();
        // The marker colour is taken from the bar pixel under the marker at mid height, with the
        // column kept at least 5dp from the bitmap's right edge.
        int sampleIndex = Math.min((int) left, progressBitmap.getWidth() - DisplayUtils.dpToPx(5f));
        int colorSample = progressBitmap.getPixel(sampleIndex, progressBitmap.getHeight()/2);
        arrowPaint.setColor(colorSample);
        canvas.drawPath(path, arrowPaint);
        float right = left + sidePadding;
        // The bubble is sidePadding pixels wide and starts at left, so its centre lines up with
        // the triangle's apex. Its corners are rounded by half the smaller of its height and
        // width.
        RectF barRect = new RectF(left + DisplayUtils.dpToPx(3f) / 2, 0, right + DisplayUtils.dpToPx(3f) / 2, barHeight);
        canvas.drawRoundRect(barRect, Math.min(barHeight, sidePadding) / 2, Math.min(barHeight, sidePadding) / 2, arrowPaint);
        // draw value
        String progressText = String.valueOf(progress);
        textPaint.setTextSize(textSize);
        textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
        textPaint.setColor(textColor);

        // The value is centred horizontally on the bubble and roughly vertically, and is shown
        // with one decimal, such as "72.5".
        canvas.drawText(progressText, sidePadding / 2 + left + DisplayUtils.dpToPx(3f) / 2 - textBounds.width() / 2 - DisplayUtils.dpToPx(1f), textBounds.height() / 2 + barHeight / 2, textPaint);
        //draw describe

        textPaint.setTextSize(labelSize);
        textPaint.setColor(colorSample);
        textPaint.getTextBounds(des, 0, des.length(), textBounds);
        float labelLeft;
        // The description goes to the right of the bubble when it fits inside the view width.
        // Otherwise it is placed to the left of the bubble, with the same gap.
        if (sidePadding + left + DisplayUtils.dpToPx(3f) / 2 + gap + textBounds.width() > getMeasuredWidth()) {
            labelLeft = left + DisplayUtils.dpToPx(3f)/2 - gap - textBounds.width();
            canvas.drawText(des, labelLeft, textBounds.height() / 2 + barHeight / 2, textPaint);
        } else {
            labelLeft = left + sidePadding + DisplayUtils.dpToPx(3f)/2 + gap;
            canvas.drawText(des, labelLeft, textBounds.height() / 2 + barHeight / 2, textPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Without an exact width, the view asks for the unscaled bitmap width plus the insets.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = (int) (progressBitmap.getWidth() + sidePadding);
        }
        // labelHeight is set for an exact height too, so the split labels stay below the bar.
        splitTextPaint.getTextBounds("0", 0, 1, textBounds);
        labelHeight = textBounds.height();
        if (heightMode != MeasureSpec.EXACTLY) {
            // Adds up, from top to bottom, the bubble or label height, the gap, the triangle, the
            // bar, the bottom padding and the split labels.
            heightSize = (int) (progressBitmap.getHeight() + arrowHeight + Math.max(barHeight, labelSize) + gap + bottomPadding + labelHeight);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Rounds half up to one decimal, so 72.46 becomes 72.5, which keeps the scale end at one
     * decimal place.
     */
    public void setMaxProgress(float max) {
        maxProgress = (float) new BigDecimal(max).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Rounded the same way as the maximum, so the text drawn in the bubble always has one decimal
     * place.
     */
    public void setProgress(float value) {
        progress = (float) new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Keeps the list itself, so later changes to it appear on the next draw.
     */
    public void setSplitPoint(List<Float> list) {
        splitPoints = list;
    }

    public float getStartProgress() {
        return startProgress;
    }

    /**
     * The value at the left end of the bar. The pixel positions of progress and of the split
     * points are measured from it.
     */
    public void setStartProgress(float startProgress) {
        this.startProgress = startProgress;
    }
}
