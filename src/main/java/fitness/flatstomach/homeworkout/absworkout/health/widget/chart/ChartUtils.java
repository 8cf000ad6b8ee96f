/*
 * Converts dp to pixels with the system display density; for example, 8 dp at density 2 gives 16
 * px.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

import android.content.res.Resources;

public final class ChartUtils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
