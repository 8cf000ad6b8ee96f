/*
 * Holds x and y with no setters; the no-argument constructor leaves the point at 0, 0.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget.chart;

/**
 * One chart point: x is the position along the axis, y the value drawn there.
 */
public class Entry {
    private float x;
    private float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
