/*
 * Wraps one public int value, set by the constructor and changeable afterwards.
 */
package fitness.flatstomach.homeworkout.absworkout.data.event;

/**
 * Post a value
 */
public final class ValueEvent {

    public int value;

    public ValueEvent(int value) {
        this.value = value;
    }
}
