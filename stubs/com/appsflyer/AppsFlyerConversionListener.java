// Stand-in for AppsFlyer (com.appsflyer:af-android-sdk 4.8.13), which cannot start under
// Robolectric here (startTracking binds a service whose connection callback throws on the null
// binder Robolectric hands it).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onInstallConversionDataLoaded(Map<String, String> conversionData);

    void onInstallConversionFailure(String error);

    void onAppOpenAttribution(Map<String, String> conversionData);

    void onAttributionFailure(String error);
}
