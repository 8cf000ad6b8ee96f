/*
 * greenDAO entity for one weight entry: a nullable id, a Date plus a separate long dateTime, and a
 * float weight, with plain getters and setters.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

import java.util.Date;

/**
 * Entity mapped to table "DAY_WEIGHT".
 */
public class DayWeight {
    private Long id;
    /**
     * date and dateTime are independent, so callers must keep them consistent.
     */
    private Date date;
    private long dateTime;
    /**
     * No unit is stored with the weight here.
     */
    private float weight;

    public DayWeight() {
    }

    public DayWeight(Long id, Date date, long dateTime, float weight) {
        this.id = id;
        this.date = date;
        this.dateTime = dateTime;
        this.weight = weight;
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

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
