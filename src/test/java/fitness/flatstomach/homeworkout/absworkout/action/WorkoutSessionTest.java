/*
 * setUp stores the first run's defaults, then routes the computation, io and main-thread Rx
 * schedulers to one TestScheduler and clears the ActionState and CurrentActions singletons.
 * startCourse runs the details screen, hands the started intent to ActionMainActivity and binds a
 * live MusicPlayService to it. After that, advance steps the clock and the main looper together,
 * and the tests read the session's progress from the fragment on top and from ActionState
 * counters. Every screen built through open is torn down after the test.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.b.SportsCourseInteractor;
import fitness.flatstomach.homeworkout.absworkout.action.fragment.ActionCompleteFragment;
import fitness.flatstomach.homeworkout.absworkout.action.fragment.ActionDetailsFragment;
import fitness.flatstomach.homeworkout.absworkout.action.fragment.ActionPauseFragment;
import fitness.flatstomach.homeworkout.absworkout.action.fragment.ActionReadyFragment;
import fitness.flatstomach.homeworkout.absworkout.action.fragment.ActionRestFragment;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.DayRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.VitalityRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.service.InitService;
import fitness.flatstomach.homeworkout.absworkout.service.MusicPlayService;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Runs a course from its details screen through the session screens, on a virtual clock that
 * drives every Rx timer of the session.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutSessionTest {
    /**
     * A TestScheduler never moves by itself; its delayed and periodic Rx tasks run only inside
     * advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by startCourse; top() and the back-press calls read the session screen from it.
     */
    private ActionMainActivity activity;
    /** Every screen a test opens; each is destroyed after it, so none stays on the event bus. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // the first run's defaults (user, week plan, reminder 1), as the app's start seeds them
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // InitService runs while io is still on the trampoline, so its defaults are stored at
        // once. Once the next lines move io to the clock, io work waits for an advance.
        Robolectric.buildIntentService(InitService.class,
                new Intent("fitness.flatstomach.homeworkout.absworkout.service.action.INIT")).create().handleIntent();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> clock);
        // Results observed on the main thread also wait for the clock, so nothing in the session
        // moves between advance calls.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> clock);
        // an hour-long media for each sound, so the looping music never wraps within a test
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // These singletons keep their state across tests, so each test starts from a clean
        // session.
        ActionState.getInstance().reset();
        CurrentActions.getInstance().clearActions();
    }

    /**
     * Every controller is recorded, so that tearDown can destroy it even when an assertion fails
     * halfway through a test.
     */
    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // Taking each screen through pause, stop and destroy runs its lifecycle callbacks
            // before the next test starts.
            screen.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Starts the first course, cut to its first two actions, from WorkoutDetailsActivity. */
    private void startCourse() {
        SportsCourse course = SportsCourseRepository.loadAll().get(0);
        // The first two actions are copied into a new list, since subList is only a view of the
        // course's original list.
        course.setExercise(new ArrayList<>(course.getExercise().subList(0, 2)));
        CurrentActions.getInstance().course = course;
        WorkoutDetailsActivity details = open(Robolectric.buildActivity(WorkoutDetailsActivity.class));
        details.findViewById(R.id.button_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The start intent is taken from the details screen's own shadow and then reused to build
        // ActionMainActivity.
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(ActionMainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(details.isFinishing());
        // the unfinished record that the start saved
        assertFalse(ActionState.getInstance().currentRecord.getIsFinish());

        MusicPlayService music = Robolectric.setupService(MusicPlayService.class);
        // Registers the service's binder, so that a bindService for MusicPlayService from the
        // session screen connects to this instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicPlayService.class), music.onBind(null));
        activity = open(Robolectric.buildActivity(ActionMainActivity.class, started));
        // One 100 ms step lets the session's first screen appear.
        advance(0);
    }

    private void advance(int millis) {
        // Runs millis / 100 + 1 steps of 100 ms each; advance(0) is one step, and advance(5000) is
        // 51 steps, or 5.1 s of virtual time.
        for (int t = 0; t <= millis; t += 100) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void advanceUntil(BooleanSupplier done) {
        // At most 6000 steps, that is 600 s of virtual time; the assertion after the loop fails if
        // the condition never holds.
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            advance(0);
        }
        assertTrue(done.getAsBoolean());
    }

    private Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment the manager lists is taken as the visible screen; with no fragments
        // this throws.
        return fragments.get(fragments.size() - 1);
    }

    private void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        advance(0);
    }

    @Test
    public void courseRunsToCompleteAndStoresRecordsAndReminder() {
        startCourse();
        assertTrue(top() instanceof ActionReadyFragment);
        // currentIndex counts from 1, so 1 is the first action.
        assertEquals(1, ActionState.getInstance().currentIndex);
        advanceUntil(() -> ActionState.getInstance().elapsed > 0);
        // the lead-in names the first action with its unit: seconds when timed, times when counted
        String unit = ResourceUtils.isNotBlank(ActionState.getInstance().currentAction.getUnit()) ? " seconds" : " times";
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().stream()
                .anyMatch(text -> text.startsWith("First action") && text.endsWith(unit)));
        advanceUntil(() -> top() instanceof ActionRestFragment);
        advanceUntil(() -> top() instanceof ActionReadyFragment);
        assertEquals(2, ActionState.getInstance().currentIndex);
        advanceUntil(() -> top() instanceof ActionCompleteFragment);

        CourseRecord record = CourseRecordRepository.getDao().loadAll().get(0);
        assertTrue(record.getIsFinish());
        // The stored duration is the session's whole seconds in milliseconds.
        assertEquals(ActionState.getInstance().elapsedSeconds * 1000L, record.getTime());
        assertTrue(record.getCalories() > 0);
        assertEquals(1, DayRecordRepository.getRecordsBetween(DateTimeUtils.getStartOfToday(),
                DateTimeUtils.getEndOfToday()).size());
        assertFalse(VitalityRecordRepository.getDao().loadAll().isEmpty());

        // no reminder yet: the offer is switched on and closing stores it for the week
        Fragment complete = top();
        // Tapping back on the complete screen stores the offered reminder and moves on to
        // TrainRecordingActivity.
        click(complete, R.id.iv_toolbar_back);
        List<ReminderClass> reminders = ReminderClassRepository.loadAll();
        assertEquals(1, reminders.size());
        assertTrue(reminders.get(0).getIsChecked());
        // The stored reminder has seven detail rows.
        assertEquals(7, ReminderDetailRepository.findByReminderId(reminders.get(0).getId()).size());
        assertEquals(TrainRecordingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseThenResumeKeepsTheCount() {
        startCourse();
        advanceUntil(() -> ActionState.getInstance().elapsed >= 2);
        int count = ActionState.getInstance().elapsed;
        click(top(), R.id.layout_pause);
        assertTrue(top() instanceof ActionPauseFragment);
        // While paused, 5.1 s of virtual time passes without moving the count.
        advance(5000);
        assertEquals(count, ActionState.getInstance().elapsed);
        // Restoring returns to the ready screen with the count unchanged, and the count then
        // starts moving again.
        click(top(), R.id.ic_pause_restore);
        assertTrue(top() instanceof ActionReadyFragment);
        assertEquals(count, ActionState.getInstance().elapsed);
        advanceUntil(() -> ActionState.getInstance().elapsed > count);
    }

    @Test
    public void actionAnimationOpensItsDetailsAndBackResumes() {
        startCourse();
        advanceUntil(() -> ActionState.getInstance().elapsed >= 1);
        int count = ActionState.getInstance().elapsed;
        click(top(), R.id.image_animation);
        assertTrue(top() instanceof ActionDetailsFragment);
        // 3.1 s passes while the details are open, and the count must not move.
        advance(3000);
        assertEquals(count, ActionState.getInstance().elapsed);
        activity.onBackPressed();
        advance(0);
        assertTrue(top() instanceof ActionReadyFragment);
        advanceUntil(() -> ActionState.getInstance().elapsed > count);
    }

    @Test
    public void restTakesTwentySecondsMoreAndSkips() {
        startCourse();
        advanceUntil(() -> top() instanceof ActionRestFragment);
        // restDuration is in seconds; for example, with 30 the next line advances 32000 ms, which
        // is 321 steps.
        int rest = ActionState.getInstance().restDuration;
        click(top(), R.id.add_time);
        advance((rest + 2) * 1000);
        // Still resting after rest + 2 seconds, because add_time extended the rest by more than 2
        // seconds.
        assertTrue(top() instanceof ActionRestFragment);
        click(top(), R.id.view_skip);
        assertTrue(top() instanceof ActionReadyFragment);
        // Skipping goes straight to the ready screen of the second action.
        assertEquals(2, ActionState.getInstance().currentIndex);
    }

    @Test
    public void backOnReadySavesThePartialRecord() {
        startCourse();
        advanceUntil(() -> ActionState.getInstance().elapsed >= 2);
        long seconds = ActionState.getInstance().elapsedSeconds;
        activity.onBackPressed();
        advance(0);
        DialogFragment window = null;
        // The confirmation is looked up among the fragments of the top fragment's manager; the
        // last DialogFragment found is used.
        for (Fragment f : top().getFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) window = (DialogFragment) f;
        }
        // Tapping tv_above_btn confirms leaving, which stores the unfinished record and finishes
        // the screen.
        window.getDialog().findViewById(R.id.tv_above_btn).performClick();
        advance(0);
        CourseRecord record = CourseRecordRepository.getDao().loadAll().get(0);
        assertFalse(record.getIsFinish());
        assertEquals(seconds * 1000L, record.getTime());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void actionDetailsNextStopsAtTheLastAction() {
        // The actions come from the course itself and are cut to two, without going through a
        // session.
        List<SportsAction> actions = new SportsCourseInteractor().getActions(SportsCourseRepository.loadAll().get(0));
        CurrentActions.getInstance().setActions(new ArrayList<>(actions.subList(0, 2)));
        // EXTRA_ACTION_DETAILS_POSITION counts from 0, so 1 opens the second and last action.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionDetailsActivity.class)
                .putExtra("EXTRA_ACTION_DETAILS_POSITION", 1);
        ActionDetailsActivity details = open(Robolectric.buildActivity(ActionDetailsActivity.class, intent));
        details.findViewById(R.id.btn_action_switch_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Next at the last action keeps showing 2/2 and does not close the screen.
        assertEquals("2/2", ((TextView) details.findViewById(R.id.txt_action_count)).getText().toString());
        assertFalse(details.isFinishing());
    }
}
