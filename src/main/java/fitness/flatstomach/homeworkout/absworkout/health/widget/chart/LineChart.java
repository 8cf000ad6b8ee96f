/*
 * Custom View that lays out a content rectangle, draws the y grid and labels and the x labels,
 * then draws each data set as a straight or Bezier path with an optional fill, circles and value
 * text. The horizontal window is viewStart plus visibleRange(). pixelX and xForPixel convert
 * between x values and pixels through that window, and moveViewTo clamps viewStart into xMin to
 * xMax minus the range and then redraws. xMin and xMax are cached from the data, so
 * notifyDataSetChanged must run after points change; setData calls it. The content rectangle is
 * only sized in onDraw, so pixel math before the first draw works on an empty rectangle.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * A plain line chart: draws the points of its data sets against a left y axis and a bottom or
 * top x axis. At most visibleXRangeMaximum x units show at once; with drag on, a horizontal drag
 * scrolls through the rest.
 */
public class LineChart extends View {

    /** A part of the chart that can be switched off. */
    public static class Component {
        /**
         * Of the chart's components, only xAxis and axisLeft check this flag when drawing.
         */
        boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private final ChartXAxis xAxis = new ChartXAxis();
    private final ChartAxis axisLeft = new ChartAxis();
    private final ChartAxis axisRight = new ChartAxis();
    private final Component description = new Component();
    private final Component legend = new Component();
    private ChartData data;
    /**
     * Kept in dp and converted on every draw, not when set.
     */
    private float extraBottomOffset;
    private boolean pinchZoom = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    /**
     * Float.MAX_VALUE means no cap: the whole x span fits on screen until a smaller value is set.
     */
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /**
     * Cached by notifyDataSetChanged from every point of every set; both are 0 when there are no
     * points.
     */
    private float xMin;
    private float xMax;
    /** The x value at the left edge of the content, and the zoom applied to the visible range. */
    private float viewStart;
    /**
     * Values above 1 narrow the window: with a span of 30 and scaleX 2, 15 x units show.
     */
    private float scaleX = 1f;
    /**
     * Pointer x in pixels from the previous touch event; each move scrolls by the difference and
     * then stores the new x.
     */
    private float lastTouchX;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Plot area inside the labels and padding, recomputed at the start of every onDraw; it stays
     * empty until the first draw.
     */
    private final RectF content = new RectF();
    private final Rect bounds = new Rect();

    /**
     * The two-argument form is the constructor that layout inflation uses; text size is fixed at
     * 10 dp converted to pixels.
     */
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(ChartUtils.convertDpToPixel(10f));
    }

    public ChartXAxis getXAxis() {
        return xAxis;
    }

    public ChartAxis getAxisLeft() {
        return axisLeft;
    }

    /** This chart draws no right axis. */
    public ChartAxis getAxisRight() {
        return axisRight;
    }

    /** This chart draws no description. */
    public Component getDescription() {
        return description;
    }

    /** This chart draws no legend. */
    public Component getLegend() {
        return legend;
    }

    public ChartData getData() {
        return data;
    }

    /**
     * Recomputes the x range and re-clamps the view at once, so no separate notifyDataSetChanged
     * call is needed after setData.
     */
    public void setData(ChartData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** In dp. */
    public void setExtraBottomOffset(float extraBottomOffset) {
        // The space is taken from the bottom of the view, below the x labels when they are at the
        // bottom.
        this.extraBottomOffset = extraBottomOffset;
    }

    /** Only a style: this chart has no pinch gesture. */
    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    /**
     * When off, onTouchEvent returns false, so events go back to the parent instead of being
     * consumed here.
     */
    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        // When off, touches are still consumed but do not scroll, and the parent stays free to
        // intercept them.
        this.dragEnabled = dragEnabled;
    }

    public void setVisibleXRangeMaximum(float visibleXRangeMaximum) {
        this.visibleXRangeMaximum = visibleXRangeMaximum;
        // Re-clamps viewStart right away because the allowed start range depends on the window;
        // with data from 0 to 30 and a maximum of 7, the start may lie anywhere from 0 to 23.
        moveViewTo(viewStart);
    }

    /** Takes the x range from the data sets' points. */
    public void notifyDataSetChanged() {
        // Start inverted so the first point sets both bounds.
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.dataSets) {
                for (Entry entry : set.values) {
                    xMin = Math.min(xMin, entry.getX());
                    xMax = Math.max(xMax, entry.getX());
                }
            }
        }
        // Still inverted means there were no points (null data or only empty sets), so the chart
        // falls back to a 0 to 0 span.
        if (xMin > xMax) {
            xMin = 0;
            xMax = 0;
        }
        // Keeps the current scroll position where it still fits the new range and moves it to the
        // nearest bound otherwise.
        moveViewTo(viewStart);
    }

    /** Undoes zoom and drag: the view starts at the first x again. */
    public void fitScreen() {
        // Scale is reset before moving, because moveViewTo clamps with the window that scaleX
        // sets.
        scaleX = 1f;
        moveViewTo(xMin);
    }

    /**
     * Narrows the visible x range by scaleX, keeping the x value under pixel x in place. The y
     * range stays as the left axis sets it, so scaleY and y change nothing.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Before layout content has no width, so there is no pixel mapping; only the scale changes
        // and the start is kept.
        boolean laidOut = content.width() > 0;
        float value = laidOut ? xForPixel(x) : viewStart;
        this.scaleX *= scaleX;
        // Puts the same x value back under the focus pixel at the new scale. Example: 300 px of
        // content, start 0 and range 30 give 10 px per x, so 150 px past content.left is x 15;
        // after scaleX 2 the range is 15 and there are 20 px per x, so the start becomes 15 -
        // 150/20 = 7.5.
        moveViewTo(laidOut ? value - (x - content.left) / pixelsPerX() : viewStart);
    }

    private float visibleRange() {
        // The span is at least 1, so a single point or a single x value still gives a usable
        // width; the maximum and the zoom then narrow it.
        float range = Math.min(Math.max(xMax - xMin, 1f), visibleXRangeMaximum) / scaleX;
        // Caps the result at the full span, so a scaleX below 1 never shows more than the data
        // covers.
        return Math.min(range, Math.max(xMax - xMin, 1f));
    }

    private void moveViewTo(float start) {
        // Upper bound first, then lower: when the span is under 1, xMax minus the range falls
        // below xMin and the outer max pins the start to xMin.
        viewStart = Math.max(xMin, Math.min(start, xMax - visibleRange()));
        invalidate();
    }

    private float pixelsPerX() {
        // Depends on content, so it only gives a real scale after onDraw has sized the rectangle;
        // zoom checks for that before calling xForPixel.
        return content.width() / visibleRange();
    }

    private float xForPixel(float px) {
        return viewStart + (px - content.left) / pixelsPerX();
    }

    private float pixelX(float x) {
        return content.left + (x - viewStart) * pixelsPerX();
    }

    private float pixelY(float y) {
        float range = axisLeft.axisMaximum - axisLeft.axisMinimum;
        // Linear map with axisMinimum on the bottom edge and axisMaximum on the top; values
        // outside the range land outside content, and a zero range puts every point on the bottom.
        return content.bottom - (range == 0 ? 0 : (y - axisLeft.axisMinimum) / range * content.height());
    }

    private String yLabel(int i) {
        // Label i of five evenly spaced ticks, 0 at the bottom to 4 at the top, rounded to whole
        // numbers; a 0 to 10 range gives 0, 3, 5, 8, 10.
        return String.valueOf(Math.round(axisLeft.axisMinimum + (axisLeft.axisMaximum - axisLeft.axisMinimum) * i / 4));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Redraws through moveViewTo; the clamp does not depend on size, and content is
        // re-measured in the next onDraw.
        moveViewTo(viewStart);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = ChartUtils.convertDpToPixel(8f);
        float textHeight = textPaint.getTextSize();
        // Widest of the five y labels, so the content's left edge clears them.
        float labelWidth = 0;
        if (axisLeft.enabled && axisLeft.drawLabels) {
            for (int i = 0; i <= 4; i++) {
                labelWidth = Math.max(labelWidth, textPaint.measureText(yLabel(i)));
            }
        }
        boolean bottom = xAxis.position == ChartXAxis.Position.BOTTOM;
        // Room for one line of x labels plus a pad, placed above or below content depending on the
        // axis position.
        float xLabelSpace = xAxis.enabled && xAxis.drawLabels ? textHeight + pad : 0;
        // Left edge leaves the label width plus two pads, top and right keep two pads, and the
        // bottom keeps one pad plus the extra offset, with the label room on whichever side the x
        // axis sits.
        content.set(labelWidth + pad * 2, pad * 2 + (bottom ? 0 : xLabelSpace), getWidth() - pad * 2,
                getHeight() - pad - ChartUtils.convertDpToPixel(extraBottomOffset) - (bottom ? xLabelSpace : 0));
        // When the view is too small there is no plot area, and nothing is drawn, not even the
        // axes.
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        drawYAxis(canvas, textHeight, pad);
        drawXAxis(canvas, textHeight, pad, bottom);
        // Axes are drawn even without data, using the default 0 to 0 x range.
        if (data == null) {
            return;
        }
        canvas.save();
        // Clips to content widened by one pad so points at the edges are not cut in half, while
        // points scrolled out of the window are hidden; the clip keeps the full view height, so
        // value text above the top stays visible.
        canvas.clipRect(content.left - pad, 0, content.right + pad, getHeight());
        for (LineDataSet set : data.dataSets) {
            drawDataSet(canvas, set);
        }
        canvas.restore();
    }

    private void drawYAxis(Canvas canvas, float textHeight, float pad) {
        if (!axisLeft.enabled) {
            return;
        }
        // Set here because drawDataSet leaves the paint in FILL style from the previous draw.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        textPaint.setColor(axisLeft.textColor);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= 4; i++) {
            // i = 0 is the bottom edge and 4 the top, matching yLabel(i).
            float y = content.bottom - content.height() * i / 4;
            if (axisLeft.drawGridLines) {
                paint.setColor(axisLeft.gridColor);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axisLeft.drawLabels) {
                // Right-aligned one pad left of content; adding textHeight/3 roughly centers the
                // text on the grid line.
                canvas.drawText(yLabel(i), content.left - pad, y + textHeight / 3, textPaint);
            }
        }
        if (axisLeft.drawAxisLine) {
            paint.setColor(axisLeft.axisLineColor);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, float textHeight, float pad, boolean bottom) {
        if (!xAxis.enabled) {
            return;
        }
        float lineY = bottom ? content.bottom : content.top;
        textPaint.setColor(xAxis.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Granularity applies only when enabled and is truncated to a whole step of at least 1.
        int step = xAxis.granularityEnabled ? Math.max(1, (int) xAxis.granularity) : 1;
        // Labels stop at the window's right edge or at xMax, whichever comes first.
        float end = Math.min(xMax, viewStart + visibleRange());
        // Starts at the first whole x inside the window and steps from there, so with viewStart
        // 2.3 and step 2 the labels fall on 3, 5 and 7.
        for (int x = (int) Math.ceil(viewStart); x <= end; x += step) {
            float px = pixelX(x);
            if (xAxis.drawGridLines) {
                paint.setColor(xAxis.gridColor);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            if (xAxis.drawLabels) {
                String label = xAxis.valueFormatter != null ? xAxis.valueFormatter.getFormattedValue(x) : String.valueOf(x);
                if (xAxis.avoidFirstLastClipping) {
                    float half = textPaint.measureText(label) / 2;
                    // Clamps the label's center so half its width stays inside the view; the grid
                    // line was already drawn at the unclamped position.
                    px = Math.max(half, Math.min(px, getWidth() - half));
                }
                // Below the line, the baseline moves down by a pad plus most of a text height;
                // above it, the baseline sits one pad over the line.
                canvas.drawText(label, px, bottom ? lineY + pad + textHeight * 0.8f : lineY - pad, textPaint);
            }
        }
        if (xAxis.drawAxisLine) {
            paint.setColor(xAxis.axisLineColor);
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.values;
        if (values.isEmpty()) {
            return;
        }
        // One shared Path serves every set, so it is cleared before each one is built.
        path.reset();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < values.size(); i++) {
            float px = pixelX(values.get(i).getX());
            float py = pixelY(values.get(i).getY());
            if (i == 0) {
                path.moveTo(px, py);
            } else if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                // Both control points sit at the midpoint x, one at the previous y and one at the
                // current y, so the curve leaves and enters each point level.
                float midX = (prevX + px) / 2;
                path.cubicTo(midX, prevY, midX, py, px, py);
            } else {
                path.lineTo(px, py);
            }
            prevX = px;
            prevY = py;
        }
        if (set.drawFilled && set.fillDrawable != null) {
            // Copied so that closing the fill shape leaves the stroke path open.
            Path fill = new Path(path);
            // Drops from the last point to the content bottom, runs back under the first point and
            // closes, giving the area under the line.
            fill.lineTo(prevX, content.bottom);
            fill.lineTo(pixelX(values.get(0).getX()), content.bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            // The drawable spans the whole content and is cut by the clip, so a gradient maps to
            // the plot height whatever the line's shape.
            set.fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            set.fillDrawable.draw(canvas);
            canvas.restore();
        }
        // lineWidth is in dp; 0 or less draws no line, only fill, circles and values.
        if (set.lineWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ChartUtils.convertDpToPixel(set.lineWidth));
            paint.setColor(set.color);
            canvas.drawPath(path, paint);
        }
        // FILL for the circles; the next drawYAxis call switches back to STROKE.
        paint.setStyle(Paint.Style.FILL);
        textPaint.setColor(set.valueTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry entry : values) {
            float px = pixelX(entry.getX());
            float py = pixelY(entry.getY());
            if (set.drawCircles) {
                // Only the first circle color is used for every point; with no colors set, the
                // line color is used.
                paint.setColor(set.circleColors != null && !set.circleColors.isEmpty() ? set.circleColors.get(0) : set.color);
                canvas.drawCircle(px, py, set.circleRadius, paint);
                if (set.drawCircleHole) {
                    paint.setColor(set.circleHoleColor);
                    // The hole is half the circle's radius.
                    canvas.drawCircle(px, py, set.circleRadius / 2, paint);
                }
            }
            if (set.drawValues) {
                String text = set.valueFormatter != null ? set.valueFormatter.formatValue(entry.getY()) : String.valueOf(entry.getY());
                // Text sits 4 dp above the circle's top, and this offset applies even when circles
                // are off.
                canvas.drawText(text, px, py - set.circleRadius - ChartUtils.convertDpToPixel(4f), textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // While dragging is on, the parent is asked not to intercept, so horizontal moves
                // keep reaching this view.
                getParent().requestDisallowInterceptTouchEvent(dragEnabled);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) {
                    // A drag to the right makes the delta positive and moves the window toward
                    // smaller x; at 20 px per x, a 40 px drag moves the start back by 2.
                    moveViewTo(viewStart - (event.getX() - lastTouchX) / pixelsPerX());
                    lastTouchX = event.getX();
                }
                return true;
            default:
                // Up, cancel and other actions are consumed without any action; lastTouchX is set
                // again on the next down.
                return true;
        }
    }
}
