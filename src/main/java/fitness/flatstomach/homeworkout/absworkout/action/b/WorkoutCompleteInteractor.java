/*
 * Closes out a finished workout in three calls. completeRecord finishes the CourseRecord started
 * earlier and folds it into today's DayRecord. getSummary may advance the stored streak and builds
 * the week report. awardExp writes experience records and returns their total. State passes
 * between these calls through ActionState (current course and record, elapsed seconds, streak
 * length, week target) and the stats field, while streaks and per-course progress live in
 * PrefsManager.
 */
package fitness.flatstomach.homeworkout.absworkout.action.b;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.contract.ActionContract;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionViews;
import fitness.flatstomach.homeworkout.absworkout.action.session.ProgressStats;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.DayRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.VitalityRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.WeekPlanRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;
import fitness.flatstomach.homeworkout.absworkout.data.model.WorkoutTime;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ExpUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Ends a workout: saves the record, updates streaks and hands out experience. getSummary must
 * run before awardExp, which reads stats.
 */
public final class WorkoutCompleteInteractor extends BaseInteractor implements ActionContract.Model {
  /**
   * Set by getSummary; awardExp reads its weekDaysTime, so the field is null until getSummary has
   * run.
   */
  private TrainingSummary stats;

  /**
   * Raises the stored value for key to days + 1 and never lowers it. completeRecord passes the
   * course id, so a key holds the highest finished course id plus one: for example, id 4 over a
   * stored 3 stores 5.
   */
  private static void updateContinueDays(int days, String key) {
    int stored = PrefsManager.getInstance().getInt(key, 0);
    if (stored < days + 1) {
      PrefsManager.getInstance().putInt(key, days + 1);
    }

  }

  @Override
  public final TrainingSummary getSummary() {
    // Missing streak values count as 1 here.
    int storedCurrent = PrefsManager.getInstance().getInt("KEY_CURRENT_CONTINUE_DAY", 1);
    int maxDays = PrefsManager.getInstance().getInt("KEY_MAX_CONTINUE_DAY", 1);
    List<CourseRecord> list = CourseRecordRepository.getRecords();
    boolean todayFirst;
    // todayFirst needs getRecords to return exactly one record; null or any other count leaves the
    // stored streak untouched and reports 0 current days.
    if (list != null && list.size() == 1) {
      todayFirst = true;
    } else {
      todayFirst = false;
    }

    int currentDays;
    if (todayFirst) {
      // The streak grows only on the first workout of a day.
      if (CourseRecordRepository.hasRecentRecords()) {
        // Example: a stored current of 3 and max of 3 become 4 and 4. Without recent records the
        // streak restarts at 1 and the max stays.
        currentDays = storedCurrent + 1;
        if (maxDays < currentDays) {
          maxDays = currentDays;
        }
      } else {
        currentDays = 1;
      }

      PrefsManager.getInstance().putInt("KEY_CURRENT_CONTINUE_DAY", currentDays);
      PrefsManager.getInstance().putInt("KEY_MAX_CONTINUE_DAY", maxDays);
    } else {
      currentDays = 0;
    }

    this.stats = ProgressStats.buildWeekReport(currentDays, maxDays);
    this.stats.todayFirst = todayFirst;
    // awardExp reads continueDays and weekTargetReached from ActionState, which is why this method
    // must run first.
    ActionState.getInstance().continueDays = currentDays;
    // The target counts as reached only when the number of finished records equals stats.weekDays
    // exactly.
    ActionState.getInstance().weekTargetReached = ActionViews.countFinished(this.stats.courseRecords) == this.stats.weekDays;
    return this.stats;
  }

  @Override
  public final int awardExp() {
    long now = System.currentTimeMillis();
    // Integer division drops partial minutes: 150 seconds gives 2 minutes and 20 experience.
    int minutes = ActionState.getInstance().elapsedSeconds / 60;
    int timeExp = minutes * 10;
    String timeTitle = DisplayUtils.getString(R.string.exp_type_sport_time, minutes);
    // The time and streak rewards are stored only when non-zero, though their titles still go into
    // the log; the 5-point completion reward is always stored.
    if (minutes != 0) {
      VitalityRecordRepository.save((new VitalityRecord()).setDate(new Date(now)).setTime(now).setTitle(timeTitle).setGrowth(timeExp));
    }

    String workoutTitle = FitApplication.getInstance().getString(R.string.exp_type_complete_workout);
    VitalityRecordRepository.save((new VitalityRecord()).setDate(new Date(now)).setTime(now).setTitle(workoutTitle).setGrowth(5));
    // continueDays is 0 unless getSummary saw the day's first workout, so later workouts that day
    // earn no streak reward; a 4-day streak earns 40.
    int keepDays = ActionState.getInstance().continueDays;
    int keepExp = keepDays * 10;
    String keepTitle = DisplayUtils.getString(R.string.exp_type_keep_day, keepDays);
    if (keepDays != 0) {
      VitalityRecordRepository.save((new VitalityRecord()).setDate(new Date(now)).setTime(now).setTitle(keepTitle).setGrowth(keepExp));
    }

    WeekPlan plan = WeekPlanRepository.findByDeviceId(DeviceUtils.getDeviceId(FitApplication.getInstance()));
    int weekExp;
    String weekTitle;
    // The week bonus is paid once per plan. isVitality is set below, and updateWeekPlan clears it.
    if (ActionState.getInstance().weekTargetReached && !plan.isVitality()) {
      // The rewarded week runs from the first to the last entry of stats.weekDaysTime.
      List<Long> weekDays = this.stats.weekDaysTime;
      Date start = new Date(weekDays.get(0));
      long end = weekDays.get(weekDays.size() == 0 ? 0 : weekDays.size() - 1);
      List dayRecords = DayRecordRepository.getRecordsBetween(start, new Date(end));
      int rewardedDays = 0;

      // Already-rewarded days are counted before this pass marks finished days, so days marked now
      // do not shrink this payout; every record in the range is written back.
      for (int i = 0; i < dayRecords.size(); i++) {
        DayRecord dayRecord = (DayRecord) dayRecords.get(i);
        if (dayRecord.isVitality()) {
          rewardedDays++;
        }

        if (dayRecord.isFinish()) {
          dayRecord.setVitality(true);
        }

        DayRecordRepository.getDao().update(dayRecord);
      }

      StringBuilder dayRecordsLog = new StringBuilder();
      dayRecordsLog.append("=====dayRecords========>>>:");
      dayRecordsLog.append(dayRecords);
      DebugLog.logInfo("WorkoutCompleteInteractor", dayRecordsLog.toString());
      int days = plan.getDays();
      weekExp = ExpUtils.getLevelReward(days);
      // Days already rewarded earlier are taken off the week bonus.
      if (rewardedDays != 0) {
        // Example, if getLevelReward returned 100 for a 4-day plan with 1 day already rewarded:
        // ceil(3 × 100 / 4) = 75.
        weekExp = (int) Math.ceil((double) ((days - rewardedDays) * weekExp) / days);
      }

      // A bonus of zero or less stores nothing and leaves finishTimes alone, yet vitality is still
      // set below, so the plan is not paid again.
      if (weekExp > 0) {
        weekTitle = FitApplication.getInstance().getString(R.string.exp_type_complete_week_target);
        VitalityRecordRepository.save((new VitalityRecord()).setDate(new Date(now)).setTime(now).setTitle(weekTitle).setGrowth(weekExp));
        plan.setFinishTimes(1L + plan.getFinishTimes());
      } else {
        weekTitle = "";
      }

      plan.setVitality(true);
    } else {
      weekTitle = "";
      weekExp = 0;
    }

    StringBuilder planLog = new StringBuilder();
    planLog.append("=====updateWeekPlan========>>>:");
    planLog.append(plan);
    DebugLog.logInfo("WorkoutCompleteInteractor", planLog.toString());
    // The plan is saved on every path, including when no bonus applied.
    WeekPlanRepository.save(plan);
    // Example: 2 minutes, a 4-day streak and no week bonus give 20 + 5 + 40 + 0 = 65.
    int total = timeExp + 5 + keepExp + weekExp;
    StringBuilder titleLog = new StringBuilder();
    titleLog.append(timeTitle);
    titleLog.append("\n\n");
    titleLog.append(workoutTitle);
    titleLog.append("\n\n");
    titleLog.append(keepTitle);
    titleLog.append("\n\n");
    titleLog.append(weekTitle);
    // Logged at error level, these lines only trace the titles and amounts.
    DebugLog.logError("WorkoutComplete Title == ", titleLog.toString());
    StringBuilder expLog = new StringBuilder();
    expLog.append(timeExp);
    expLog.append(" 5 ");
    expLog.append(keepExp);
    expLog.append(" ");
    expLog.append(weekExp);
    expLog.append(" ");
    expLog.append(total);
    DebugLog.logError("WorkoutComplete Exp == ", expLog.toString());
    return total;
  }

  @Override
  public final void completeRecord() {
    // Expects ActionState.currentCourse and currentRecord to be set, the record by startRecord.
    SportsCourse course = ActionState.getInstance().currentCourse;
    int courseId = course.getCourseId();
    String key;
    // Course types other than 0, 1 and 2 update no progress key.
    switch (course.getCourseType()) {
      case 0:
        key = "KEY_FIRST_COURSE_CONTINUOUS_DAYS";
        updateContinueDays(courseId, key);
        break;
      case 1:
        key = "KEY_SECOND_COURSE_CONTINUOUS_DAYS";
        updateContinueDays(courseId, key);
        break;
      case 2:
        key = "THIRD_COURSE_CONTINUOUS_DAYS";
        updateContinueDays(courseId, key);
        break;
      default:
        break;
    }

    CourseRecord record = ActionState.getInstance().currentRecord;
    // elapsedSeconds is stored as milliseconds.
    record.setTime(ActionState.getInstance().elapsedSeconds * 1000L);
    double courseCalories = ActionState.getInstance().courseCalories;
    // Scales the course's calories to the time actually trained.
    double calories = courseCalories / ActionState.getInstance().courseDuration * ActionState.getInstance().elapsedSeconds;
    StringBuilder message = new StringBuilder();
    message.append("Calories == ");
    message.append(calories);
    DebugLog.logError("WorkoutComplete -- calculateCalories", message.toString());
    double rounded;
    // Example: 120 course calories over a 600-second course after 300 seconds gives 60. A zero
    // duration makes the value infinite or NaN, and the full course calories are used instead.
    if (!Double.isNaN(calories) && !Double.isInfinite(calories)) {
      ActionState.getInstance().burnedCalories = (int) Math.ceil(calories);
      // Rounding goes up, so 60.2 becomes 61 both in ActionState and in the record.
      rounded = Math.ceil(calories);
    } else {
      ActionState.getInstance().burnedCalories = (int) Math.ceil(courseCalories);
      rounded = Math.ceil(courseCalories);
    }

    record.setCalories((int) rounded);
    record.setFinish(true);
    ActionState.getInstance().currentRecord = record;
    // Completes the record that startRecord started.
    CourseRecordRepository.saveOrUpdate(record);
    // The day's record keeps the hour of each workout, its totals, and that the day is finished.
    List<DayRecord> days = DayRecordRepository.getRecordsBetween(DateTimeUtils.getStartOfToday(), DateTimeUtils.getEndOfToday());
    // Only the first record found for today is updated; without one, a new record for the start of
    // today is built.
    DayRecord day = days.isEmpty() ? new DayRecord(null, DateTimeUtils.getStartOfToday(), new ArrayList<WorkoutTime>(), false, false, 0, 0, 0L) : days.get(0);
    WorkoutTime hour = new WorkoutTime();
    hour.setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    // Each completion adds one hour entry, so the list grows by one per workout that day.
    day.getHourList().add(hour);
    day.setIsFinish(true);
    day.setFinishTimes(day.getFinishTimes() + 1);
    day.setCalories(day.getCalories() + record.getCalories());
    day.setTime(day.getTime() + record.getTime());
    // insertOrReplace handles both the newly built record and an existing one.
    DayRecordRepository.getDao().insertOrReplace(day);
  }

  @Override
  public final void onAttach() {
    super.onAttach();
  }
}
