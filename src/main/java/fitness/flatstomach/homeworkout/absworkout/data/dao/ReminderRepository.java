/*
 * Exposes only the reminder DAO of the application's fit session, which callers query directly.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.ReminderDao;

/**
 * 锻炼提醒
 */

public final class ReminderRepository {

    public static ReminderDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().reminderDao;
    }


}
