/*
 * Wraps the varargs array as given, without copying it; getDataSetByIndex throws
 * ArrayIndexOutOfBoundsException for an index outside 0 to length minus one.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

/**
 * The data sets of a LineChart, drawn in the order given.
 */
public class ChartData {
    final LineDataSet[] dataSets;

    public ChartData(LineDataSet... dataSets) {
        this.dataSets = dataSets;
    }

    public LineDataSet getDataSetByIndex(int index) {
        return dataSets[index];
    }
}
