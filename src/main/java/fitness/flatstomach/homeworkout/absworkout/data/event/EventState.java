/*
 * Holds a mutable int mode, with static fields naming the values 0, 1 and 2.
 */
package fitness.flatstomach.homeworkout.absworkout.data.event;

/**
 * 事件参考
 */

public final class EventState {

    public static int modeNone = 0;

    public static int modeFirst = 1;

    public static int modeSecond = 2;

    public int mode;

}
