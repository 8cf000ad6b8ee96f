/*
 * Reads and writes CourseRecord rows through the DAO of the application's fit session, which each
 * method fetches again through getDao. Finished records can be listed in date order, limited to
 * today, or checked for existence yesterday. saveOrUpdate chooses between insert and update by
 * first looking for a row with the record's id.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.CourseRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 课程
 */

public final class CourseRecordRepository {

    public static CourseRecordDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().courseRecordDao;

    }


    public static void save(CourseRecord courseRecord) {
        getDao().insert(courseRecord);
    }

    public static List<CourseRecord> loadAll() {
        // select * from
        QueryBuilder<CourseRecord> queryBuilder = getDao().queryBuilder();

        // Only rows with IsFinish true are returned, so unfinished records never appear in this
        // list.
        queryBuilder.where(CourseRecordDao.Properties.IsFinish
                .eq(true));

        // order by date
        queryBuilder.orderAsc(CourseRecordDao.Properties.Date);

        // Ascending date order, so the oldest finished record comes first.
        return queryBuilder.build().list();


    }


    public static void saveOrUpdate(CourseRecord courseRecord) {

        // The lookup by id decides the path: an existing row is updated, otherwise saved.
        long id = courseRecord.getId();

        QueryBuilder<CourseRecord> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(CourseRecordDao.Properties.Id
                .eq(id));
        // unique() returns null when no row has this id, which sends the record down the insert
        // path.
        CourseRecord find = queryBuilder.build().unique();

        if (find != null) {
            getDao().update(courseRecord);
        } else {
            save(courseRecord);
        }
    }


    public static boolean hasRecentRecords() {
        // select * from
        QueryBuilder<CourseRecord> queryBuilder = getDao().queryBuilder();
        // Both bounds of today move back by 24*60*60*1000 = 86,400,000 ms, so the window covers
        // yesterday; for example, today's 00:00 start becomes yesterday's 00:00.
        queryBuilder.where(CourseRecordDao.Properties.Date
                .between(
                        new Date(DateTimeUtils.getStartOfToday().getTime() - 24 * 60 * 60 * 1000),
                        new Date(DateTimeUtils.getEndOfToday().getTime() - 24 * 60 * 60 * 1000)
                )
                , CourseRecordDao.Properties.IsFinish
                        .eq(true));

        List<CourseRecord> courseRecords = queryBuilder.build().list();

        // True when at least one finished record falls in yesterday's window.
        return !ResourceUtils.isEmptyCollection(courseRecords);

    }


    // getCourseRecords
    public static List<CourseRecord> getRecords() {

        QueryBuilder<CourseRecord> queryBuilder = getDao().queryBuilder();

        // Same finished-only filter as hasRecentRecords, but bounded by today's start and end
        // instead of yesterday's.
        queryBuilder.where(CourseRecordDao.Properties.Date
                .between(DateTimeUtils.getStartOfToday(), DateTimeUtils.getEndOfToday()),
                CourseRecordDao.Properties.IsFinish
                        .eq(true));

        return queryBuilder.build().list();
    }


}
