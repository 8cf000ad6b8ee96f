/*
 * Runs as a sticky background service that fetches remote update and ads settings, works out the
 * user's most frequent workout hour, keeps reminder rows in sync and raises workout notices. Work
 * arrives by three routes: event-bus messages (a config string or a ReminderEvent), time-tick
 * callbacks from TimeTickObserver through update, and onStartCommand, which reschedules
 * TimeJobService so that job can restart the service. Database and network work runs on the io
 * scheduler, and results come back on the main thread. onCreate must run before any of these
 * routes, since it sets serverService and userId and registers the listeners that onDestroy
 * removes.
 */
package fitness.flatstomach.homeworkout.absworkout.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ErrorIgnoringConsumer;
import fitness.flatstomach.homeworkout.absworkout.comm.GenericConsumer;
import fitness.flatstomach.homeworkout.absworkout.config.UpdateConfigStore;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.bus.event.ReminderEvent;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.DayRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.FitnessUserRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.CourseRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.ReminderClassDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.data.model.WorkoutTime;
import fitness.flatstomach.homeworkout.absworkout.data.network.RetrofitClient;
import fitness.flatstomach.homeworkout.absworkout.data.network.ServerService;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.AdsConfigModel;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.data.network.response.AdsConfigResponse;
import fitness.flatstomach.homeworkout.absworkout.data.network.response.UpdateResponse;
import fitness.flatstomach.homeworkout.absworkout.receiver.TimeTickObserver;
import fitness.flatstomach.homeworkout.absworkout.setting.NotifyActivity;
import fitness.flatstomach.homeworkout.absworkout.splash.StartUpActivity;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DisposableUtils;
import fitness.flatstomach.homeworkout.absworkout.util.NotificationUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

public class LocalService extends Service implements Observer {

  /**
   * Each handle holds only the latest subscription from its route. A newer call overwrites it, and
   * onDestroy disposes whatever each field holds at that moment.
   */
  Disposable updateConfigSubscription;
  Disposable adsConfigSubscription;
  private Disposable commonTimeSubscription;
  private Disposable timeTickSubscription;
  /**
   * Built in onCreate and null until then, so onReceive depends on onCreate having run.
   */
  private ServerService serverService;

  /**
   * Device id read in onCreate, used to find the FitnessUser whose usual workout hour is saved.
   */
  String userId;

  public LocalService() {
  }

  /**
   * On API 26+ the intent goes to startForegroundService, earlier to startService, and
   * onCreate puts the service in the foreground. Any exception from either call is swallowed, so
   * callers never learn whether the service started.
   */
  public static void start(Context context) {
    try {
      Intent serviceIntent = new Intent(context, LocalService.class);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(serviceIntent);
      } else {
        context.startService(serviceIntent);
      }
    } catch (Exception e) {
    }
  }

  /**
   * Returning null means clients cannot bind, so the service runs only in started mode.
   */
  @Nullable @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override public void onCreate() {
    super.onCreate();
    NotificationUtils.startForeground(this, 3);
    // This registration is paired with deleteObserver in onDestroy. Without that removal, the
    // shared TimeTickObserver would keep calling into a destroyed service.
    TimeTickObserver.getInstance(this).addObserver(this);
    EventBusUtil.register(this);
    randomOffset = (new Random()).nextInt(60);
    serverService = RetrofitClient.getInstance().createService(ServerService.class);
    userId = DeviceUtils.getDeviceId(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The listeners are removed before the subscriptions are disposed, so no new event or tick can
    // start work once cleanup has begun.
    EventBusUtil.unregister(this);
    TimeTickObserver.getInstance(this).deleteObserver(this);
    disposeSubscription(updateConfigSubscription);
    disposeSubscription(adsConfigSubscription);
    disposeSubscription(commonTimeSubscription);
    disposeSubscription(timeTickSubscription);
  }

  /**
   * Null-checked because a field stays null when its route never ran, such as no config message or
   * no tick yet.
   */
  private static void disposeSubscription(Disposable disposable) {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  /**
   * Only the exact string KEY_UPDATE_CONFIG triggers work, and any other string on the bus is
   * ignored. One such message starts three independent jobs: fetch update settings, fetch ads
   * settings and recompute the usual workout hour.
   */
  @Subscribe
  public void onReceive(String string) {
    if (TextUtils.equals(string, "KEY_UPDATE_CONFIG")) {
      updateConfigSubscription = serverService.getUpdateConfig()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new GenericConsumer<UpdateResponse>() {
            @Override
            public void accept(UpdateResponse updateResponse) throws Exception {
              super.accept(updateResponse);
              // Only a response code of 200 is stored. Any other code leaves the saved settings
              // untouched.
              if (updateResponse.code == 200) {
                UpdateModel model = updateResponse.model;
                DebugLog.logInfo("LocalService", "onNext:" + model);

                // The server's latestVersion is parsed as an integer and compared with the fixed
                // value 4. For example, a server value of 6 gives true, and UPDATE_SHOW is posted
                // after saving.
                boolean hasUpdate = 4 < Integer.valueOf(model.latestVersion);

                UpdateModel currentModel = UpdateConfigStore.getUpdateConfig();
                int currentVersion = Integer.valueOf(currentModel.latestVersion);
                int serverVersion = Integer.valueOf(model.latestVersion);
                // countDialog restarts at 0 only when the server version is newer than the stored
                // one. For example, stored 5 and server 6 resets it, while stored 6 and server 6
                // carries the stored count over.
                boolean hasNewConfig = currentVersion < serverVersion;

                if (hasNewConfig) {
                  model.countDialog = 0;
                } else {
                  model.countDialog = currentModel.countDialog;
                }

                UpdateConfigStore.saveUpdateConfig(model);
                if (hasUpdate) {
                  EventBusUtil.post("UPDATE_SHOW");
                }
              }
            }
          }, new ErrorIgnoringConsumer() {
            @Override
            public void accept(Throwable throwable) {
              super.accept(throwable);
              // On error, the subscription held in the field is disposed after
              // ErrorIgnoringConsumer has handled the throwable.
              DisposableUtils.dispose(updateConfigSubscription);
            }
          });

      adsConfigSubscription = serverService.getAdsConfig()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new GenericConsumer<AdsConfigResponse>() {
            @Override
            public void accept(AdsConfigResponse adsConfigResponse) throws Exception {
              super.accept(adsConfigResponse);
              if (adsConfigResponse.code == 200) {
                AdsConfigModel model = adsConfigResponse.model;
                DebugLog.logInfo("LocalService", "onNext:" + model);
                // The model is written both to preferences as JSON and to FitApplication, so the
                // persisted copy and the in-memory copy match after each successful fetch.
                PrefsManager.getInstance().putString("KEY_ADS_CONFIG", new Gson().toJson(model));
                FitApplication.setAdsConfig(model);
              }
            }
          }, new ErrorIgnoringConsumer() {
            @Override
            public void accept(Throwable throwable) {
              super.accept(throwable);
              DisposableUtils.dispose(adsConfigSubscription);
            }
          });

      // Runs the usual-hour calculation on the io thread. It emits no items, only completion, and
      // the empty subscribe just drives it.
      commonTimeSubscription = Flowable.create(new FlowableOnSubscribe<String>() {
        @Override public void subscribe(FlowableEmitter<String> e) throws Exception {
          Date today = DateTimeUtils.getStartOfToday();
          Calendar calendar = Calendar.getInstance();
          // The window is 15 days: 15*24*60*60*1000 = 1,296,000,000 ms before the start of today.
          long tempTime = DateTimeUtils.getStartOfToday().getTime() - 15 * 24 * 60 * 60 * 1000l;
          calendar.setTimeInMillis(tempTime);
          List<DayRecord> dayRecords = DayRecordRepository.getRecordsBetween(calendar.getTime(), today);

          List<WorkoutTime> workoutTimes = new ArrayList<>();
          for (int i = 0; i < dayRecords.size(); i++) {
            // Each day contributes every entry of its hour list, so a time counts once per
            // occurrence across all days in the window.
            workoutTimes.addAll(dayRecords.get(i).getHourList());
          }

          // Entries are merged by WorkoutTime's equals and hashCode. For example, entries for 9, 9
          // and 18 give counts of 2 and 1.
          Map<WorkoutTime, Integer> map = new HashMap<>();
          Integer count;
          for (WorkoutTime workoutTime : workoutTimes) {
            count = map.get(workoutTime);
            map.put(workoutTime, count == null ? 1 : count + 1);
          }

          // sorts by count, most frequent first
          Comparator<Map.Entry<WorkoutTime, Integer>> valueComparator = new Comparator<Map.Entry<WorkoutTime, Integer>>() {
            public int compare(Map.Entry<WorkoutTime, Integer> e1, Map.Entry<WorkoutTime, Integer> e2) {
              Integer v1 = e1.getValue();
              Integer v2 = e2.getValue();
              // Subtraction cannot overflow here, since each count is at most the number of
              // collected entries.
              return v2 - v1;
            }
          };

          List<Map.Entry<WorkoutTime, Integer>> listMap = new ArrayList<>(map.entrySet());
          // Collections.sort is stable, but HashMap entry order is unspecified. When two times tie
          // for the top count, either one may win.
          Collections.sort(listMap, valueComparator);
          // With no records in the window the map is empty, and the stored hour stays as it was.
          if (listMap.size() > 0) {
            DebugLog.logInfo("LocalService", "calculateCommonTime:" + listMap.get(0).getKey().getHour());

            FitnessUser fitnessUser = FitnessUserRepository.findByDeviceId(userId);
            // Only the hour of the top entry is saved. For example, counts of 9→2 and 18→1 set the
            // user's hour to 9.
            fitnessUser.setHour(listMap.get(0).getKey().getHour());
            FitnessUserRepository.saveOrUpdate(fitnessUser);
          } else {
            DebugLog.logInfo("LocalService", "calculateCommonTime no list:");
          }

          e.onComplete();
        }
      }, BackpressureStrategy.BUFFER)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe();
    }
  }

  /**
   * Applies a reminder edit. Every detail row of the reminder gets the event's hour, minute and
   * course, then the reminder row itself is updated with the same values and the flag true.
   */
  @Subscribe
  public void onReminderReceive(ReminderEvent reminderEvent) {
    int hour = reminderEvent.hour;
    int minute = reminderEvent.minute;
    int courseId = reminderEvent.courseId;
    List<ReminderDetail> details = ReminderDetailRepository.findByReminderId(reminderEvent.reminderId);
    // A null list skips the detail rows, but the reminder row is still updated below.
    if (details != null) {
      ReminderDetail detail;
      for (int i = 0; i < details.size(); i++) {
        detail = details.get(i);
        detail.setHour(hour);
        detail.setCourseId(courseId);
        detail.setMinute(minute);
        ReminderDetailRepository.getDao().update(detail);
      }
    }

    ReminderClassRepository.updateReminder(reminderEvent.reminderId,
        reminderEvent.hour,
        reminderEvent.minute,
        true,
        reminderEvent.courseId);
  }

  /**
   * Each start command reschedules TimeJobService on API 21 and later, replacing any pending job.
   * START_STICKY asks the system to recreate the service after it is killed.
   */
  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      TimeJobService.scheduleJob();
    }

    return START_STICKY;
  }

  private int randomOffset = 30;

  /**
   * Matches on hour and minute only, ignoring the date, so any entry with the same clock time
   * matches. An empty list gives false.
   */
  static boolean containsTime(int hour, int min, ArrayList<Date> list) {
    boolean found = false;
    for (Date date : list) {
      if (hour == date.getHours() && min == date.getMinutes()) {
        found = true;
        break;
      }
    }
    return found;
  }

  /**
   * Only TimeTickObserver callbacks are handled. Each tick reads the current hour and minute once
   * and runs several independent checks, and each check fires only when the clock equals its
   * target minute exactly.
   */
  @Override public void update(Observable o, Object arg) {
    if (o instanceof TimeTickObserver) {
      // Each tick replaces this field, so onDestroy disposes only the latest tick's job.
      timeTickSubscription = Flowable.create(new FlowableOnSubscribe<String>() {
        @Override public void subscribe(FlowableEmitter<String> e) throws Exception {
          Calendar calendar = Calendar.getInstance();
          int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
          int hour = calendar.get(Calendar.HOUR_OF_DAY);
          int minute = calendar.get(Calendar.MINUTE);

          // These rows are used only for the size in the debug log.
          List<?> list = CourseRecordRepository.getDao().queryBuilder()
              .orderAsc(CourseRecordDao.Properties.Date)
              .build()
              .list();

          DebugLog.logDebug("LocalService",
              "TimeTickHelper list.size():" + list.size());

          List<?> courses = ReminderClassRepository.getDao().queryBuilder()
              .where(ReminderClassDao.Properties.IsChecked.eq(true))
              .build()
              .list();
          // Any checked reminder class switches to the reminder-detail path. With none checked,
          // the rest-reminder preference decides instead.
          boolean hasReminder = false;
          if (courses != null && courses.size() > 0) {
            hasReminder = true;
          }

          List<ReminderDetail> reminderDetails;
          if (hasReminder) {
            Calendar todayCalendar = Calendar.getInstance();
            int day = todayCalendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and details are looked up by
            // that index.
            reminderDetails = ReminderDetailRepository.findByDayIndex(day);
            if (reminderDetails != null) {

              for (ReminderDetail reminderDetail : reminderDetails) {
                // A detail fires only if it is itself checked and its hour and minute equal the
                // current time.
                if (reminderDetail.getIsChecked() && hour == reminderDetail.getHour() && reminderDetail.getMinute() == minute) {
                  // Landscape shows a notification. Portrait opens NotifyActivity, but only while
                  // the app is not in the foreground, so portrait with the app open shows nothing.
                  int orientation = getResources().getConfiguration().orientation;
                  if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    String content = getString(R.string.notice_fitness_reminder_content);
                    NotificationUtils.showTimeNotification(LocalService.this, content);
                  } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (!FitApplication.isForeground()) {
                      EventBusUtil.post(new EventProducer());
                      // FLAG_ACTIVITY_NEW_TASK is added because the activity is started from a
                      // service rather than from an Activity context.
                      Intent notifyIntent = new Intent(LocalService.this, NotifyActivity.class);
                      //noinspection ResourceType
                      notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      startActivity(notifyIntent);
                    }
                  }
                }
              }
            }
          } else {
          /*
           * 添加休息提醒
           * */
            boolean remind = PrefsManager.getInstance().getBoolean("KEY_REST_REMIND", false);
            if (remind) {
              Calendar todayCalendar = Calendar.getInstance();
              int dayWeek = todayCalendar.get(Calendar.DAY_OF_WEEK);
              reminderDetails = ReminderDetailRepository.findByDayIndex(dayWeek);
              if (reminderDetails != null) {
                for (ReminderDetail reminderDetail : reminderDetails) {
                  // Unlike the checked-reminder path, this path does not test the detail's own
                  // checked flag.
                  if (hour == reminderDetail.getHour() && reminderDetail.getMinute() == minute) {
                    int orientation = getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                      String content = getString(R.string.notice_fitness_reminder_content);
                      NotificationUtils.showTimeNotification(LocalService.this, content);
                    } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                      if (!FitApplication.isForeground()) {
                        EventBusUtil.post(new EventProducer());
                        Intent notifyIntent = new Intent(LocalService.this, NotifyActivity.class);
                        //noinspection ResourceType
                        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(notifyIntent);
                      }
                    }
                    // Clearing the preference makes the rest reminder one-shot: later ticks skip
                    // this branch until the flag is set again.
                    PrefsManager.getInstance().putBoolean("KEY_REST_REMIND", false);
                  }
                }
              }
            }
          }

          /*提前一小时提醒*/
          {
            Calendar todayCalendar = Calendar.getInstance();
            int dayWeek = todayCalendar.get(Calendar.DAY_OF_WEEK);
            reminderDetails = ReminderDetailRepository.findByDayIndex(dayWeek);
            if (reminderDetails != null) {
              for (ReminderDetail reminderDetail : reminderDetails) {
                // Fires one hour ahead of each detail for today's weekday, whatever the reminder
                // or checked state. For example, a 9:15 detail gives a notice at 8:15. A detail at
                // hour 0 gets no lead notice, because hour is never -1.
                if (hour == reminderDetail.getHour() - 1 && reminderDetail.getMinute() == minute) {
                  String content = getString(R.string.notice_regular_fitness);
                  NotificationUtils.showTimeNotification(LocalService.this, content);
                }
              }
            }
          }

          /*
           * 添加退出固定时间的通知
           * */
          {
            // A value of -1 means no close time is recorded, and a missing key reads as -1 too.
            long closeTime = PrefsManager.getInstance().getLong("KEY_CLOSE_APP_TIME", -1);
            if (closeTime > 0) {
              // Only the day-of-month of the close time is compared with today. From 23:00 on, or
              // on any other day, the stored time is reset to -1, which ends these checks.
              if (DateTimeUtils.getDayOfMonth(closeTime) == dayOfMonth && hour < 23) {
                ArrayList<Date> reminderTimes = new ArrayList<>();
                // The targets are 30 minutes, 2 hours and 4 hours after closing. For example, a
                // close at 14:10 gives 14:40, 16:10 and 18:10.
                reminderTimes.add(DateTimeUtils.addHoursAndMinutes(closeTime, 0, 30));
                reminderTimes.add(DateTimeUtils.addHoursAndMinutes(closeTime, 2, 0));
                reminderTimes.add(DateTimeUtils.addHoursAndMinutes(closeTime, 4, 0));
                if (containsTime(hour, minute, reminderTimes)) {
                  Intent intent = new Intent(LocalService.this, StartUpActivity.class);
                  intent.putExtra("CLOSE_REST_TIMING_REMIND", true);
                  // PendingIntents differ only by request code and intent filter, not extras. Code 1
                  // is shared with the 8:00 notice, so FLAG_UPDATE_CURRENT puts this flag on an
                  // existing one.
                  PendingIntent pendingIntent = PendingIntent.getActivity(LocalService.this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                  String title = getString(R.string.notice_quit_app_fixed_title);
                  String content = getString(R.string.notice_quit_app_fixed_content);
                  NotificationUtils.showNotification(LocalService.this, pendingIntent, title, content);
                }
              } else {
                PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", -1);
              }
            }
          }

            /*
           * 首次打开app当天未设置初始数据时，在特定时间提醒
           * */
          {
            long firstStartAppLongTime = PrefsManager.getInstance().getLong("KEY_FIRST_START_APP_LONG_TIME", -1);
            boolean isSetting = PrefsManager.getInstance().getBoolean("KEY_IS_SETTING_APP_INIT_DATA", false);
            // Applies only on the day of the first start, and only until the initial data has been
            // set.
            if (!isSetting && firstStartAppLongTime > 0 && DateTimeUtils.getDayOfMonth(firstStartAppLongTime) == dayOfMonth) {
              // At 16:00, 18:00 and 20:00, a random entry of the reminder array is shown.
              if (minute == 0 && (hour == 16 || hour == 18 || hour == 20)) {
                String[] notifications = getResources().getStringArray(R.array.notification_remind_array);
                NotificationUtils.showTimeNotification(LocalService.this,
                    notifications[new Random().nextInt(notifications.length)]);
              }
            }
          }

          /* 每天8点的固定提醒 */
          if (hour == 8 && minute == 0) {
            // Fires at 8:00 every day, with no other condition.
            String title = getString(R.string.do_exc);
            String content = getString(R.string.fixed_time_notify_text);
            PendingIntent pendingIntent = PendingIntent.getActivity(LocalService.this,
                1,
                new Intent(LocalService.this, StartUpActivity.class),
                Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
            NotificationUtils.showNotification(LocalService.this, pendingIntent, title, content);
          }

          /*
           * 上次打开app的次日晚上提醒
           * */
          {
            // A missing open time defaults to now. The day after now is never today, so no notice
            // fires in that case.
            long appOpenTime = PrefsManager.getInstance()
                .getLong("KEY_EVERY_TIME_APP_TIME", System.currentTimeMillis());
            Calendar tempCalendar = Calendar.getInstance();
            tempCalendar.setTimeInMillis(appOpenTime);
            tempCalendar.add(Calendar.DATE, 1);
            // Matches when the last open was yesterday, because one day added to the open time
            // then starts today. For example, an open yesterday at 19:00 gives notices at 21:30
            // and 22:30 today.
            if (DateTimeUtils.getStartOfDay(tempCalendar.getTimeInMillis()).equals(DateTimeUtils.getStartOfToday())) {
              if ((hour == 21 && minute == 30) || (hour == 22 && minute == 30)) {
                String[] notifications = getResources().getStringArray(R.array.notification_remind_array);
                NotificationUtils.showTimeNotification(LocalService.this,
                    notifications[new Random().nextInt(notifications.length)]);
              }
            }
          }

          e.onComplete();
        }
      }, BackpressureStrategy.BUFFER)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe();
    }
  }
}
