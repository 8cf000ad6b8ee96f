/*
 * Tests the home screen through MainActivity, PlanChangeActivity and the dialogs they show. setUp
 * seeds PrefsManager before building the activity: plan page 1 selected, three finished days of
 * the second plan, first open false. Tests click real views, then read the next started intent or
 * find dialog fragments by type in the support fragment manager. clearPrefs wipes the shared
 * preferences after every test, so the values seeded or written in one test never reach the next.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.WorkoutDetailsActivity;
import fitness.flatstomach.homeworkout.absworkout.action.dialog.UpdateDialog;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ActionBackWindow;
import fitness.flatstomach.homeworkout.absworkout.config.UpdateConfigStore;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.main.widget.ResetDialog;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.view.TipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.bingoogolapple.bgabanner.BGABanner;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen: the plan pages start the day's course, lock later days behind the tip, follow a
 * plan change, and the exit dialog's buttons store what they store.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity home;

    @Before
    public void setUp() {
        PrefsManager prefs = PrefsManager.getInstance();
        // Page 1 selects the second plan, which the banner shows as item 1. Three finished days
        // make index 3 its current day.
        prefs.putInt("KEY_GUIDE_PAGE", 1);
        prefs.putInt("KEY_SECOND_COURSE_CONTINUOUS_DAYS", 3);
        prefs.putBoolean("KEY_IS_FIRST_OPEN_INSTALL", false);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // idleFor also runs tasks posted with delays of up to one second, which plain idle leaves
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private RecyclerView dayList() {
        RecyclerView list = home.secondStageView.findViewById(R.id.stage_list);
        // Measuring and laying out by hand makes the list bind view holders. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private SportsCourse startedCourse() {
        // getNextStartedActivity hands out each started intent once. The course comes from the
        // CurrentActions singleton, which the tap fills before launching.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkoutDetailsActivity.class.getName(), started.getComponent().getClassName());
        return CurrentActions.getInstance().course;
    }

    /** PrefsManager keeps one SharedPreferences for the whole run: leave it empty for the next test. */
    @After
    public void clearPrefs() throws Exception {
        // Pending main-looper work runs before the reset and the wipe, so it cannot write prefs
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        // Reads the private "prefs" field by reflection. commit clears synchronously, before the
        // next test starts.
        Field prefs = PrefsManager.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(PrefsManager.getInstance())).edit().clear().commit();
    }

    @Test
    public void dayTileAndGoOpenTheDetailsOfThatDaysCourse() {
        assertEquals(1, ((BGABanner) home.findViewById(R.id.home_banner)).getCurrentItem());
        // Position 2 comes before the current day 3, so its tile is open and starts course 2 of
        // type 1.
        dayList().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.day_layout).performClick();
        SportsCourse course = startedCourse();
        assertEquals(1, course.getCourseType());
        assertEquals(2, course.getCourseId());

        // GO opens the plan's current day: day 4 (index 3) after three finished days.
        home.findViewById(R.id.tv_go).performClick();
        course = startedCourse();
        assertEquals(1, course.getCourseType());
        assertEquals(3, course.getCourseId());
    }

    @Test
    public void tileAfterTheCurrentDayShowsTheFinishPreviousTip() {
        // Position 5 lies after the current day 3, so the tap shows the tip and starts nothing.
        dayList().findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.day_layout).performClick();
        idle();
        TipDialog tip = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TipDialog) {
                tip = (TipDialog) f;
            }
        }
        assertNotNull(tip);
        assertEquals(home.getString(R.string.please_finish_previous), tip.message);
        // A null intent proves that no activity was started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void changingThePlanStoresItAndTurnsTheBanner() {
        PlanChangeActivity change = Robolectric.buildActivity(PlanChangeActivity.class).setup().get();
        RecyclerView plans = change.findViewById(R.id.splash_guide_one_recycler);
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 1800);
        // Tapping plan 0 stores page 0 and finishes the change screen. The home activity built in
        // setUp, still alive, turns its banner to 0 without being rebuilt.
        plans.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(0, PrefsManager.getInstance().getInt("KEY_GUIDE_PAGE", -1));
        assertTrue(change.isFinishing());
        assertEquals(0, ((BGABanner) home.findViewById(R.id.home_banner)).getCurrentItem());
    }

    @Test
    public void aFinishedPlanHandsTheSelectionToTheNextUnfinishedOne() {
        PrefsManager prefs = PrefsManager.getInstance();
        // Plan 0 is selected and finished at 28 days, plan 1 is also at 28, and the third is at
        // 27.
        prefs.putInt("KEY_GUIDE_PAGE", 0);
        prefs.putInt("KEY_FIRST_COURSE_CONTINUOUS_DAYS", 28);
        prefs.putInt("KEY_SECOND_COURSE_CONTINUOUS_DAYS", 28);
        prefs.putInt("THIRD_COURSE_CONTINUOUS_DAYS", 27);
        // Rebuilt so the screen starts from these values and not from the ones seeded in setUp.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ResetDialog congratulations = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ResetDialog) {
                congratulations = (ResetDialog) f;
            }
        }
        assertNotNull(congratulations);
        assertEquals(home.getString(R.string.congratulations_des), congratulations.title);
        congratulations.getView().findViewById(R.id.tv_yes).performClick();
        idle();
        // The yes button skips plan 1, also at 28, and lands on plan 2, the first with fewer than
        // 28.
        assertEquals(2, prefs.getInt("KEY_GUIDE_PAGE", 0));
        assertEquals(2, ((BGABanner) home.findViewById(R.id.home_banner)).getCurrentItem());
    }

    private View exitButton(int id) {
        // Releasing the back key opens the ActionBackWindow instead of leaving the screen at once.
        home.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActionBackWindow) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no exit dialog");
    }

    @Test
    public void exitDialogAboveButtonTurnsOnTheRestReminder() {
        // Starting from false shows that the button itself turns the reminder on.
        PrefsManager.getInstance().putBoolean("KEY_REST_REMIND", false);
        exitButton(R.id.tv_above_btn).performClick();
        assertTrue(PrefsManager.getInstance().getBoolean("KEY_REST_REMIND", false));
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogBelowButtonStoresTheCloseTime() {
        // Taken before the click, so the stored close time must be at or after it.
        long before = System.currentTimeMillis();
        exitButton(R.id.tv_below_btn).performClick();
        assertTrue(PrefsManager.getInstance().getLong("KEY_CLOSE_APP_TIME", 0L) >= before);
        assertTrue(home.isFinishing());
    }

    /** Stores the config as LocalService does after a fetch, posts its "UPDATE_SHOW", and returns the update dialog shown. */
    private UpdateDialog updateShown(String forceVersion, String latestVersion) {
        UpdateModel model = new UpdateModel();
        model.forceVersion = forceVersion;
        model.latestVersion = latestVersion;
        model.showDialog = true;
        // Saved before the post, because the home screen reads the update config from the store.
        UpdateConfigStore.saveUpdateConfig(model);
        // Runs io work inline; clearPrefs resets the plugins after the test.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        EventBusUtil.post("UPDATE_SHOW");
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateDialog) {
                return (UpdateDialog) f;
            }
        }
        throw new AssertionError("no update dialog");
    }

    @Test
    public void aNewerLatestVersionShowsTheSoftUpdateAndTheNewBadge() {
        // A force version of "0" and a latest of "5" give the soft update: the dialog can be
        // closed and the new badge shows.
        UpdateDialog dialog = updateShown("0", "5");
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.iv_dialog_close).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_new).getVisibility());
        // countDialog, left unset on the model, is stored as 1 after this one showing.
        assertEquals(1, UpdateConfigStore.getUpdateConfig().countDialog);
    }

    @Test
    public void aForceVersionAboveTheAppsShowsTheForcedUpdate() {
        // Both versions at "5", which the test takes to be above the app's own version, give the
        // forced dialog: it has no close button and carries the force-update title.
        UpdateDialog dialog = updateShown("5", "5");
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.iv_dialog_close).getVisibility());
        assertEquals(home.getString(R.string.force_update),
                ((TextView) dialog.getView().findViewById(R.id.tv_dialog_title)).getText().toString());
    }
}
