/*
 * greenDAO entity for one course record: a nullable id, both a Date and a long dateTime, a course
 * id and type, a name, a long time, calories and a finish flag. It has plain getters and setters
 * with no validation.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

import java.util.Date;

/**
 * Entity mapped to table "COURSE_RECORD".
 */
public class CourseRecord {
    /**
     * Long, so it can be null before the row exists.
     */
    private Long id;
    /**
     * date and dateTime are separate fields; nothing here keeps them in step, so code that sets
     * one must set the other itself.
     */
    private Date date;
    private long dateTime;
    private long courseId;
    private long courseType;
    private String name;
    private long time;
    private int calories;
    private boolean isFinish;

    public CourseRecord() {
    }

    /**
     * Arguments are assigned in field order; some neighbouring parameters share a type (long
     * courseId and long courseType), so swapped arguments still compile.
     */
    public CourseRecord(Long id, Date date, long dateTime, long courseId, long courseType, String name, long time, int calories, boolean isFinish) {
        this.id = id;
        this.date = date;
        this.dateTime = dateTime;
        this.courseId = courseId;
        this.courseType = courseType;
        this.name = name;
        this.time = time;
        this.calories = calories;
        this.isFinish = isFinish;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseType() {
        return courseType;
    }

    public void setCourseType(long courseType) {
        this.courseType = courseType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    /**
     * A second setter for the same field as setIsFinish, so either name changes isFinish.
     */
    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
