/*
 * Per-session container that gives each of the eleven DAOs its own copy of the master's config
 * with the chosen identity scope, then registers each DAO against its entity class. Generic
 * session calls such as insert or load on an entity find the DAO through that registration, while
 * code that needs a specific DAO reads the public final fields. Because the configs are cloned,
 * two sessions from one master keep separate entity caches over the same database.
 */
package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.model.Reminder;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity type; callers read the DAO fields directly.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each DAO is created once in the constructor and never replaced, so a DAO reference stays
     * valid for the life of the session.
     */
    public final CourseRecordDao courseRecordDao;
    public final DayRecordDao dayRecordDao;
    public final DayWeightDao dayWeightDao;
    public final FitnessUserDao fitnessUserDao;
    public final ReminderDao reminderDao;
    public final ReminderClassDao reminderClassDao;
    public final ReminderDetailDao reminderDetailDao;
    public final SportsActionDao sportsActionDao;
    public final SportsCourseDao sportsCourseDao;
    public final VitalityRecordDao vitalityRecordDao;
    public final WeekPlanDao weekPlanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each call needs the DAO class to be registered in DaoMaster; for an unregistered class,
        // get returns null and the clone call throws.
        courseRecordDao = new CourseRecordDao(config(daoConfigMap, CourseRecordDao.class, type), this);
        dayRecordDao = new DayRecordDao(config(daoConfigMap, DayRecordDao.class, type), this);
        dayWeightDao = new DayWeightDao(config(daoConfigMap, DayWeightDao.class, type), this);
        fitnessUserDao = new FitnessUserDao(config(daoConfigMap, FitnessUserDao.class, type), this);
        reminderDao = new ReminderDao(config(daoConfigMap, ReminderDao.class, type), this);
        reminderClassDao = new ReminderClassDao(config(daoConfigMap, ReminderClassDao.class, type), this);
        reminderDetailDao = new ReminderDetailDao(config(daoConfigMap, ReminderDetailDao.class, type), this);
        sportsActionDao = new SportsActionDao(config(daoConfigMap, SportsActionDao.class, type), this);
        sportsCourseDao = new SportsCourseDao(config(daoConfigMap, SportsCourseDao.class, type), this);
        vitalityRecordDao = new VitalityRecordDao(config(daoConfigMap, VitalityRecordDao.class, type), this);
        weekPlanDao = new WeekPlanDao(config(daoConfigMap, WeekPlanDao.class, type), this);

        // Maps each entity class to its DAO; an entity type left out here would leave generic
        // session operations unable to find a DAO for it, while its DAO field would still work.
        registerDao(CourseRecord.class, courseRecordDao);
        registerDao(DayRecord.class, dayRecordDao);
        registerDao(DayWeight.class, dayWeightDao);
        registerDao(FitnessUser.class, fitnessUserDao);
        registerDao(Reminder.class, reminderDao);
        registerDao(ReminderClass.class, reminderClassDao);
        registerDao(ReminderDetail.class, reminderDetailDao);
        registerDao(SportsAction.class, sportsActionDao);
        registerDao(SportsCourse.class, sportsCourseDao);
        registerDao(VitalityRecord.class, vitalityRecordDao);
        registerDao(WeekPlan.class, weekPlanDao);
    }

    /** A copy of the master's config for one DAO, with its own identity scope. */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning leaves the master's shared config untouched, so the scope set next belongs to
        // this session only; without the clone, sessions would share one scope.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        // IdentityScopeType.Session caches loaded entities by key; None keeps no cache.
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }
}
