/*
 * Receives a point's y value; the returned text is drawn centered above that point.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

/**
 * Gives the label drawn beside a point of a data set.
 */
public interface AxisValueFormatter {
    String formatValue(float value);
}
