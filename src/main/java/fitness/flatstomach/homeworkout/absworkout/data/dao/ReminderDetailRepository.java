/*
 * Queries and inserts ReminderDetail rows in the fit session, selecting them by weekday, by
 * reminder id, or all at once.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.ReminderDetailDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 提醒详情
 */

public final class ReminderDetailRepository {

    public static ReminderDetailDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().reminderDetailDao;
    }


    public static List<ReminderDetail> findByDayIndex(int index) {

        QueryBuilder<ReminderDetail> queryBuilder = getDao().queryBuilder();

        // The stored weekday is one less than the index passed in, so index 1 matches weekday 0
        // and index 7 matches weekday 6.
        queryBuilder.where(ReminderDetailDao.Properties.weekday
                .eq(index - 1));

        return queryBuilder.build().list();
    }

    public static List<ReminderDetail> findByReminderId(long id) {
        QueryBuilder<ReminderDetail> queryBuilder = getDao().queryBuilder();

        // Returns the detail rows linked to the reminder through remindId, or an empty list when
        // none are linked.
        queryBuilder.where(ReminderDetailDao.Properties.remindId
                .eq(id));

        return queryBuilder.build().list();

    }


    public static void save(ReminderDetail reminderDetail) {
        getDao().insert(reminderDetail);
    }

    public static List<ReminderDetail> loadAll() {
        return getDao().queryBuilder().build().list();
    }

}
