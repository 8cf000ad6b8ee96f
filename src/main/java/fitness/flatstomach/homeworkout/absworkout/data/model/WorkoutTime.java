/*
 * Small holder of one hour, read and written by Gson through WorkoutTimeConverter.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * An hour of the day at which a workout was done; stored in DayRecord's HOUR_LIST. Two are equal
 * when their hours are.
 */
public class WorkoutTime {
    private int hour;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only hour, so a list's contains or a set treats two entries with the same hour
        // as one.
        return o instanceof WorkoutTime && ((WorkoutTime) o).hour == hour;
    }

    @Override
    public int hashCode() {
        // Returns the hour itself, which keeps equal objects hashing alike as equals requires.
        return hour;
    }
}
