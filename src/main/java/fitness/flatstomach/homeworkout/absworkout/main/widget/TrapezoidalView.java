/*
 * Draws a filled four-sided shape over the right part of the view, with a slanted left edge. Its
 * colour starts as an app resource and can be changed with setColor.
 */
package fitness.flatstomach.homeworkout.absworkout.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;

/**
 * 梯形view
 */
public class TrapezoidalView extends View{

    private Paint fillPaint;
    private int color;
    private Path path;

    public TrapezoidalView(Context context) {
        super(context);
        init();
    }

    public TrapezoidalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrapezoidalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        //填充画笔
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        //路径
        path = new Path();

        // The default colour is read once, through the application instance rather than through
        // this view's context.
        color = FitApplication.getInstance().getResources().getColor(R.color.app_list_health_f1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path is rebuilt on each draw from the current size. For a view 1000 px wide, the
        // left edge runs from x 527 at the bottom to x 618 at the top, and the right edge is the
        // view's full right side.
        path.reset();
        path.moveTo((int)(getWidth() * 0.527),getHeight());
        path.lineTo((int)(getWidth() * 0.618),0);
        path.lineTo(getWidth(),0);
        path.lineTo(getWidth(),getHeight());
        path.close();

        fillPaint.setColor(color);
        canvas.drawPath(path,fillPaint);
    }

    public void setColor(int color){
        // invalidate schedules a redraw so the new colour appears on the next draw.
        this.color = color;
        invalidate();
    }
}
