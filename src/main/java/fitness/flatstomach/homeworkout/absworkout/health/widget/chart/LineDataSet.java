/*
 * Holds one chart line's points and its drawing style. Callers set the public fields directly or
 * use the setters, and the rest of this package reads the package-private fields with no accessor.
 * Nothing is checked or copied: setValues and the constructor keep the caller's list itself, so
 * later changes to that list are seen by anything reading values.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * One line of a LineChart: its points and how they are drawn. The public fields are set directly
 * by callers.
 */
public class LineDataSet {

    /**
     * LINEAR is the default, set on the field below.
     */
    public enum Mode {
        LINEAR, HORIZONTAL_BEZIER
    }

    public Mode mode = Mode.LINEAR;
    /** Circle colours; the first one is used. */
    public List<Integer> circleColors;
    public int circleHoleColor = Color.WHITE;
    /** In pixels. */
    public float circleRadius = 8f;
    public boolean drawCircles = true;
    public boolean drawFilled;

    /**
     * Must be non-null before getEntryCount is called, because that method reads size() with no
     * null check.
     */
    List<Entry> values;
    int color = Color.BLACK;
    /** In dp; 0 draws no line. */
    float lineWidth = 1f;
    boolean drawValues = true;
    int valueTextColor = Color.BLACK;
    AxisValueFormatter valueFormatter;
    Drawable fillDrawable;
    boolean highlightEnabled = true;
    /**
     * Off by default; circleHoleColor only matters once this is turned on.
     */
    boolean drawCircleHole;

    /**
     * The label would name the line in a legend, which this chart does not draw.
     */
    public LineDataSet(List<Entry> values, String label) {
        // The label is not stored anywhere.
        this.values = values;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    public int getEntryCount() {
        // Throws NullPointerException when values was set to null.
        return values.size();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public void setValueFormatter(AxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    /** Only a style: this chart highlights nothing. */
    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }
}
