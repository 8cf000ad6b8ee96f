/*
 * Carries the layout and view resource ids that a native ad controller uses to build its view. The
 * values are copied from a Builder whose package-private fields are set directly.
 */
package fitness.flatstomach.homeworkout.absworkout.ads;

public final class NativeAdBinding {
    public int layoutId;
    public int titleId;
    public int contentId;
    public int actionId;
    public int mediaViewId;
    public int iconId;
    private int coverImageId;
    private int priceId;
    private int advertiserId;
    private int coverId;
    private int spareViewId;

    /**
     * Copies each builder field once; any id left unset on the builder stays 0.
     */
    NativeAdBinding(Builder builder) {
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        coverId = builder.coverId;
        spareViewId = builder.spareViewId;
        contentId = builder.contentId;
        actionId = builder.actionId;
        advertiserId = builder.advertiserId;
        priceId = builder.priceId;
        coverImageId = builder.coverImageId;
        iconId = builder.iconId;
        mediaViewId = builder.mediaViewId;
    }

    /**
     * Has no setters or build method: callers in this package assign the fields and pass the
     * builder to the constructor.
     */
    public static final class Builder {
        int actionId;
        int contentId;
        int coverId;
        int coverImageId;
        int iconId;
        int layoutId;
        int mediaViewId;
        int priceId;
        int spareViewId;
        int titleId;
        int advertiserId;
    }
}
