/*
 * Plain holder whose public fields callers set and read directly.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * One plan card of the guide: its image (a drawable id) and title.
 */
public final class GuideItem {
    public int icon;
    public String title;
}
