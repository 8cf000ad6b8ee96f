/*
 * Draws a ring whose coloured arc sweeps in proportion to progress, over a light track on a white
 * disc, inside the top-left square of side min(width, height).
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

public class CircleProgressView extends View {
    private int maxValue = 10;
    private int minValue = 0;

    private final int strokeWidth = DisplayUtils.dpToPx(6);

    private final RectF arcRect = new RectF();
    private final Paint paint = new Paint();
    private float progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        if (width != height) {
            int min = Math.min(width, height);
            width = min;
            height = min;
        }

        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#EDEDED"));


        canvas.drawColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(width / 2, height / 2, width / 2 - strokeWidth / 2, paint);

        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);


        // Insetting by a full stroke puts the stroke's outer edge at width/2 - strokeWidth/2 from
        // the centre, which is exactly the white disc's radius.
        arcRect.left = strokeWidth;
        arcRect.top = strokeWidth;
        arcRect.right = width - strokeWidth;
        arcRect.bottom = height - strokeWidth;


        paint.setColor(Color.parseColor("#EDEDED"));
        canvas.drawArc(arcRect, -90, 360, false, paint);

        paint.setColor(Color.parseColor("#00cccc"));
        paint.setStrokeCap(Paint.Cap.ROUND);

        arcRect.left = strokeWidth;
        arcRect.top = strokeWidth;
        arcRect.right = width - strokeWidth;
        arcRect.bottom = height - strokeWidth;
        // With the defaults 10 and 0 this reduces to progress times 360, so progress acts as a
        // 0-to-1 fraction: 0.25 gives (0 + 10 × 0.25) / 10 × 360 = 90 degrees.
        canvas.drawArc(arcRect, -90.0f, (minValue + (maxValue - minValue) * progress) / maxValue * 360.0f, false, paint);
    }
}
