/*
 * Opens another app, or its store listing, from the application context. launchApp tries the app's
 * launch intent and otherwise falls back to openStorePage. openStorePage uses a market URI in the
 * store app when AppInfo reports that package as installed, and otherwise opens the web listing if
 * some activity can handle it.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;

public final class MarketUtils {

    public static void launchApp(final String packageName) {
        final Runnable openStore = new Runnable() {
            @Override
            public final void run() {
                MarketUtils.openStorePage("", packageName);
            }
        };

        try {
            // For a package without a launch intent this is null and the start throws; any
            // exception leads to the store page with an empty origin.
            Intent intent = FitApplication.getInstance().getPackageManager().getLaunchIntentForPackage(packageName);
            FitApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            openStore.run();
        }
    }

    public static void openStorePage(String originUri, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Needed because activities are started from the application, not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (AppInfo.isInstalled("com.android.vending")) {
                intent.setData(buildStoreUri(originUri, packageName, false));
                intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");

                FitApplication.getInstance().startActivity(intent);
            } else {
                openWebStore(originUri, packageName);
            }
        } catch (ActivityNotFoundException e) {
            openWebStore(originUri, packageName);
        }
    }

    private static void openWebStore(String originUri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setData(buildStoreUri(originUri, packageName, true));
        // If no activity resolves the intent, nothing is opened and no error is reported.
        if (intent.resolveActivity(FitApplication.getInstance().getPackageManager()) != null) {
            FitApplication.getInstance().startActivity(intent);
        }
    }

    private static Uri buildStoreUri(String originUri, String packageName, boolean openWithWeb) {
        if (TextUtils.isEmpty(originUri)) {
            StringBuilder sb = new StringBuilder();

            if (openWithWeb) {
                sb.append("https://play.google.com/store/apps/details?id=");
            } else {
                sb.append("market://details?id=");
            }

            sb.append(packageName);

            originUri = sb.toString();
        }
        return Uri.parse(originUri);
    }
}
