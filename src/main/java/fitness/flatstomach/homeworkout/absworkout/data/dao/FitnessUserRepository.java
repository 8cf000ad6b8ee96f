package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.FitnessUserDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;

/**
 * 用户信息表
 */

public final class FitnessUserRepository {

    private static FitnessUserDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().fitnessUserDao;

    }

    public static FitnessUser findByDeviceId(String deviceId) {

        org.a.a.d.f<FitnessUser> queryBuilder = org.a.a.d.f.a(getDao());
        queryBuilder.a(FitnessUserDao.Properties.deviceId
                .a(deviceId));

        return queryBuilder.b().c();
    }

    public static void save(FitnessUser fitnessUser) {
        getDao().b(fitnessUser);
    }


    /**
     * Keyed on deviceId, not id: a user found by deviceId goes to d, otherwise save.
     */
    public static void saveOrUpdate(FitnessUser fitnessUser) {
        String deviceId = fitnessUser.getDeviceId();

        // A null deviceId is passed into the query as is.
        FitnessUser find = findByDeviceId(deviceId);

        if (find != null) {


            DebugLog.logInfo("acmefit", "updateFitnessUser:用户存在");
            getDao().d(fitnessUser);
        } else {

            DebugLog.logInfo("acmefit", "updateFitnessUser:用户不存在");
            save(fitnessUser);
        }
    }


}
