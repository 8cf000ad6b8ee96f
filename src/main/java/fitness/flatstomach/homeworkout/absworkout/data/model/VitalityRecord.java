/*
 * Row type for one vitality entry: a date, a time, a growth amount and a title. Unlike the other
 * entities here, its setters return this, so a record can be built in one chained expression such
 * as new VitalityRecord().setDate(d).setGrowth(5).setTitle(t).
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

import java.util.Date;

/**
 * Entity mapped to table "VITALITY_RECORD".
 */
public class VitalityRecord {
    private Long id;
    /**
     * Date is mutable and kept by reference in both the constructor and setDate, so changing the
     * passed Date later changes this record too.
     */
    private Date date;
    private long time;
    private int growth;
    private String title;

    public VitalityRecord() {
    }

    public VitalityRecord(Long id, Date date, long time, int growth, String title) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.growth = growth;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public VitalityRecord setId(Long id) {
        this.id = id;
        return this;
    }

    public Date getDate() {
        return date;
    }

    public VitalityRecord setDate(Date date) {
        this.date = date;
        return this;
    }

    public long getTime() {
        return time;
    }

    public VitalityRecord setTime(long time) {
        this.time = time;
        return this;
    }

    public int getGrowth() {
        return growth;
    }

    public VitalityRecord setGrowth(int growth) {
        this.growth = growth;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VitalityRecord setTitle(String title) {
        this.title = title;
        return this;
    }
}
