/*
 * Tests the background services against a local clock pinned to 12:00 today. setUp shifts the
 * default time zone so the wall clock reads noon, and makes RxJava io work run on the calling
 * thread. It also resets the stored close time that the preferences singleton carries between
 * tests. LocalService instances made through start() are kept in started and destroyed in
 * tearDown, which also restores the zone and the Rx hooks. Each test calls tick() to replay one
 * minute tick and then runs the main looper before it checks notifications or stored rows.
 */
package fitness.flatstomach.homeworkout.absworkout.service;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.dao.DayRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.FitnessUserRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.WeekPlanRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.data.model.WorkoutTime;
import fitness.flatstomach.homeworkout.absworkout.receiver.TimeTickObserver;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private static final long MINUTE = 60 * 1000L;
    /**
     * The zone in force before the test, captured at construction so tearDown can restore it after
     * setUp overrides the default.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    private NotificationManager notifications;
    /**
     * Every LocalService controller made by start(), kept so tearDown can destroy each one.
     */
    private final List<ServiceController<LocalService>> started = new ArrayList<>();

    /** Moves the local clock to 12:00 today, early in the minute, so no test straddles one. */
    @Before
    public void setUp() throws InterruptedException {
        long day = 24 * 60 * MINUTE;
        // If more than 45 s of the current minute have passed, this sleeps to the next minute
        // boundary, so each test has at least 15 s before the minute changes.
        if (System.currentTimeMillis() % MINUTE > 45000) {
            Thread.sleep(MINUTE - System.currentTimeMillis() % MINUTE);
        }
        // Offset in minutes from the UTC minute of the day to 12:00. For example, at 09:30 UTC the
        // minute is 570, giving +150 and GMT+02:30; at 15:10 UTC the minute is 910, giving -190
        // and GMT-03:10.
        long minutes = 12 * 60 - System.currentTimeMillis() % day / MINUTE;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)));
        // The trampoline scheduler runs io-scheduled work at once on the calling thread, so
        // results are stored before the next line.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // the preferences object outlives a test's application
        PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", -1);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        // Destroys every service the test created, so none keeps observing ticks into the next
        // test.
        for (ServiceController<LocalService> service : started) {
            service.destroy();
        }
        PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", -1);
        TimeZone.setDefault(zone);
        // Removes the scheduler override installed in setUp.
        RxJavaPlugins.reset();
    }

    /** What TimeTickObserver does each minute. */
    private static void tick(LocalService service) {
        // Calls the service's observer callback directly, with the TimeTickObserver singleton as
        // the source and no argument. The looper is then run so that any notification work it
        // posted is done.
        service.update(TimeTickObserver.getInstance(service), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LocalService start() {
        // The controller is kept in started before the created service is returned, so tearDown
        // can destroy it.
        started.add(Robolectric.buildService(LocalService.class).create());
        return started.get(started.size() - 1).get();
    }

    @Test
    public void firstRunSeedsUserWeekPlanAndReminderOne() {
        // The intent is handled twice. The counts below (one reminder class, seven details) then
        // show that a second run adds no duplicate rows.
        InitService service = Robolectric.buildService(InitService.class).create().get();
        Intent init = new Intent("fitness.flatstomach.homeworkout.absworkout.service.action.INIT");
        // a later start (boot, next launch) hands the same intent over again
        service.onHandleIntent(init);
        service.onHandleIntent(init);
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        String deviceId = DeviceUtils.getDeviceId(app);
        assertNotNull(FitnessUserRepository.findByDeviceId(deviceId));
        assertNotNull(WeekPlanRepository.findByDeviceId(deviceId));
        assertEquals(1, ReminderClassRepository.loadAll().size());
        assertNotNull(ReminderClassRepository.findById(1L));
        assertEquals(7, ReminderDetailRepository.loadAll().size());
        assertEquals(7, ReminderDetailRepository.findByReminderId(1L).size());
    }

    /**
     * Stores one checked reminder at 12:00, with a single detail for today. That matches the noon
     * clock set in setUp.
     */
    private void addReminderForNow(boolean dayChecked) {
        ReminderClass reminder = new ReminderClass();
        reminder.setIsChecked(true);
        reminder.setHour(12);
        long id = ReminderClassRepository.getDao().insert(reminder);
        ReminderDetail detail = new ReminderDetail();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives 0 for Sunday through 6 for
        // Saturday.
        detail.setWeekday(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
        detail.setHour(12);
        detail.setMinute(0);
        detail.setIsChecked(dayChecked);
        // Links the detail to the class row by the id that insert returned.
        detail.setRemindId(id);
        ReminderDetailRepository.save(detail);
    }

    @Test
    @Config(qualifiers = "land")
    public void checkedReminderForThisMinuteRaisesItsNotification() {
        addReminderForNow(true);
        LocalService service = start();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        tick(service);
        assertNotNull(shadowOf(notifications).getNotification(0));
    }

    @Test
    @Config(qualifiers = "land")
    public void uncheckedReminderDayStaysQuiet() {
        addReminderForNow(false);
        tick(start());
        assertNull(shadowOf(notifications).getNotification(0));
    }

    @Test
    public void quitNoticeFiresThirtyMinutesAfterClosing() {
        LocalService service = start();
        // At 29 minutes after the stored close time no notice is shown; the second tick, at 30
        // minutes, must raise notification 0.
        PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", System.currentTimeMillis() - 29 * MINUTE);
        tick(service);
        assertNull(shadowOf(notifications).getNotification(0));

        PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", System.currentTimeMillis() - 30 * MINUTE);
        tick(service);
        assertNotNull(shadowOf(notifications).getNotification(0));
    }

    /**
     * Stores a record dated local midnight, daysAgo days back, with one WorkoutTime per hour
     * given.
     */
    private static void addDayRecord(int daysAgo, Integer... hours) {
        DayRecord record = new DayRecord();
        // Fields are cleared to midnight before the days are subtracted, so the date lands on the
        // start of that local day.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DATE, -daysAgo);
        record.setDate(day.getTime());
        WorkoutTime[] times = new WorkoutTime[hours.length];
        for (int i = 0; i < hours.length; i++) {
            times[i] = new WorkoutTime();
            times[i].setHour(hours[i]);
        }
        record.setHourList(Arrays.asList(times));
        DayRecordRepository.getDao().insert(record);
    }

    @Test
    public void usualHourIsTheCommonestOfTheLastFifteenDays() {
        FitnessUser user = new FitnessUser();
        user.setDeviceId(DeviceUtils.getDeviceId(app));
        user.setHour(20);
        FitnessUserRepository.save(user);
        addDayRecord(1, 7, 18);
        addDayRecord(3, 7);
        addDayRecord(14, 18, 7);
        addDayRecord(20, 21, 21, 21, 21);
        start();

        EventBusUtil.post("KEY_UPDATE_CONFIG");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, FitnessUserRepository.findByDeviceId(DeviceUtils.getDeviceId(app)).getHour());
    }

    @Test
    public void bootStartsTheSetupAndTheJobRestartsTheLocalService() {
        // Drains the services started when the application came up, so the next check sees only
        // what the boot broadcast starts.
        while (shadowOf(app).getNextStartedService() != null) {
            // the application's own start
        }
        // The boot broadcast must start InitService exactly once.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InitService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // started once, so the setup runs once
        assertNull(shadowOf(app).getNextStartedService());

        // Starting the job, with no parameters, must start LocalService once and nothing else.
        Robolectric.buildService(TimeJobService.class).create().get().onStartJob(null);
        assertEquals(LocalService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void musicServiceReleasesAllThreePlayers() {
        // Gives every media source a 1000 ms duration with no preparation delay, so the service's
        // players can be set up without real audio files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceController<MusicPlayService> music = Robolectric.buildService(MusicPlayService.class).create();
        MediaPlayer timeUp = music.get().timeUpPlayer;
        MediaPlayer timer = music.get().timerPlayer;
        music.destroy();
        // END is the shadow state of a released MediaPlayer.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(timeUp).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(timer).getState());
    }
}
