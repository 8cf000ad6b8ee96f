/*
 * Mutable holder with public fields and no behaviour. state takes one of the three STATE
 * constants; isCurrent and isRest are separate flags that nothing here keeps in step with state.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * One day tile of a plan: its 1-based day, course and state, with the colour and icon it shows.
 */
public final class CourseItem {
    public static final int STATE_COMPLETED = 0;
    public static final int STATE_CURRENT = 1;
    public static final int STATE_LOCKED = 2;

    public int position;
    public SportsCourse course;
    public int state;
    public int textColor;
    public int iconRes;
    public boolean isCurrent;
    public boolean isRest;
}
