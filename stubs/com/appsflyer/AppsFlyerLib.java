// Stand-in for AppsFlyer (com.appsflyer:af-android-sdk 4.8.13), which cannot start under
// Robolectric here (startTracking binds a service whose connection callback throws on the null
// binder Robolectric hands it).
// It tracks and sends nothing, and no attribution data ever arrives.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void startTracking(Application application, String devKey) {
    }

    public void setDebugLog(boolean debug) {
    }

    /**
     * The listener is never kept, so none of its callbacks run, whereas the SDK calls it with
     * conversion data or a failure.
     */
    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
