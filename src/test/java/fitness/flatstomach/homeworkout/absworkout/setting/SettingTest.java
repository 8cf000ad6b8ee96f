/*
 * Robolectric tests for the settings screens: reminder editing and listing, the voice test, growth
 * record paging, the profile score and the navigation from the home drawer. setUp makes io work
 * synchronous and routes the computation scheduler to a TestScheduler, so delayed work waits until
 * a test advances the clock. The reminder tests save through the editor with addReminder and then
 * read the repositories or a laid-out RecyclerView. answerVoiceTest walks one voice test through
 * engine start, the delayed dialog and a button press. tearDown runs the looper once more before
 * it resets the Rx hooks.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.data.dao.FitnessUserRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.VitalityRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;
import fitness.flatstomach.homeworkout.absworkout.main.FragmentHostActivity;
import fitness.flatstomach.homeworkout.absworkout.main.MainActivity;
import fitness.flatstomach.homeworkout.absworkout.service.InitService;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.VitalityContract;
import fitness.flatstomach.homeworkout.absworkout.setting.dialog.TTSDialog;
import fitness.flatstomach.homeworkout.absworkout.setting.presenter.ReminderVoicePresenter;
import fitness.flatstomach.homeworkout.absworkout.setting.presenter.VitalityPresenter;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Virtual time for computation-scheduled work: nothing delayed runs until triggerActions or
     * advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Flushes posted main-thread work before the scheduler hooks are removed.
        idle();
        RxJavaPlugins.reset();
    }

    /** Runs the main looper, which also lets ButterKnife take the next click. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves a new reminder through the editor, with only the given weekdays (0 = Sunday) ticked. */
    private static long addReminder(int... days) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkReminderActivity.class)
                .putExtra("KEY_REMINDER_ID", -1L);
        WorkReminderActivity activity = Robolectric.buildActivity(WorkReminderActivity.class, intent).setup().get();
        // Indexed by weekday number, so boxes[0] is Sunday and boxes[6] is Saturday.
        int[] boxes = {R.id.cb_sunday, R.id.cb_monday, R.id.cb_tuesday, R.id.cb_wednesday,
                R.id.cb_thursday, R.id.cb_friday, R.id.cb_saturday};
        // Every box is first cleared without a click, so each later click turns exactly the chosen
        // days on.
        for (int box : boxes) {
            ((CheckBox) activity.findViewById(box)).setChecked(false);
        }
        for (int day : days) {
            activity.findViewById(boxes[day]).performClick();
        }
        idle();
        activity.findViewById(R.id.tv_save).performClick();
        // A successful save finishes the editor.
        assertTrue(activity.isFinishing());
        List<ReminderClass> all = ReminderClassRepository.loadAll();
        // Takes the last loaded class as the one just saved.
        return all.get(all.size() - 1).getId();
    }

    @Test
    public void newReminderStoresItsClassAndSevenDays() {
        // Days 1, 3 and 5 are Monday, Wednesday and Friday. The other four details must still be
        // stored, unchecked, and every detail must share the class's hour.
        long id = addReminder(1, 3, 5);

        List<ReminderClass> classes = ReminderClassRepository.loadAll();
        assertEquals(1, classes.size());
        assertTrue(classes.get(0).getIsChecked());
        List<ReminderDetail> details = ReminderDetailRepository.findByReminderId(id);
        assertEquals(7, details.size());
        for (ReminderDetail detail : details) {
            boolean chosen = detail.getWeekday() == 1 || detail.getWeekday() == 3 || detail.getWeekday() == 5;
            assertEquals(chosen, detail.getIsChecked());
            assertEquals(classes.get(0).getHour(), detail.getHour());
        }
    }

    @Test
    public void switchingAReminderOffUnchecksIt() {
        long id = addReminder(2);
        VoiceSelectActivity activity = Robolectric.buildActivity(VoiceSelectActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_reminder_list);
        // The list gets a full-screen size and is laid out so that it creates its rows; child 0 is
        // the first stored reminder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).findViewById(R.id.reminder_switch).performClick();

        assertFalse(ReminderClassRepository.findById(id).getIsChecked());
    }

    @Test
    public void rebindingARowToAnotherReminderLeavesTheFirstAlone() {
        long on = addReminder(2);
        // No days ticked; the test later expects this reminder to read unchecked.
        long off = addReminder();
        VoiceSelectActivity activity = Robolectric.buildActivity(VoiceSelectActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_reminder_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // the row that shows the checked reminder is recycled for the unchecked one
        list.getAdapter().bindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);

        assertTrue(ReminderClassRepository.findById(on).getIsChecked());
        assertFalse(ReminderClassRepository.findById(off).getIsChecked());
    }

    @Test
    public void deletingAReminderRemovesAllItsRows() {
        // Sunday for the kept reminder and Saturday for the one deleted through the editor.
        long kept = addReminder(0);
        long deleted = addReminder(6);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkReminderActivity.class)
                .putExtra("KEY_REMINDER_ID", deleted);
        WorkReminderActivity activity = Robolectric.buildActivity(WorkReminderActivity.class, intent).setup().get();

        idle();
        activity.findViewById(R.id.iv_delete).performClick();

        assertEquals(1, ReminderClassRepository.loadAll().size());
        // The deleted reminder's seven details must be gone while the kept reminder's seven
        // remain.
        assertEquals(0, ReminderDetailRepository.findByReminderId(deleted).size());
        assertEquals(7, ReminderDetailRepository.findByReminderId(kept).size());
    }

    @Test
    public void voiceTestStoresWhetherItWasHeard() {
        VoiceSelectActivity activity = Robolectric.buildActivity(VoiceSelectActivity.class).setup().get();

        // The stored flag is set to the opposite of the expected answer first, so each assertion
        // shows that the button press wrote it: OK stores true and cancel stores false.
        answerVoiceTest(activity, R.id.personal_dialog_ok, false);
        assertTrue(PrefsManager.getInstance().getBoolean("KEY_LANGUAGE_TTS_ISENABLE", false));

        answerVoiceTest(activity, R.id.personal_dialog_cancel, true);
        assertFalse(PrefsManager.getInstance().getBoolean("KEY_LANGUAGE_TTS_ISENABLE", true));
    }

    @Test
    public void voiceTestStartsAgainAfterTheModelIsDetachedMidTest() {
        VoiceSelectActivity activity = Robolectric.buildActivity(VoiceSelectActivity.class).setup().get();
        idle();
        // The first click creates a text-to-speech engine. After the model is detached, a second
        // click must create a new one rather than reuse it.
        activity.findViewById(R.id.voice_option_test).performClick();
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ((ReminderVoicePresenter) activity.presenter).model.onDetach();
        idle();
        activity.findViewById(R.id.voice_option_test).performClick();
        assertNotSame(first, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private void answerVoiceTest(VoiceSelectActivity activity, int button, boolean before) {
        idle();
        activity.findViewById(R.id.voice_option_test).performClick();
        // the engine reports that it is ready
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(activity.getString(R.string.individual_test_voice), engine.getLastSpokenText());
        PrefsManager.getInstance().putBoolean("KEY_LANGUAGE_TTS_ISENABLE", before);
        // Moves virtual time 3 s forward so the delayed dialog is scheduled, and the idle posts
        // it.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        TTSDialog dialog = null;
        // Picks the TTSDialog that is currently added; if none was shown, the click below throws.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TTSDialog && fragment.isAdded()) {
                dialog = (TTSDialog) fragment;
            }
        }
        dialog.getView().findViewById(button).performClick();
        idle();
    }

    @Test
    public void growthRecordsArePagedByTwenty() {
        for (int i = 0; i < 25; i++) {
            // 25 records with dates and times spaced one second apart, all with growth 5.
            VitalityRecordRepository.save(new VitalityRecord().setDate(new Date(i * 1000L)).setTime(i * 1000L)
                    .setTitle("record " + i).setGrowth(5));
        }
        GrowthRecordingActivity activity = Robolectric.buildActivity(GrowthRecordingActivity.class).setup().get();
        // Runs what is due at the scheduler's current time without moving it, so the first page of
        // 20 arrives.
        clock.triggerActions();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        assertEquals(20, list.getAdapter().getItemCount());

        ((VitalityContract.VitalityPresenter) activity.presenter).load();
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        idle();
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void growthRecordsLoadAfterTheModelIsDetachedMidLoad() {
        VitalityRecordRepository.save(new VitalityRecord().setDate(new Date(0)).setTime(0).setTitle("record").setGrowth(5));
        GrowthRecordingActivity activity = Robolectric.buildActivity(GrowthRecordingActivity.class).setup().get();
        VitalityContract.VitalityModel model = ((VitalityPresenter) activity.presenter).model;
        // the first page is still waiting on the clock
        model.onDetach();
        // Loading again after the detach must still show the one record, exactly once, once 500 ms
        // pass.
        model.loadPage(activity);
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        idle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void profileShowsAQuarterMillionGrowthInThousands() {
        FitnessUser user = new FitnessUser();
        user.setDeviceId(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()));
        // 250000 must show as "250K".
        user.setGrowth(250000);
        FitnessUserRepository.save(user);
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                new Intent().putExtra(FragmentHostActivity.FRAGMENT, ContourFragment.class)).setup().get();
        idle();
        assertEquals("250K", ((TextView) host.findViewById(R.id.tv_score)).getText().toString());
    }

    /**
     * Pops the next started activity intent, checks its class and returns it so the test can build
     * that activity.
     */
    private static Intent nextStarted(Class<?> activity) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void drawerOpensTheProfileWhoseRowsOpenSettingsAndGrowthRecords() {
        // The first run's defaults (the user), as the app's start seeds them.
        Robolectric.buildIntentService(InitService.class,
                new Intent("fitness.flatstomach.homeworkout.absworkout.service.action.INIT")).create().handleIntent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The profile click starts FragmentHostActivity; the intent it started is used to build
        // that screen.
        home.findViewById(R.id.tv_profile).performClick();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                nextStarted(FragmentHostActivity.class)).setup().get();
        idle();
        host.findViewById(R.id.tv_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                nextStarted(SettingActivity.class)).setup().get();
        settings.findViewById(R.id.ll_share).performClick();
        // Share starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        idle();
        // Back on the profile screen, the growth-records row must start GrowthRecordingActivity.
        host.findViewById(R.id.tv_recoding).performClick();
        nextStarted(GrowthRecordingActivity.class);
    }
}
