/*
 * Extends the axis settings with position, label formatter, label step and edge clamping, all of
 * which LineChart's drawXAxis reads.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

/**
 * The x axis of a LineChart. Its labels stand at whole x values and come from the formatter.
 */
public class ChartXAxis extends ChartAxis {

    public enum Position {
        TOP, BOTTOM
    }

    /**
     * Defaults to TOP, so a chart that wants its labels under the plot must set BOTTOM.
     */
    public Position position = Position.TOP;
    DateAxisFormatter valueFormatter;
    /**
     * Cast to int when used, so 2.5 gives a label every 2 x units.
     */
    float granularity = 1f;
    /**
     * Off by default; every whole x then gets a label whatever granularity holds.
     */
    boolean granularityEnabled;
    boolean avoidFirstLastClipping;

    public void setValueFormatter(DateAxisFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The x step between labels when granularity is enabled; never below 1. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    /** Keeps the first and last label inside the view. */
    public void setAvoidFirstLastClipping(boolean avoidFirstLastClipping) {
        this.avoidFirstLastClipping = avoidFirstLastClipping;
    }
}
