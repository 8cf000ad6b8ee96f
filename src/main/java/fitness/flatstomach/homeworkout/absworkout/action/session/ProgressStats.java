/*
 * Builds the weekly training report from all stored course records and the device's week plan, and
 * formats the week-and-day completion text. buildWeekReport totals time and calories and counts
 * days with a finished session. It also lines up the finished record, if any, for each of the
 * seven days of the plan's current week.
 */
package fitness.flatstomach.homeworkout.absworkout.action.session;

import android.util.Log;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.WeekPlanRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProgressStats {

    public static TrainingSummary buildWeekReport(int currentStreak, int longestStreak) {
        List<CourseRecord> record = CourseRecordRepository.loadAll();

        WeekPlan weekPlan = WeekPlanRepository.findByDeviceId(DeviceUtils.getPlanName(FitApplication.getInstance()));
        int weekDaysSize = weekPlan.getDays();

        int startDay = weekPlan.getStartDay();

        Map<String, CourseRecord> map = new LinkedHashMap<>();

        long totalTime = 0;
        long totalKCal = 0;

        for (int i = 0; i < record.size(); i++) {
            CourseRecord data = record.get(i);
            // Only finished records are keyed by date, and a later record on the same date
            // replaces an earlier one, so the map size counts distinct finished days. Time and
            // calories still add up every record.
            if (data.getIsFinish()) {
                map.put(DateTimeUtils.formatDate(data.getDate()), data);
            }

            totalTime += data.getTime();
            totalKCal += data.getCalories();
        }


        TrainingSummary result = new TrainingSummary();

        result.totalDays = String.valueOf(map.size());
        result.totalKcal = String.valueOf(totalKCal);
        Log.e("totalTime", "  " + totalTime);

        result.totalMinutes = String.valueOf((int) (totalTime / 60 / 1000));

        Calendar c = Calendar.getInstance();
        // Sunday gives 0 through Saturday 6, so subtracting that many days from the start of today
        // reaches this week's Sunday.
        int current = c.get(Calendar.DAY_OF_WEEK) - 1;

        // start of the current week, shifted to the plan's start day
        long time = (DateTimeUtils.getStartOfToday().getTime() - (current * 86400000L));
        // On Wednesday (3) with a Monday start (1), this lands on this Monday. With a Friday start
        // (5) the Friday is still ahead, so a week is taken off to reach last Friday.
        if (startDay <= current) {
            time += startDay * 86400000L;
        } else {
            time += startDay * 86400000L - 604800000L;
        }

        List<Long> days = new ArrayList<>();
        List<CourseRecord> results = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            long aDayMills = time + (i * 86400000L);
            Date aDay = new Date(aDayMills);
            String keyDate = DateTimeUtils.formatDate(aDay);

            // Days with no finished record add null, keeping seven entries aligned with days.
            results.add(map.get(keyDate));
            days.add(aDayMills);
        }

        result.startDay = startDay;
        result.weekDays = weekDaysSize;

        result.courseRecords = results;
        result.weekDaysTime = days;

        result.continuousDays = String.valueOf(currentStreak);
        result.continuousMaxDays = String.valueOf(longestStreak);

        DebugLog.logError(result);

        return result;
    }


    public static String getCompletionText(int finished) {
        // Finished 0 gives week 1 day 1, and finished 9 gives week 2 day 3.
        int week = finished / 7 + 1;
        int day = finished % 7 + 1;
        return FitApplication.getInstance().getString(R.string.complete_completion_progress, week, day);
    }

}
