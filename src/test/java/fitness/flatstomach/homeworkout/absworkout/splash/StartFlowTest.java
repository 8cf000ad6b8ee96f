/*
 * Runs the app's launch path with the KEY_IS_SETTING_APP_INIT_DATA flag deciding between the guide
 * and a plain timed close. Time is moved with idleFor on the main looper, so the splash's delayed
 * steps run without real waiting. The preferences singleton is wiped through reflection after each
 * test, so the flag set by one test does not reach the next.
 */
package fitness.flatstomach.homeworkout.absworkout.splash;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.main.MainActivity;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start as the device runs it: the launcher opens MainActivity with SplashActivity on top; on a
 * first run the splash ends in the plan guide, and once a plan is picked it only waits and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private static void idle(int seconds) {
        // Advances the main looper's clock and runs every post that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** PrefsManager keeps one SharedPreferences for the whole run: leave it empty for the next test. */
    @After
    public void clearPrefs() throws Exception {
        // Pending posts are run first, so none writes a preference after the clear.
        shadowOf(Looper.getMainLooper()).idle();
        // The preferences object is held in the private field prefs and has no clear method of its
        // own, so reflection is used to reach it.
        Field prefs = PrefsManager.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(PrefsManager.getInstance())).edit().clear().commit();
    }

    @Test
    public void firstRunShowsGuideAndPickingAPlanTurnsTheHomeBanner() {
        Application app = RuntimeEnvironment.getApplication();
        // A false flag makes this a first run.
        PrefsManager.getInstance().putBoolean("KEY_IS_SETTING_APP_INIT_DATA", false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch activity finishes right after starting the next screens.
        assertTrue(Robolectric.buildActivity(StartUpActivity.class, launch).setup().get().isFinishing());
        // the last started (on top) comes first
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        // the open-app ad fails to load (no fill), so the guide shows before the splash's 6 s wait ends
        idle(1);
        assertFalse(splash.isFinishing());
        BGABanner guide = splash.findViewById(R.id.splash_guide_banner);
        assertEquals(View.VISIBLE, guide.getVisibility());

        RecyclerView plans = guide.findViewById(R.id.splash_guide_one_recycler);
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 1800);
        String[] names = app.getResources().getStringArray(R.array.abs_course_name);
        // The first three guide rows must show the first three names of abs_course_name, in order.
        for (int i = 0; i < 3; i++) {
            TextView title = plans.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_guide_title_tv);
            assertEquals(names[i], title.getText().toString());
        }
        // Picking the third plan (position 2) must store 2 as the guide page, set the init flag,
        // close the splash and move the home banner to item 2.
        plans.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(1);
        assertEquals(2, PrefsManager.getInstance().getInt("KEY_GUIDE_PAGE", 0));
        assertTrue(PrefsManager.getInstance().getBoolean("KEY_IS_SETTING_APP_INIT_DATA", false));
        assertTrue(splash.isFinishing());
        assertEquals(2, ((BGABanner) home.findViewById(R.id.home_banner)).getCurrentItem());
    }

    @Test
    public void laterRunClosesTheSplashWithoutTheGuide() {
        // With the flag already set, the splash must skip the guide.
        PrefsManager.getInstance().putBoolean("KEY_IS_SETTING_APP_INIT_DATA", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Seven seconds passes the splash's 6 s wait, so it must be finishing with the guide still
        // hidden.
        idle(7);
        assertTrue(splash.isFinishing());
        assertEquals(View.GONE, splash.findViewById(R.id.splash_guide_banner).getVisibility());
    }
}
