package fitness.flatstomach.homeworkout.absworkout.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers build a payload map and send it only through the AppsFlyer tracker.
 */
public abstract class EventTracker {
    public static void trackCourseClick(int id, String name) {
        Map<String, Object> hashMap = new HashMap<>();
        // The id is boxed as an Integer, so the value is numeric, not a string.
        hashMap.put("COURSE_ID", id);
        hashMap.put("COURSE_NAME", name);
        EventTracker.sendEvent("click_course_id_mytrain", hashMap);
    }

    public static void trackAdsEvent(String adsId, String adsType, String adsLoadType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ADS_ID", adsId);
        hashMap.put("ADS_TYPE", adsType);
        hashMap.put("ADS_LOAD_TYPE", adsLoadType);
        EventTracker.sendEvent("ADS_MANAGER", hashMap);
    }

    /**
     * The map passed in gets USER_DEVICE_ID added, so it must be mutable.
     */
    public static void sendEvent(String eventName, Map<String, Object> map) {
        AppsFlyerEventTracker.getInstance().trackEvent(eventName, map);
    }
    public abstract void trackEvent(String eventName);

    public abstract void trackEvent(String eventName, Map<String, Object> map);
}
