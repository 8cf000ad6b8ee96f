/*
 * Shows RateDialog twice on a plain host activity, taps a low star and then a high star, and
 * checks the intent each tap starts and the stored preferences. Preferences are read and written
 * through the PrefsManager singleton, so the show count is compared against the value it held
 * before the test.
 */
package fitness.flatstomach.homeworkout.absworkout.action.dialog;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the dialog as MainActivity does, taps the star and returns the intent it started. */
    private static Intent tap(AppCompatActivity host, int star) {
        RateDialog dialog = new RateDialog();
        dialog.setFragmentManager(host.getSupportFragmentManager());
        dialog.showWithTracking();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(star).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the oldest start not yet consumed, or null if the tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void lowStarsSendFeedbackHighStarsOpenTheStoreAndEachShowingCounts() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        // A package under the Play Store's name is installed in the shadow package manager before
        // any star is tapped.
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        // Starts queued earlier are cleared, so each tap's intent is the next one popped.
        shadowOf(app).clearNextStartedActivities();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The click flag is reset so the first tap can be seen to set it.
        PrefsManager.getInstance().putBoolean("KEY_CLICK_RATE", false);
        // The show count may already hold a value from the singleton's preferences, so later
        // checks are relative to it.
        int shown = PrefsManager.getInstance().getInt("KEY_RATE_SHOW_NUM", 0);

        // Two stars start an ACTION_SENDTO with a mailto address, mark the dialog as clicked and
        // count one showing.
        Intent feedback = tap(host, R.id.rate_dialog_star_two_img);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());
        assertTrue(PrefsManager.getInstance().getBoolean("KEY_CLICK_RATE", false));
        assertEquals(shown + 1, PrefsManager.getInstance().getInt("KEY_RATE_SHOW_NUM", 0));

        // Five stars start a market details URI naming this app's package, and the second showing
        // brings the count to shown + 2.
        Intent rate = tap(host, R.id.rate_dialog_star_five_img);
        assertEquals("market://details?id=fitness.flatstomach.homeworkout.absworkout", rate.getDataString());
        assertEquals(shown + 2, PrefsManager.getInstance().getInt("KEY_RATE_SHOW_NUM", 0));
    }
}
