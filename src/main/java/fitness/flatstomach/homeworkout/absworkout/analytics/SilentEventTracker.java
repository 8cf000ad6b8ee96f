/*
 * Has the same singleton and device-id setup as the AppsFlyer tracker, but neither trackEvent form
 * passes anything to an SDK or keeps the event. The only effect visible outside is that the
 * two-argument form adds USER_DEVICE_ID to the caller's map.
 */
package fitness.flatstomach.homeworkout.absworkout.analytics;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class SilentEventTracker extends EventTracker {
    private static SilentEventTracker sInstance;
    private String userId;

    private SilentEventTracker() {
        userId = DeviceUtils.getDeviceId(FitApplication.getInstance());
    }

    public static SilentEventTracker getInstance() {
        if (sInstance == null) {
            synchronized (SilentEventTracker.class) {
                if (sInstance == null) {
                    sInstance = new SilentEventTracker();
                }
            }
        }
        return sInstance;
    }

    @Override
    public final void trackEvent(String eventName) {
        // The map is local and is dropped when the method returns.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put(eventName, eventName);
        eventValue.put("USER_DEVICE_ID", userId);
    }

    @Override
    public final void trackEvent(String eventName, Map<String, Object> extraInfo) {
        // A null map throws NullPointerException here.
        extraInfo.put("USER_DEVICE_ID", userId);
    }

}
