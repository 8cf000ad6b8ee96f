package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.WeekPlanDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 周锻炼计划表
 */

public final class WeekPlanRepository {


    public static WeekPlanDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().weekPlanDao;
    }


    public static WeekPlan findByDeviceId(String deviceId) {

        QueryBuilder<WeekPlan> queryBuilder = getDao().queryBuilder();
        // deviceId is matched against deviceIdProperty.
        queryBuilder.where(WeekPlanDao.Properties.deviceIdProperty
                .eq(deviceId));
        return queryBuilder.build().unique();
    }

    /**
     * A null plan is ignored. This save is an update, while the other repositories' save methods
     * insert.
     */
    public static void save(WeekPlan weekPlan) {
        if (weekPlan != null) {
            getDao().update(weekPlan);
        }
    }


}
