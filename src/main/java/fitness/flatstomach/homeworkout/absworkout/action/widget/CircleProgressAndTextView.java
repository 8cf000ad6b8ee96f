/*
 * Draws a ring progress indicator with centred bold text and can animate the ring over a given
 * number of seconds. startCountDown starts a ProgressAnimation whose applyTransformation stores
 * the 0-to-1 fraction in animationProgress and invalidates. onDraw turns that shared field into
 * the arc's sweep, shrinking the arc in count-down mode and growing it otherwise. setText measures
 * the text once, and onDraw reuses those sizes to centre it.
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

/**
 * 带倒计时的圆形进度条，中间可显示文字
 * <p>
 * 调用{@link #startCountDown(float)} 开始倒计时动画，调用{@link #setText(String)} 设置中间的文字
 */
public class CircleProgressAndTextView extends View {

    private int circleColor = Color.parseColor("#00cccc");

    private final int strokeWidth = DisplayUtils.dpToPx(6);
    private int textSize = DisplayUtils.dpToPx(40);
    private String text;

    private int subTextSize = DisplayUtils.dpToPx(14);

    private String subText;
    private boolean hasSubText;


    private final RectF arcRect = new RectF();
    private final Paint paint = new Paint();

    /**
     * Filled in by setText from the font metrics at the current textSize. onDraw only reads them,
     * so a later textSize change leaves them stale.
     */
    private float textHeight;
    private float textWidth;
    private float textBaseline;

    private float subTextWidth, subTextHeight;

    private boolean countDown;
    private float duration = 10.0f;
    private float animationProgress;

    // 设置一个进度，代表一个时间占比
    private float sweepOffset = 0;


    public CircleProgressAndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        countDown = false;
    }

    /**
     * Any running animation is cleared first, so only the new one writes animationProgress. The
     * duration in milliseconds is seconds times 1000 truncated to long, so 2.5 gives 2500.
     */
    public final void startCountDown(float seconds) {
        this.setCountDown(true);
        this.duration = seconds;
        this.sweepOffset = 0.0F;
        this.clearAnimation();
        ProgressAnimation progressAnimation = new ProgressAnimation();
        progressAnimation.setInterpolator(new LinearInterpolator());
        progressAnimation.setDuration((long) (seconds * 1000.0F));
        this.startAnimation(progressAnimation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        // A non-square view draws in its top-left square, so a 200 by 120 view gets a 120-pixel
        // ring.
        if (width != height) {
            int min = Math.min(width, height);
            width = min;
            height = min;

        }


        paint.setAntiAlias(true);
        canvas.drawColor(Color.TRANSPARENT);
        // Insetting by half the stroke keeps the whole stroke inside the square.
        arcRect.left = strokeWidth / 2;
        arcRect.top = strokeWidth / 2;
        arcRect.right = width - strokeWidth / 2;
        arcRect.bottom = height - strokeWidth / 2;


        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawArc(arcRect, -90.0f, 360.0f, false, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(arcRect, -90.0f, 360.0f, false, paint);
        paint.setColor(circleColor);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The sweep is (remaining or elapsed seconds plus sweepOffset) over (duration plus
        // sweepOffset), times 360. With offset 0, duration 10 and progress 0.3, count-down gives
        // 7/10 of 360 = 252 degrees and count-up gives 108. A non-zero offset keeps the count-down
        // arc from emptying: offset 5 at progress 1 leaves 5/15 of 360 = 120 degrees.
        if (this.countDown) {
            canvas.drawArc(arcRect, -90.0f, ((1.0f - animationProgress) * duration + sweepOffset) / (duration + sweepOffset) * 360.0f, false, paint);
        } else {
            canvas.drawArc(arcRect, -90.0f, ((animationProgress) * duration + sweepOffset) / (duration + sweepOffset) * 360.0f, false, paint);
        }


        paint.setColor(Color.parseColor("#FF3A3E5D"));
        if (this.text != null && !this.text.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setFakeBoldText(true);

            String drawnText;
            float x;
            float y;
            if (hasSubText) {
                paint.setTextSize((float) this.textSize);
                drawnText = text;
                // The main text starts half the combined width left of centre, so the pair is
                // centred together and the sub-text begins where the main text ends.
                x = width / 2 - (textWidth + subTextWidth) / 2.0f;
                y = height / 2 - textHeight / 2.0f + textBaseline;
                canvas.drawText(drawnText, x, y, paint);
                paint.setFakeBoldText(false);
                paint.setTextSize((float) this.subTextSize);
                drawnText = subText;
                x = width / 2 + textWidth / 2.0f - subTextWidth / 2.0f;
                y = height / 2 + textHeight / 2.0f - subTextHeight / 2.0f;
                canvas.drawText(drawnText, x, y, paint);
            } else {
                paint.setTextSize((float) this.textSize);
                drawnText = text;
                x = width / 2 - textWidth / 2.0f;
                y = height / 2 - textHeight / 2.0f + textBaseline;
                canvas.drawText(drawnText, x, y, paint);
            }
        }

    }

    public void setCircleProgressColor(int color) {
        this.circleColor = color;
    }

    public void setCountDown(boolean countDown) {
        this.countDown = countDown;
    }


    /**
     * textBaseline is leading minus the negative ascent, which is the distance from the line's top
     * to its baseline; onDraw adds it to the centred top edge. setTextSize neither re-measures nor
     * invalidates, so call it before this.
     */
    public void setText(String text) {
        this.text = text;
        paint.setTextSize((float) this.textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        this.textBaseline = fontMetrics.leading - fontMetrics.ascent;
        this.textWidth = paint.measureText(this.text);
        fontMetrics = paint.getFontMetrics();
        this.textHeight = fontMetrics.descent - fontMetrics.ascent;
        this.invalidate();
    }

    public void setTextSize(int size) {
        this.textSize = size;
    }

    private final class ProgressAnimation extends Animation {
        @Override
        protected final void applyTransformation(float interpolatedTime, Transformation t) {
            animationProgress = interpolatedTime;
            invalidate();
        }

        @Override
        public final void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }
    }
}
