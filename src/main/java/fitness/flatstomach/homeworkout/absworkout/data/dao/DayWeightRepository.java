/*
 * Stores and lists DayWeight rows through the fit session's DAO. save always inserts, and loadAll
 * returns every row with the oldest date first. saveOrUpdate looks for a row with the same id to
 * decide between update and insert.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.DayWeightDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 体重表
 */

public final class DayWeightRepository {

    public static DayWeightDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().dayWeightDao;

    }


    public static void save(DayWeight dayWeight) {
        getDao().insert(dayWeight);
    }

    public static List<DayWeight> loadAll() {
        // select * from
        QueryBuilder<DayWeight> queryBuilder = getDao().queryBuilder();

        // order by date
        queryBuilder.orderAsc(DayWeightDao.Properties.Date);

        // No filter is applied, so every weight row is returned, unlike the finished-only course
        // lists.
        return queryBuilder.build().list();


    }

    public static void saveOrUpdate(DayWeight dayWeight) {

        // The lookup by id decides the path: an existing row is updated, otherwise saved.
        long id = dayWeight.getId();

        QueryBuilder<DayWeight> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(DayWeightDao.Properties.Id
                .eq(id));
        // A null result means no stored row has this id, so the weight is inserted instead of
        // updated.
        DayWeight find = queryBuilder.build().unique();

        if (find != null) {
            getDao().update(dayWeight);
        } else {
            save(dayWeight);
        }
    }

}
