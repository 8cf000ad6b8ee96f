package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.DayWeightDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;

import java.util.List;

/**
 * 体重表
 */

public final class DayWeightRepository {

    public static DayWeightDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().dayWeightDao;

    }


    public static void save(DayWeight dayWeight) {
        getDao().b(dayWeight);
    }

    /**
     * Returns every row sorted by date, with no filter.
     */
    public static List<DayWeight> loadAll() {
        // select * from
        org.a.a.d.f<DayWeight> queryBuilder = org.a.a.d.f.a(getDao());

        // order by date
        queryBuilder.a(DayWeightDao.Properties.date);

        return queryBuilder.b().b();


    }

    public static void saveOrUpdate(DayWeight validHeart) {

        // The lookup by id decides the path: an existing row goes to d, otherwise save.
        long id = validHeart.getId();

        org.a.a.d.f<DayWeight> queryBuilder = org.a.a.d.f.a(getDao());
        queryBuilder.a(DayWeightDao.Properties.id
                .a(id));
        DayWeight find = queryBuilder.b().c();

        if (find != null) {
            getDao().d(validHeart);
        } else {
            save(validHeart);
        }
    }

}
