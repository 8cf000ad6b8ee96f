/*
 * Mutable event with public fields and no behaviour; nothing checks that hour and minute are in
 * range.
 */
package fitness.flatstomach.homeworkout.absworkout.data.bus.event;

/**
 * The reminder time and plan chosen on the guide; LocalService writes them into the reminder's
 * details.
 */
public class ReminderEvent {
    public int hour;
    public int minute;
    public int courseId;
    public long reminderId;
}
