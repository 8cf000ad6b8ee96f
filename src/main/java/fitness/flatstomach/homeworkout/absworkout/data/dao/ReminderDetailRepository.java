package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.ReminderDetailDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;

import java.util.List;

/**
 * 提醒详情
 */

public final class ReminderDetailRepository {

    public static ReminderDetailDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().reminderDetailDao;
    }


    /**
     * index is 1-based while the stored weekday is 0-based: index 1 queries weekday 0, and index 0
     * queries -1.
     */
    public static List<ReminderDetail> findByDayIndex(int index) {

        org.a.a.d.f<ReminderDetail> queryBuilder = org.a.a.d.f.a(getDao());

        queryBuilder.a(ReminderDetailDao.Properties.weekday
                .a(index - 1));

        return queryBuilder.b().b();
    }

    /**
     * Matches on remindId; with no matches the result list holds no rows.
     */
    public static List<ReminderDetail> findByReminderId(long id) {
        org.a.a.d.f<ReminderDetail> queryBuilder = org.a.a.d.f.a(getDao());

        queryBuilder.a(ReminderDetailDao.Properties.remindId
                .a(id));

        return queryBuilder.b().b();

    }


    public static void save(ReminderDetail reminderDetail) {
        getDao().b(reminderDetail);
    }

    public static List<ReminderDetail> loadAll() {
        return org.a.a.d.f.a(getDao()).b().b();
    }

}
