package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.DayRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord;

import java.util.Date;
import java.util.List;

public final class DayRecordRepository {

    public static DayRecordDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().dayRecordDao;

    }


    /**
     * start and end go into the query unchecked.
     */
    public static List<DayRecord> getRecordsBetween(Date start, Date end) {
        // select * from
        org.a.a.d.f<DayRecord> queryBuilder = org.a.a.d.f.a(getDao());
        queryBuilder.a(DayRecordDao.Properties.date
                .a(start, end));
        return queryBuilder.b().b();
    }


}
