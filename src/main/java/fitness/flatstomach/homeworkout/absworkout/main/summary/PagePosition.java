/*
 * Serializable holder of two public ints, from and to.
 */
package fitness.flatstomach.homeworkout.absworkout.main.summary;

import java.io.Serializable;

public final class PagePosition implements Serializable {
    public int from;
    public int to;
}
