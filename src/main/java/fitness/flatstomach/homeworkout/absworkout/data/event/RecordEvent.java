/*
 * Groups calories, duration and count as ints, plus a Long timestamp that starts at 0.
 */
package fitness.flatstomach.homeworkout.absworkout.data.event;

public final class RecordEvent {


    public  int calories;
    public  int duration;
    public  int count;
    public Long timestamp = 0L;

}
