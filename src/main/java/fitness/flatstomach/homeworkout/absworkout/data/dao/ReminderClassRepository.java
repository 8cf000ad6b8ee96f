/*
 * Manages ReminderClass rows in the fit session and derives the latest reminder time of day from
 * them. getLatestReminderTime loads every row and sorts it latest first by hour and then minute.
 * hasUpcomingReminder compares that time with the current clock, and formatReminderTime renders it
 * as a 12-hour string. updateReminder changes only a row it finds by id.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.ReminderClassDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 提醒类
 */

public final class ReminderClassRepository {

    public static ReminderClassDao getDao() {
        return FitApplication.getInstance().getFitDaoSession().reminderClassDao;
    }

    public static ReminderClass findById(long id) {

        QueryBuilder<ReminderClass> queryBuilder = getDao().queryBuilder();

        queryBuilder.where(ReminderClassDao.Properties.Id.eq(id));

        // Returns null when no reminder class has this id.
        return queryBuilder.build().unique();

    }

    /**
     * An index outside abs_course_name is caught and returns "".
     */
    public static String getCourseName(int index) {
        try {
            return FitApplication.getInstance().getResources().getStringArray(R.array.abs_course_name)[index];
        } catch (Exception ignore) {
            return "";
        }
    }

    public static void updateReminder(long id, int hour, int minute, boolean isChecked,int courseId) {

        ReminderClass reminder = findById(id);

        // An unknown id changes nothing: no row is inserted and no error is raised.
        if (reminder != null) {
            reminder.setHour(hour);
            reminder.setIsChecked(isChecked);
            reminder.setMinute(minute);
            reminder.setCourseId(courseId);
            getDao().update(reminder);
        }
    }


    public static List<ReminderClass> loadAll() {
        return getDao().queryBuilder().build().list();
    }


    /**
     * 按提醒时间从晚到早排序，取第一个（最晚的）提醒
     *
     * @return 首位 为小时 ， 末位为分钟， null用于指示当前无提醒
     */
    public static int[] getLatestReminderTime() {
        List<ReminderClass> reminderClasses = loadAll();
        // Sorts the loaded list in place, latest time first. For example, 21:30, 07:00 and 21:45
        // become 21:45, 21:30, 07:00, because comparing 21:45 with 21:30 finds equal hours and a
        // larger minute, which returns -1.
        Collections.sort(reminderClasses, new Comparator<ReminderClass>() {
            @Override
            public int compare(ReminderClass rc1, ReminderClass rc2) {
                int hour1 = rc1.getHour();
                int minute1 = rc1.getMinute();
                int hour2 = rc2.getHour();
                int minute2 = rc2.getMinute();
                if (hour1 > hour2) {
                    return -1;
                } else if (hour1 == hour2 && minute1 > minute2) {
                    return -1;
                } else if (hour1 == hour2 && minute1 == minute2) {
                    return 0;
                }
                // The remaining cases, an earlier hour or the same hour with a smaller minute,
                // place rc1 after rc2.
                return 1;
            }
        });

        // An empty table gives null, which callers treat as having no reminder.
        if (reminderClasses.size() > 0) {
            ReminderClass latest = reminderClasses.get(0);
            return new int[]{latest.getHour(), latest.getMinute()};
        } else {
            return null;
        }
    }

    /**
     * 当前时间在最新的reminder之前
     *
     * @return true means has reminder
     */
    public static boolean hasUpcomingReminder() {

        int[] latestReminderTime = getLatestReminderTime();

        Calendar calendar = Calendar.getInstance();
        if (latestReminderTime != null) {

            if (latestReminderTime.length != 2) {
                return false;
            }
            // Compares only the time of day. With a latest reminder of 21:45, 20:10 returns true
            // here, 21:30 passes through to the minute check, and 21:50 ends false; after the
            // latest reminder has passed, the result stays false until midnight.
            if (calendar.get(Calendar.HOUR_OF_DAY) < latestReminderTime[0]) {
                return true;
            }
            if (calendar.get(Calendar.HOUR_OF_DAY) == latestReminderTime[0]
                    && calendar.get(Calendar.MINUTE) < latestReminderTime[1]) {
                return true;
            }
        }
        // Also returns false when there are no reminders at all.
        return false;
    }


    public static String formatReminderTime() {
        // Uses the same latest reminder of the day as hasUpcomingReminder, not the next one due.
        int[] reminderTime = getLatestReminderTime();

        if (reminderTime == null) {
            return null;
        } else {
            // Hours above 12 drop by 12, hour 0 shows as 12, and both parts are padded to two
            // digits. 13:05 gives "01:05PM", 12:00 gives "12:00PM", 0:07 gives "12:07AM". Returns
            // null when there is no reminder.
            String hour = String.valueOf(reminderTime[0] > 12 ? reminderTime[0] - 12 : reminderTime[0] == 0 ? 12 : reminderTime[0]);
            String minute = String.valueOf(reminderTime[1]);
            hour = hour.length() == 1 ? "0" + hour : hour;
            minute = minute.length() == 1 ? "0" + minute : minute;
            String appendString = reminderTime[0] < 12 ? "AM" : "PM";

            StringBuilder builder = new StringBuilder();
            builder.append(hour)
                    .append(":")
                    .append(minute)
                    .append(appendString);
            return builder.toString();
        }
    }

}
