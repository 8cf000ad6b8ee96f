/*
 * Extends Entry with fields for positive and negative sums, ranges and values; getY returns
 * Entry's value unchanged.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class BarEntry extends Entry {
    float positiveSum;
    Range[] ranges;
    float[] values;
    float negativeSum;

    @Override
    public final float getY() {
        return super.getY();
    }
}
