package fitness.flatstomach.homeworkout.absworkout.ads;

import android.text.TextUtils;

import fitness.flatstomach.homeworkout.absworkout.data.dao.PrefStringHelper;

import java.util.Arrays;
import java.util.List;

public final class AdConfigParser {
    public static final AdConfigParser INSTANCE = new AdConfigParser();

    private AdConfigParser() {
    }

    /**
     * Looks up the value for config[0]; a "PLATFORM,adId" value selects the platform,
     * otherwise config[1] is used as an AdMob id.
     */
    public static final AdConfig parse(String[] config) {
        // Null or empty input yields null, and the holders then stay without an ad.
        if (config != null && config.length != 0) {
            // config[0] is the preference key, and config[1] is the fallback AdMob id.
            String value = PrefStringHelper.getPrefString(config[0]);
            if (!TextUtils.isEmpty(value)) {
                if (value.contains(",")) {
                    List<String> parts = Arrays.asList(value.split(",", -1));
                    // Only the first two parts are read, so "FB,123" gives FB with id "123".
                    if (parts.get(0).equals(AdPlatform.ADMOB.name())) {
                        return new AdConfig(parts.get(1), AdPlatform.ADMOB);
                    }
                    if (parts.get(0).equals(AdPlatform.FB.name())) {
                        return new AdConfig(parts.get(1), AdPlatform.FB);
                    }
                    // An unknown platform prefix yields null rather than falling back to
                    // config[1].
                    return null;
                }
            }
            // An empty preference or a value without a comma falls back to AdMob.
            return new AdConfig(config[1], AdPlatform.ADMOB);
        }
        return null;
    }
}
