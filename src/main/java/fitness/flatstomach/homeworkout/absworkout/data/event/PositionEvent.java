/*
 * Wraps one public int position, set by the constructor and changeable afterwards.
 */
package fitness.flatstomach.homeworkout.absworkout.data.event;

/**
 * Post position
 */
public final class PositionEvent {

    public int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
