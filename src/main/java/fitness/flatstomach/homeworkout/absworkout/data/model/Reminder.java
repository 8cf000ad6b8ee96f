/*
 * Row type for one reminder time: hour, minute, weekday and an on/off flag, each passed straight
 * through a bean getter and setter with no range checks.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * Entity mapped to table "REMINDER".
 */
public class Reminder {
    /**
     * Boxed Long so it can be null for a reminder that has no id yet; the other columns are
     * primitives and default to 0 or false.
     */
    private Long id;
    private int hour;
    private int minute;
    private int weekday;
    private boolean isChecked;

    public Reminder() {
    }

    /**
     * Takes the columns in field order; hour, minute and weekday are all ints side by side, so
     * swapped arguments compile without error.
     */
    public Reminder(Long id, int hour, int minute, int weekday, boolean isChecked) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.weekday = weekday;
        this.isChecked = isChecked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
