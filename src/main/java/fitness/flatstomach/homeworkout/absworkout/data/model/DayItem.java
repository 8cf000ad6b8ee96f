/*
 * Mutable holder with public fields and no behaviour; continuousDays starts at zero.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * One plan (course type) on the home screen: its name, banner image and continuous days done.
 */
public final class DayItem {
    public String courseName;
    public int backgroundRes;
    public int continuousDays;
}
