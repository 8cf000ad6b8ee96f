/*
 * Two public float bounds of a span; nothing checks their order.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

/**
 * A stacked bar's span, held by BarEntry.
 */
public final class Range {
    public float from;
    public float to;
}
