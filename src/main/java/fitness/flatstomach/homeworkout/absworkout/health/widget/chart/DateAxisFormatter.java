/*
 * Called once for each x label drawn; with no formatter, LineChart shows the integer itself.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

/**
 * Gives the x-axis label for a whole x value.
 */
public interface DateAxisFormatter {
    String getFormattedValue(float value);
}
