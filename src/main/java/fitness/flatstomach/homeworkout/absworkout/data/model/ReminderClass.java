/*
 * Row type tying a reminder time and on/off flag to a course id, with no weekday column; values
 * pass straight through bean getters and setters without checks.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * Entity mapped to table "REMINDER_CLASS".
 */
public class ReminderClass {
    /**
     * Boxed Long, so unlike the primitive columns it can be null before an id is given.
     */
    private Long id;
    private boolean isChecked;
    private int courseId;
    private int hour;
    private int minute;

    public ReminderClass() {
    }

    /**
     * Argument order differs from Reminder: the flag comes second and the course id before hour
     * and minute, so both constructors must be read carefully when copying values.
     */
    public ReminderClass(Long id, boolean isChecked, int courseId, int hour, int minute) {
        this.id = id;
        this.isChecked = isChecked;
        this.courseId = courseId;
        this.hour = hour;
        this.minute = minute;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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
}
