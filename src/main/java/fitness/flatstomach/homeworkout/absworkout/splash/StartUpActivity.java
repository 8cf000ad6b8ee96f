/*
 * Entry activity that hands off straight away. Below Lollipop it shows a toast and closes. When
 * started with the CLOSE_REST_TIMING_REMIND extra set, it resets the stored close time to -1. It
 * then starts MainActivity with SplashActivity on top in a single launch and finishes itself.
 */
package fitness.flatstomach.homeworkout.absworkout.splash;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommActivity;
import fitness.flatstomach.homeworkout.absworkout.main.MainActivity;
import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

public class StartUpActivity extends CommActivity {

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void loadData() {

    }

    @Override
    protected final void initView() {
        // On versions before Lollipop the activity returns early, so nothing else is launched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(this, getString(R.string.android_version_low_des), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            // The flag defaults to false, so an intent without it leaves the stored close time
            // unchanged.
            boolean needRemind = intent.getBooleanExtra("CLOSE_REST_TIMING_REMIND", false);
            if (needRemind) {
                PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", -1L);
            }
        }

        Intent splashIntent = new Intent(this, SplashActivity.class);
        Intent mainIntent = new Intent(this, MainActivity.class);

        try {
            // In an activity array the last intent ends up on top. The splash therefore shows
            // first, and MainActivity is underneath it once the splash finishes.
            PendingIntent.getActivities(this, 0, new Intent[]{mainIntent, splashIntent}, PendingIntent.FLAG_ONE_SHOT).send();
        } catch (Exception e) {
            startActivities(new Intent[]{
                    mainIntent,
                    splashIntent});
        }
        // Finishing here keeps this activity out of the back stack behind the main screen.
        finish();
    }

    @Override
    protected final void initListener() {
        DateTimeUtils.isOlderThanDay(AppInfo.getInstallDate().getTime());
    }

    @Override
    public final void onHomeKeyPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate because window features must be requested before any
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
