/*
 * Sends analytics events to the AppsFlyer SDK through one lazily created instance. That instance
 * reads the device id once, in its constructor, and both trackEvent forms tag each event with it
 * under USER_DEVICE_ID.
 */
package fitness.flatstomach.homeworkout.absworkout.analytics;

import com.appsflyer.AppsFlyerLib;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerEventTracker extends EventTracker {
    private static AppsFlyerEventTracker sInstance;
    private String userId;

    private AppsFlyerEventTracker() {
        userId = DeviceUtils.getDeviceId(FitApplication.getInstance());
    }

    public static AppsFlyerEventTracker getInstance() {
        if (sInstance == null) {
            synchronized (AppsFlyerEventTracker.class) {
                if (sInstance == null) {
                    sInstance = new AppsFlyerEventTracker();
                }
            }
        }
        return sInstance;
    }

    @Override
    public final void trackEvent(String eventName) {
        Map<String, Object> eventValue = new HashMap<>();
        // The map gets one entry whose key and value are both the event name, plus the device id,
        // so AppsFlyer always receives a non-empty value map.
        eventValue.put(eventName, eventName);
        eventValue.put("USER_DEVICE_ID", userId);
        AppsFlyerLib.getInstance().trackEvent(FitApplication.getInstance(), eventName, eventValue);
    }

    @Override
    public final void trackEvent(String eventName, Map<String, Object> extraInfo) {
        // The caller's map is modified in place, and a null map throws NullPointerException before
        // anything is sent.
        extraInfo.put("USER_DEVICE_ID", userId);
        AppsFlyerLib.getInstance().trackEvent(FitApplication.getInstance(), eventName, extraInfo);
    }
}
