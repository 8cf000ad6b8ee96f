/*
 * Runs the app's startup setup on IntentService's worker thread when it receives its INIT action.
 * It first copies rows from the old Reminder table into ReminderDetail and ReminderClass records
 * tied to reminder id 1. When there is nothing to copy, it instead creates seven weekday details
 * and reminder class 1 if they are missing. It then makes sure a FitnessUser and a WeekPlan exist
 * for this device id, and finally calls the application's ads-config and TTS setup, tracks an
 * OPEN_APP event and starts LocalService.
 */
package fitness.flatstomach.homeworkout.absworkout.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.dao.FitnessUserRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.WeekPlanRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.model.Reminder;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;
import fitness.flatstomach.homeworkout.absworkout.data.network.RetrofitClient;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.NotificationUtils;
import fitness.flatstomach.homeworkout.absworkout.util.TtsUtils;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;

import java.util.List;

public class InitService extends IntentService {

    private static final String TAG = "InitService";

    public InitService() {
        super("InitializeService");
    }

    /**
     * On API 26+ it is started as a foreground service, and onCreate puts it in the foreground;
     * earlier it is started as a plain service.
     * Any exception from starting the service is swallowed, so callers never see a failure.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, InitService.class);
            intent.setAction("fitness.flatstomach.homeworkout.absworkout.service.action.INIT");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A service launched with startForegroundService must call startForeground soon after, or
        // the system stops it with an error, so this runs as soon as the service is created.
        NotificationUtils.startForeground(this, 2);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent may be null when the system restarts the service; nothing is done then.
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();
        if ("fitness.flatstomach.homeworkout.absworkout.service.action.INIT".equals(action)) {
            RetrofitClient.disableLogging();

            // move old reminders into reminder details
            List<Reminder> reminderList = ReminderRepository.getDao().queryBuilder().build().list();
            // Any row left in the old Reminder table means the copy into the new tables still has
            // to run.
            if (reminderList != null && reminderList.size() != 0) {
                // need move data to new table
                int hour = 0;
                int minute = 0;
                for (Reminder reminder : reminderList) {
                    ReminderDetail reminderDetail = new ReminderDetail();
                    reminderDetail.setWeekday(reminder.getWeekday());
                    // Copied details get course id 0 and all point at reminder class 1, which is
                    // inserted below.
                    reminderDetail.setCourseId(0);
                    reminderDetail.setHour(reminder.getHour());
                    reminderDetail.setMinute(reminder.getMinute());
                    reminderDetail.setIsChecked(reminder.getIsChecked());
                    reminderDetail.setRemindId(1L);
                    ReminderDetailRepository.save(reminderDetail);
                    hour = reminder.getHour();
                    minute = reminder.getMinute();
                }

                ReminderClass reminderClass = new ReminderClass();
                reminderClass.setHour(hour);
                reminderClass.setMinute(minute);
                reminderClass.setId(1L);
                reminderClass.setIsChecked(true);

                ReminderClassRepository.getDao().insert(reminderClass);
                // The old rows are deleted after copying so the next start takes the else branch
                // instead of copying again.
                ReminderRepository.getDao().deleteAll();
            } else {
                List<ReminderDetail> reminderDetailList = ReminderDetailRepository.loadAll();
                // Seven rows, weekdays 0 to 6, each with reminder id 1, are created only when
                // ReminderDetail is empty; an existing partial set is left as it is.
                if (reminderDetailList == null || reminderDetailList.size() == 0) {
                    for (int i = 0; i < 7; i++) {
                        ReminderDetail reminderDetail = new ReminderDetail();
                        reminderDetail.setWeekday(i);
                        reminderDetail.setRemindId(1L);
                        ReminderDetailRepository.save(reminderDetail);
                    }
                }
                // Reminder class 1 gets default values and is inserted only if absent, so repeat
                // runs add nothing.
                if (ReminderClassRepository.findById(1L) == null) {
                    ReminderClass reminderClass = new ReminderClass();
                    reminderClass.setId(1L);
                    ReminderClassRepository.getDao().insert(reminderClass);
                }
            }

            // The user row is keyed by device id, and the defaults below are written only the
            // first time no row matches.
            String deviceId = DeviceUtils.getDeviceId(FitApplication.getInstance());
            FitnessUser fitnessUser = FitnessUserRepository.findByDeviceId(deviceId);
            if (fitnessUser == null) {
                fitnessUser = new FitnessUser();
                fitnessUser.setDeviceId(deviceId);
                fitnessUser.setAge(17);
                fitnessUser.setGender(0);
                fitnessUser.setHeightUnit(0);
                fitnessUser.setWeightUnit(0);
                fitnessUser.setLevel(1);
                fitnessUser.setGrowth(0);
                fitnessUser.setHour(20);
                FitnessUserRepository.save(fitnessUser);
            }

            String weekPlanName = DeviceUtils.getDeviceId(FitApplication.getInstance());
            // The week plan is looked up by the same device id, fetched again here; a new plan
            // starts with zero counters, start day 0, 3 days and both flags off.
            WeekPlan weekPlan = WeekPlanRepository.findByDeviceId(weekPlanName);
            if (weekPlan == null) {
                weekPlan = new WeekPlan();
                weekPlan.setDeviceId(weekPlanName);
                weekPlan.setCreateTimes(0L);
                weekPlan.setFinishTimes(0L);
                weekPlan.setStartDay(0);
                weekPlan.setDays(3);
                weekPlan.setVitality(false);
                weekPlan.setNotify(false);
                WeekPlanRepository.getDao().insert(weekPlan);
            }

            // These remaining steps run on every INIT, whether or not rows were created above, and
            // LocalService is started last.
            FitApplication.getAdsConfig();
            ((FitApplication) getApplication()).initTts(null);
            TtsUtils.syncLanguage();
            AppsFlyerEventTracker.getInstance().trackEvent("OPEN_APP");
            LocalService.start(this);
        }
    }
}
