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
     * Looks up the value for strings[0]; a "PLATFORM,adId" value selects the platform,
     * otherwise strings[1] is used as an AdMob id.
     */
    public static final AdConfig parse(String[] strings) {
        // Null or empty input yields null, and the holders then stay without an ad.
        if (strings != null && strings.length != 0) {
            // strings[0] is the preference key, and strings[1] is the fallback AdMob id.
            String res = PrefStringHelper.getPrefString(strings[0]);
            CharSequence sequence = res;
            if (!TextUtils.isEmpty(sequence)) {
                if (res.contains(",")) {
                    List data = Arrays.asList(res.split(",", -1));
                    // Only the first two parts are read, so "FB,123" gives FB with id "123".
                    if (((String) data.get(0)).equals(AdPlatform.ADMOB.name())) {
                        return new AdConfig((String) data.get(1), AdPlatform.ADMOB);
                    }
                    if (((String) data.get(0)).equals(AdPlatform.FB.name())) {
                        return new AdConfig((String) data.get(1), AdPlatform.FB);
                    }
                    // An unknown platform prefix yields null rather than falling back to
                    // strings[1].
                    return null;
                }
            }
            // An empty preference or a value without a comma falls back to AdMob.
            return new AdConfig(strings[1], AdPlatform.ADMOB);
        }
        return null;
    }
}
