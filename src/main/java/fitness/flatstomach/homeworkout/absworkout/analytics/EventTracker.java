/*
 * Gives callers static helpers that build attribute maps for course clicks and ad events. Every
 * helper goes through sendEvent, which always sends through the AppsFlyer tracker, whichever
 * subclass is in use.
 */
package fitness.flatstomach.homeworkout.absworkout.analytics;

import java.util.HashMap;
import java.util.Map;

public abstract class EventTracker {
    public static void trackCourseClick(int id, String name) {
        Map<String, Object> eventValues = new HashMap<>();
        // The id is stored boxed as an Integer under COURSE_ID, not as text.
        eventValues.put("COURSE_ID", id);
        eventValues.put("COURSE_NAME", name);
        EventTracker.sendEvent("click_course_id_mytrain", eventValues);
    }

    public static void trackAdsEvent(String adsId, String adsType, String adsLoadType) {
        HashMap<String, Object> eventValues = new HashMap<>();
        eventValues.put("ADS_ID", adsId);
        eventValues.put("ADS_TYPE", adsType);
        eventValues.put("ADS_LOAD_TYPE", adsLoadType);
        EventTracker.sendEvent("ADS_MANAGER", eventValues);
    }

    /**
     * The map passed here gains a USER_DEVICE_ID entry as a side effect, so callers should not
     * reuse it expecting its old contents.
     */
    public static void sendEvent(String eventName, Map<String, Object> eventValues) {
        AppsFlyerEventTracker.getInstance().trackEvent(eventName, eventValues);
    }
    public abstract void trackEvent(String eventName);

    public abstract void trackEvent(String eventName, Map<String, Object> eventValues);
}
