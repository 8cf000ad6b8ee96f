package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.WeekPlanDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;

/**
 * 周锻炼计划表
 */

public final class WeekPlanRepository {


    public static WeekPlanDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().weekPlanDao;
    }


    public static WeekPlan findByName(String weekName) {

        org.a.a.d.f<WeekPlan> queryBuilder = org.a.a.d.f.a(getDao());
        // weekName is matched against deviceIdProperty.
        queryBuilder.a(WeekPlanDao.Properties.deviceIdProperty
                .a(weekName));
        return queryBuilder.b().c();
    }

    /**
     * A null plan is ignored. This save goes through d, while the other repositories' save methods
     * use b.
     */
    public static void save(WeekPlan weekPlan) {
        if (weekPlan != null) {
            getDao().d(weekPlan);
        }
    }


}
