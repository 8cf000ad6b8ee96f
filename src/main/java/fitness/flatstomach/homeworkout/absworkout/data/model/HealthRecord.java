/*
 * Plain holder of three app tiles, each an app id, click URL, image resource and color resource,
 * filled through the public fields with no checks or defaults beyond Java's null and 0.
 */
package fitness.flatstomach.homeworkout.absworkout.data.model;

/**
 * The three app tiles (left, center, right) of the health screen's app list. Not stored.
 */
public final class HealthRecord {
    public String leftAppId;
    public String leftClickUrl;
    public int leftImageRes;
    public int leftColorRes;
    public String centerAppId;
    public String centerClickUrl;
    public int centerImageRes;
    public int centerColorRes;
    public String rightAppId;
    public String rightClickUrl;
    public int rightImageRes;
    public int rightColorRes;
}
