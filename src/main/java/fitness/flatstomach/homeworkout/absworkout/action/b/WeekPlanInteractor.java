/*
 * Keeps the device's week plan. onAttach loads it by device id, and getWeekPlan returns that
 * cached object. updateWeekPlan moves the plan's seven-day window, resets its flags, counts the
 * update and saves it.
 */
package fitness.flatstomach.homeworkout.absworkout.action.b;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.action.contract.WeekPlanContract;
import fitness.flatstomach.homeworkout.absworkout.data.dao.WeekPlanRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;

import java.util.Calendar;

public final class WeekPlanInteractor implements WeekPlanContract.Model {
  /**
   * Stays null until onAttach runs, so call onAttach before updateWeekPlan or getWeekPlan.
   */
  private WeekPlan plan;

  @Override
  public final WeekPlan getWeekPlan() {
    return this.plan;
  }

  @Override
  public final void updateWeekPlan(int startDay, int days) {
    int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    // DAY_OF_WEEK counts Sunday as 1, so this steps back dayOfWeek − 1 whole days from the start
    // of today to Sunday; 86400000 is one day in milliseconds and 604800000 one week.
    long weekStart = DateTimeUtils.getStartOfToday().getTime() - (long) (dayOfWeek - 1) * 86400000L;
    long startTime;
    // A start day later in the week than today moves the plan back by one week.
    if (startDay <= dayOfWeek - 1) {
      // Example on a Wednesday (dayOfWeek 4): startDay 2 gives this Tuesday, while startDay 5
      // takes the else branch and gives last Friday. Either way the window holds today, counting
      // every day as 24 hours.
      startTime = weekStart + (long) startDay * 86400000L;
    } else {
      startTime = weekStart + (long) startDay * 86400000L - 604800000L;
    }

    // The window ends one millisecond before the same weekday a week later.
    long endTime = startTime + 604800000L - 1L;
    this.plan.setStartTime(startTime);
    this.plan.setEndTime(endTime);
    this.plan.setStartDay(startDay);
    this.plan.setDays(days);
    // Clearing vitality lets awardExp in WorkoutCompleteInteractor pay the week bonus again for
    // the new window.
    this.plan.setVitality(false);
    this.plan.setNotify(false);
    WeekPlan current = this.plan;
    // createTimes counts how often the plan has been set and is never reset here.
    current.setCreateTimes(1L + current.getCreateTimes());
    StringBuilder message = new StringBuilder();
    message.append("=====updateWeekPlan========>>>:");
    message.append(this.plan);
    DebugLog.logInfo("MakingTrainingPlansInteractor", message.toString());
    WeekPlanRepository.save(this.plan);
  }

  @Override
  public final void onAttach() {
    this.plan = WeekPlanRepository.findByDeviceId(DeviceUtils.getDeviceId(FitApplication.getInstance()));
  }

  @Override
  public final void onDetach() {

  }
}
