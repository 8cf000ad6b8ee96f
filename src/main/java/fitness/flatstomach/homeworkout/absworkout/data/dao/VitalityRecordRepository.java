/*
 * Gives access to the fit session's VitalityRecord DAO and inserts one record on each save call.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.VitalityRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;

/**
 * 锻炼记录数据表
 */

public final class VitalityRecordRepository {

    public static VitalityRecordDao getDao() {
        return FitApplication.getInstance().getFitDaoSession().vitalityRecordDao;
    }

    public static void save(VitalityRecord vitalityRecord) {
        getDao().insert(vitalityRecord);
    }

}
