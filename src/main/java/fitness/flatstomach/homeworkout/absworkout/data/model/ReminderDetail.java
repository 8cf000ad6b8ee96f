/*
 * Row type joining a reminder time (hour, minute, weekday, on/off flag) with a course id and a
 * remindId; all values pass straight through bean getters and setters with no checks on range.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * Entity mapped to table "REMINDER_DETAIL".
 */
public class ReminderDetail {
    /**
     * Boxed Long, so it can be null before an id is given.
     */
    private Long id;
    private int hour;
    private int minute;
    private int weekday;
    private boolean isChecked;
    private int courseId;
    /**
     * Boxed like id, so unlike the int courseId it can hold null.
     */
    private Long remindId;

    public ReminderDetail() {
    }

    /**
     * Four adjacent int parameters (hour, minute, weekday, then courseId after the flag) mean a
     * swapped argument still compiles; match the field order exactly.
     */
    public ReminderDetail(Long id, int hour, int minute, int weekday, boolean isChecked, int courseId, Long remindId) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.weekday = weekday;
        this.isChecked = isChecked;
        this.courseId = courseId;
        this.remindId = remindId;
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

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public Long getRemindId() {
        return remindId;
    }

    public void setRemindId(Long remindId) {
        this.remindId = remindId;
    }
}
