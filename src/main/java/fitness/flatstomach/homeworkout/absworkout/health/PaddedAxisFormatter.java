/*
 * Pads chart value labels with leading spaces: a 4-character value such as 65.5 gives ceil(4 / 2)
 * = 2 groups, or six spaces.
 */
package fitness.flatstomach.homeworkout.absworkout.health;

import fitness.flatstomach.homeworkout.absworkout.health.widget.chart.AxisValueFormatter;

final class PaddedAxisFormatter implements AxisValueFormatter {
	private final HealthFragment fragment;

	PaddedAxisFormatter(final HealthFragment fragment){
		this.fragment=fragment;
	}
    // prefixes the value with three spaces per two characters of its text
    @Override
    public final String formatValue(final float value) {
        // String.valueOf(float) always includes a decimal point, so 65f becomes 65.0 and also gets
        // six spaces.
        final String stringValue = String.valueOf(value);
        final StringBuffer buffer = new StringBuffer("");
        final int step = (int) Math.ceil(stringValue.length()/2d);
        for(int index=0;index<step;index++){
            buffer.append("   ");
        }
        return buffer.append(stringValue).toString();
    }
}
