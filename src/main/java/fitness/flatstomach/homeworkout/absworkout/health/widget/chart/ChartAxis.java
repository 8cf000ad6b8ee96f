/*
 * Settings holder read by LineChart while it draws. The setters only store values and trigger no
 * redraw, so changes show on the next draw.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

import android.graphics.Color;

/**
 * A LineChart axis: its labels, grid lines and axis line. As the y axis it also holds the value
 * range shown.
 */
public class ChartAxis extends LineChart.Component {
    public int gridColor = Color.LTGRAY;
    public int axisLineColor = Color.GRAY;
    int textColor = Color.BLACK;
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    boolean drawLabels = true;
    /**
     * The y range mapped onto the content height: with minimum 0 and maximum 100, y = 25 sits a
     * quarter of the way up, and the five y labels read 0, 25, 50, 75, 100.
     */
    float axisMinimum;
    float axisMaximum = 100f;

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    /**
     * If this equals axisMinimum, LineChart's pixelY treats the zero range as no offset and draws
     * every point on the bottom edge.
     */
    public void setAxisMaximum(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }
}
