/*
 * Converts height between inches and centimetres and weight between pounds and kilograms, rounding
 * each result to four significant digits. decimalPlaces counts the digits after a single decimal
 * point in a numeric string.
 */
package fitness.flatstomach.homeworkout.absworkout.health.util;

import android.text.TextUtils;

public final class UnitConverter {

    // Rounds to four significant digits.
    private static double roundSignificant(double d) {
        if (d == 0.0) {
            return 0.0;
        }

        // The scale is 10 raised to 4 minus the number of integer digits. For 170.18, log10 is
        // about 2.23, ceil gives 3 and the scale is 10, so 1701.8 rounds to 1702 and the result is
        // 170.2.
        double scale = Math.pow(10, 4 - (int) Math.ceil(Math.log10(d < 0 ? -d : d)));
        long temp = Math.round(d * scale);
        return (double) temp / scale;
    }

    public static float inchToCm(float inches) {
        return (float) roundSignificant(inches * 2.54f);
    }

    public static float cmToInch(float cm) {
        return (float) roundSignificant(cm / 2.54f);
    }


    public static float lbToKg(float lb) {
        // A factor of 0.45 is used, so 150 lb gives 67.5 kg, and kgToLb divides by the same factor
        // to reverse it.
        return (float) roundSignificant(lb * 0.45f);
    }

    public static float kgToLb(float kg) {
        return (float) roundSignificant(kg / 0.45);
    }

    public static int decimalPlaces(String number){
        if (!TextUtils.isEmpty(number)) {
            if (number.contains(".")) {
                String[] split = number.split("\\.");
                // "1.2.3" splits into three parts and gives 0. "5." gives 0 too, because split
                // drops the trailing empty part and leaves one element.
                if (split.length == 2) {
                    String lastGroup = split[split.length - 1];
                    return lastGroup.length();
                }
            } else {
                return 0;
            }
        }
        return 0;
    }
}
