/*
 * Returns DayRecord rows whose date lies between two given dates, using the DAO of the
 * application's fit session.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.DayRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public final class DayRecordRepository {

    public static DayRecordDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().dayRecordDao;

    }


    public static List<DayRecord> getRecordsBetween(Date start, Date end) {
        // select * from
        QueryBuilder<DayRecord> queryBuilder = getDao().queryBuilder();
        // SQL BETWEEN includes both ends, so records dated exactly at start or end are returned.
        queryBuilder.where(DayRecordDao.Properties.Date
                .between(start, end));
        return queryBuilder.build().list();
    }


}
