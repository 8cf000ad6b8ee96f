package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.CourseRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;

import java.util.Date;
import java.util.List;

/**
 * 课程
 */

public final class CourseRecordRepository {

    public static CourseRecordDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().courseRecordDao;

    }


    /**
     * No null check; the record goes straight to the DAO.
     */
    public static void save(CourseRecord courseRecord) {
        getDao().b(courseRecord);
    }

    public static List<CourseRecord> loadAll() {
        // select * from
        org.a.a.d.f<CourseRecord> queryBuilder = org.a.a.d.f.a(getDao());

        // Only finished records are returned.
        queryBuilder.a(CourseRecordDao.Properties.isFinish
                .a(true));

        // order by date
        queryBuilder.a(CourseRecordDao.Properties.date);

        return queryBuilder.b().b();


    }


    public static void saveOrUpdate(CourseRecord courseRecord) {

        // The lookup by id decides the path: an existing row goes to d, otherwise save.
        long id = courseRecord.getId();

        org.a.a.d.f<CourseRecord> queryBuilder = org.a.a.d.f.a(getDao());
        queryBuilder.a(CourseRecordDao.Properties.id
                .a(id));
        CourseRecord find = queryBuilder.b().c();

        if (find != null) {
            getDao().d(courseRecord);
        } else {
            save(courseRecord);
        }
    }


    public static boolean hasRecentRecords() {
        // select * from
        org.a.a.d.f<CourseRecord> queryBuilder = org.a.a.d.f.a(getDao());
        // 24 * 60 * 60 * 1000 = 86,400,000 ms fits in an int. Both of today's bounds are moved
        // back by that amount, so the query covers the previous day.
        queryBuilder.a(CourseRecordDao.Properties.date
                .a(
                        new Date(DateTimeUtils.getStartOfToday().getTime() - 24 * 60 * 60 * 1000),
                        new Date(DateTimeUtils.getEndOfToday().getTime() - 24 * 60 * 60 * 1000)
                )
                , CourseRecordDao.Properties.isFinish
                        .a(true));

        List<CourseRecord> courseRecords = queryBuilder.b().b();

        boolean isEmpty = ResourceUtils.isEmptyCollection(courseRecords);

        return !isEmpty;

    }


    // getCourseRecords
    public static List<CourseRecord> getRecords() {

        org.a.a.d.f<CourseRecord> queryBuilder = org.a.a.d.f.a(getDao());

        // Unlike hasRecentRecords, this uses today's own bounds; both conditions are passed
        // together in one call.
        queryBuilder.a(CourseRecordDao.Properties.date
                .a(DateTimeUtils.getStartOfToday(), DateTimeUtils.getEndOfToday()),
                CourseRecordDao.Properties.isFinish
                        .a(true));

        return queryBuilder.b().b();
    }


}
