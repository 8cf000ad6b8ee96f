/*
 * Static helpers about this app, all working through the FitApplication instance. They cover the
 * running process name, whether a package is installed, the install and first-start dates, and the
 * version. They also build a feedback mail intent. getPackageInfo backs the version and
 * install-date readers.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;

import java.util.Date;

/**
 * Facts about this app and its process, and the feedback mail.
 */
public final class AppInfo {

    /**
     * The name of the process this code runs in, or null when the system does not list it.
     */
    public static String getProcessName() {
        // The application context, so this works with no activity.
        Context context = FitApplication.getInstance();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Either value can be null. In that case, or when no entry matches our pid, the method
        // returns null.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static boolean isInstalled(String packageName) {
        try {
            // Flags 0 ask for the basic info only; just whether the lookup throws matters here.
            FitApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the mail app with a feedback subject naming the app and its version.
     */
    public static void sendFeedback() {
        Context context = FitApplication.getInstance();
        // A bare mailto: URI limits the chooser to mail apps and leaves the recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // For example, label "Abs" with versionName "2.1" gives the subject "Abs 2.1".
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(context.getPackageManager())
                + " " + getVersionName(context));
        // NEW_TASK is required because the intent is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DebugLog.logError(e);
        }
    }

    public static Date getInstallDate() {
        // firstInstallTime is kept across updates of the app.
        return new Date(getPackageInfo(FitApplication.getInstance()).firstInstallTime);
    }

    /**
     * The first start of the app, which the splash stores once; now until then.
     */
    public static Date getFirstStartDate() {
        // The stored value is epoch milliseconds. The default only applies while the key is
        // absent, so the result is not persisted here.
        return new Date(PrefsManager.getInstance().getLong("KEY_FIRST_START_APP_LONG_TIME", System.currentTimeMillis()));
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up this app's own package name in its own package manager.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
