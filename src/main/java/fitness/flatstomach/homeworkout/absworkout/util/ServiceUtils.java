/*
 * Reports whether a service of the given class, in the app package, appears in the system's list
 * of running services.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Service running state management
 */
public class ServiceUtils {
    private static final String TAG = "ServiceUtils";

    public static boolean isServiceRunning(Context context, Class<?> cls) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }

        // Integer.MAX_VALUE asks for the whole list; on Android O and later the system returns
        // only the caller's own services.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (serviceList == null) {
            return false;
        }

        if (serviceList.isEmpty()) {
            return false;
        }

        int myPid = android.os.Process.myPid();

        for (int i = 0; i < serviceList.size(); i++) {
            ActivityManager.RunningServiceInfo info = serviceList.get(i);

            // Matches by class name and the fixed app package only.
            if (info.service.getClassName().equals(cls.getName())
                    && "fitness.flatstomach.homeworkout.absworkout".equals(info.service.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
