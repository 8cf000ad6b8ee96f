/*
 * Returns the stored image path, unchanged and including null, as the thumbnail's asset path.
 */
package fitness.flatstomach.homeworkout.absworkout.config;

/**
 * Where the thumbnails of courses and actions lie in the assets.
 */
public final class ThumbnailPaths {

    /**
     * The IMAGE_PATH column already holds the asset path of the thumbnail (e.g.
     * images/action_0.png).
     */
    public static String getIconPath(String imagePath) {
        return imagePath;
    }
}
