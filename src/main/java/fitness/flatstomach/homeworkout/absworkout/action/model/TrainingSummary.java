/*
 * Carries training totals as ready-to-show strings, streak counts, week data and course records;
 * toString lists every field, the two lists through their own toString.
 */
package fitness.flatstomach.homeworkout.absworkout.action.model;

import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;

import java.util.List;

public final class TrainingSummary {
    public String totalDays;
    public String totalMinutes;
    public String totalKcal;
    /**
     * Streak fields start as "0", so an unset summary still shows a number, while the total fields
     * start null.
     */
    public String continuousDays = "0";
    public String continuousMaxDays = "0";
    public int startDay;
    public int weekDays;
    public boolean todayFirst;
    public List<CourseRecord> courseRecords;
    public List<Long> weekDaysTime;

    @Override
    public final String toString() {
        return "TrainingSummary{" +
                "isTodayFirst=" + todayFirst +
                ", totalDays='" + totalDays + '\'' +
                ", totalMinutes='" + totalMinutes + '\'' +
                ", totalKcal='" + totalKcal + '\'' +
                ", continuousDays='" + continuousDays + '\'' +
                ", continuousMaxDays='" + continuousMaxDays + '\'' +
                ", startDay=" + startDay +
                ", weekDays=" + weekDays +
                ", courseRecords=" + courseRecords +
                ", weekDaysTime=" + weekDaysTime +
                '}';
    }
}
