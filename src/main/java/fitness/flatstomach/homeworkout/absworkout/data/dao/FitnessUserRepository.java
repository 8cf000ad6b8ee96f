/*
 * Finds, inserts and updates FitnessUser rows through a private DAO accessor, using the device id
 * as the lookup key.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.FitnessUserDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 用户信息表
 */

public final class FitnessUserRepository {

    private static FitnessUserDao getDao() {

        return FitApplication.getInstance().getFitDaoSession().fitnessUserDao;

    }

    public static FitnessUser findByDeviceId(String deviceId) {

        QueryBuilder<FitnessUser> queryBuilder = getDao().queryBuilder();
        queryBuilder.where(FitnessUserDao.Properties.DeviceId
                .eq(deviceId));

        // unique() returns null when no user has this device id and fails if more than one row
        // matches.
        return queryBuilder.build().unique();
    }

    public static void save(FitnessUser fitnessUser) {
        getDao().insert(fitnessUser);
    }


    /**
     * Keyed on deviceId, not id: a user found by deviceId is updated, otherwise saved.
     */
    public static void saveOrUpdate(FitnessUser fitnessUser) {
        String deviceId = fitnessUser.getDeviceId();

        FitnessUser find = findByDeviceId(deviceId);

        if (find != null) {


            DebugLog.logInfo("acmefit", "updateFitnessUser:用户存在");
            // update goes by the key of the object passed in, not of find, so fitnessUser must
            // carry the stored row's primary key for the update to reach that row.
            getDao().update(fitnessUser);
        } else {

            DebugLog.logInfo("acmefit", "updateFitnessUser:用户不存在");
            save(fitnessUser);
        }
    }


}
