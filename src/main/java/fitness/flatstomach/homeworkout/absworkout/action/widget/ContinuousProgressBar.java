/*
 * Draws a horizontal progress bar as two thick lines on the same centre line: a full-length
 * background track and a progress line whose length follows progress divided by maxProgress. Both
 * setters store the value and invalidate. onMeasure supplies a default size of full screen width
 * by 10 dp when a dimension is not fixed.
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

/**
 * 持续进度条
 */
public class ContinuousProgressBar extends View {

    private float progress = 20;
    private float maxProgress = 100;
    private Paint backgroundPaint, progressPaint;
    private Context context;

    public ContinuousProgressBar(Context context) {
        this(context, null);
    }

    public ContinuousProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContinuousProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#fff0f1"));
        backgroundPaint.setAntiAlias(true);
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#FFFF7178"));
        progressPaint.setAntiAlias(true);
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getProgress() {
        return progress;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke width equals the view height, so each line fills the height. With the default
        // butt cap, the lines start and end half a height in from the sides.
        backgroundPaint.setStrokeWidth(getMeasuredHeight());
        progressPaint.setStrokeWidth(getMeasuredHeight());

        canvas.drawLine(getMeasuredHeight() / 2, getMeasuredHeight() / 2, getMeasuredWidth() - getMeasuredHeight() / 2, getMeasuredHeight() / 2, backgroundPaint);
        // The progress line ends at h/2 + (w - h) × progress / maxProgress. For w 300, h 10 and
        // progress 20 of 100 it ends at 5 + 290 × 0.2 = 63. progress is not clamped, so values
        // above maxProgress run past the track.
        canvas.drawLine(getMeasuredHeight() / 2,
                getMeasuredHeight() / 2,
                getMeasuredHeight() / 2 + (getMeasuredWidth() - getMeasuredHeight()) * progress / maxProgress,
                getMeasuredHeight() / 2, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //wrap_content
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            // wrap_content and unspecified widths take the screen width from DeviceUtils, even
            // when the parent allows less; only an exact spec uses the given size.
            width = DeviceUtils.getScreenWidth(context);
        } else {
            width = widthSize;
        }
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            height = DisplayUtils.dpToPx(10);
        } else {
            height = heightSize;
        }
        setMeasuredDimension(width, height);

    }

    //最大进度
    public void setMaxProgress(float max) {
        maxProgress = max;
        invalidate();
    }

    //当前进度
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
