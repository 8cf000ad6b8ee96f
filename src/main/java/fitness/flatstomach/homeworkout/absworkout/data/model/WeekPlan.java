/*
 * Row type for a week plan: device id, createTimes and finishTimes, start day, number of days, two
 * flags, and a start and end time. All values pass straight through bean getters and setters
 * without checks. The boolean columns use the isVitality and isNotify form rather than the getIs
 * form of the reminder entities, so code that reads both must use different accessor names.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * Entity mapped to table "WEEK_PLAN".
 */
public class WeekPlan {
    /**
     * Boxed Long, so it can be null before an id is given.
     */
    private Long id;
    private String deviceId;
    private long createTimes;
    private long finishTimes;
    private int startDay;
    private int days;
    private boolean vitality;
    private boolean notify;
    private long startTime;
    private long endTime;

    public WeekPlan() {
    }

    /**
     * Arguments follow field order; several neighbours share a type (createTimes and finishTimes,
     * startDay and days, the two flags, startTime and endTime), so swapped arguments compile
     * without error.
     */
    public WeekPlan(Long id, String deviceId, long createTimes, long finishTimes, int startDay, int days, boolean vitality, boolean notify, long startTime, long endTime) {
        this.id = id;
        this.deviceId = deviceId;
        this.createTimes = createTimes;
        this.finishTimes = finishTimes;
        this.startDay = startDay;
        this.days = days;
        this.vitality = vitality;
        this.notify = notify;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getCreateTimes() {
        return createTimes;
    }

    public void setCreateTimes(long createTimes) {
        this.createTimes = createTimes;
    }

    public long getFinishTimes() {
        return finishTimes;
    }

    public void setFinishTimes(long finishTimes) {
        this.finishTimes = finishTimes;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean isVitality() {
        return vitality;
    }

    public void setVitality(boolean vitality) {
        this.vitality = vitality;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
