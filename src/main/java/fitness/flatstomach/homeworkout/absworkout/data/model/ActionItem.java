/*
 * Mutable holder with public fields and no behaviour; every field starts at null or zero until
 * set.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * A promoted app on the home app list: package, store link, image and label background; type 1
 * puts the label on the left, any other on the right.
 */
public final class ActionItem {
    public String appId;
    public String clickUrl;
    public int imageRes;
    public int type;
    public int backgroundRes;
}
