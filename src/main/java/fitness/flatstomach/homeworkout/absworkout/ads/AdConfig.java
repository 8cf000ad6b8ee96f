/*
 * Holds an ad unit id with the platform that serves it; getAdId returns an empty string in place
 * of a null id.
 */
package fitness.flatstomach.homeworkout.absworkout.ads;

public final class AdConfig {
    private String adId;
    AdPlatform platform;

    public AdConfig(String adId, AdPlatform platform) {
        this.adId = adId;
        this.platform = platform;
    }

    public final String getAdId() {
        return adId == null ? "" : adId;
    }
}
