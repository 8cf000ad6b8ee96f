/*
 * greenDAO entity for one day's training totals: a date, a list of WorkoutTime entries, finish and
 * vitality flags, a finish count, calories and time. Several accessor names reach the same field,
 * and getHourList creates the list on first use.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Entity mapped to table "DAY_RECORD".
 */
public class DayRecord {
    private Long id;
    private Date date;
    /**
     * Kept by reference: the constructor and setHourList store the caller's list itself, so later
     * changes to that list show up here.
     */
    private List<WorkoutTime> hourList;
    private boolean isFinish;
    private boolean isVitality;
    private int finishTimes;
    private int calories;
    private long time;

    public DayRecord() {
    }

    public DayRecord(Long id, Date date, List<WorkoutTime> hourList, boolean isFinish, boolean isVitality, int finishTimes, int calories, long time) {
        this.id = id;
        this.date = date;
        this.hourList = hourList;
        this.isFinish = isFinish;
        this.isVitality = isVitality;
        this.finishTimes = finishTimes;
        this.calories = calories;
        this.time = time;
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

    /** Never null: a row stored without hours reads back as an empty list that can be added to. */
    public List<WorkoutTime> getHourList() {
        if (hourList == null) {
            hourList = new ArrayList<>();
        }
        return hourList;
    }

    /**
     * Passing null is allowed; the next getHourList call then starts a new empty list.
     */
    public void setHourList(List<WorkoutTime> hourList) {
        this.hourList = hourList;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    /**
     * Returns the same value as getIsFinish; both names read the one field.
     */
    public boolean isFinish() {
        return isFinish;
    }

    public boolean getIsVitality() {
        return isVitality;
    }

    public void setIsVitality(boolean isVitality) {
        this.isVitality = isVitality;
    }

    /**
     * isVitality, getIsVitality, setIsVitality and setVitality all act on the single isVitality
     * field.
     */
    public boolean isVitality() {
        return isVitality;
    }

    public void setVitality(boolean isVitality) {
        this.isVitality = isVitality;
    }

    public int getFinishTimes() {
        return finishTimes;
    }

    public void setFinishTimes(int finishTimes) {
        this.finishTimes = finishTimes;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
