/*
 * Builds the greenDAO schema layer: the constructor registers eleven DAO classes, newSession
 * creates DaoSession objects from them, and the nested helpers create or rebuild tables when the
 * database file is opened. Creating and dropping cover only the nine fitness-db tables; the two
 * sports DAOs are registered so sessions can query them, but they have no create or drop call
 * here. A DevOpenHelper upgrade from any older version deletes all rows in those nine tables.
 */
package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 3): knows all DAOs. One master class serves both databases:
 * "fitness-db", whose nine tables it creates, and the prebuilt "abs-sports-db" (SPORTS_COURSE and
 * SPORTS_ACTION), which ships as an asset and is never created here.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 3;

    /** Creates the fitness-db tables. */
    public static void createAllTables(Database db) {
        CourseRecordDao.createTable(db);
        DayRecordDao.createTable(db);
        DayWeightDao.createTable(db);
        FitnessUserDao.createTable(db);
        ReminderDao.createTable(db);
        ReminderClassDao.createTable(db);
        ReminderDetailDao.createTable(db);
        VitalityRecordDao.createTable(db);
        WeekPlanDao.createTable(db);
    }

    /** Drops the fitness-db tables. */
    public static void dropAllTables(Database db) {
        CourseRecordDao.dropTable(db);
        DayRecordDao.dropTable(db);
        DayWeightDao.dropTable(db);
        FitnessUserDao.dropTable(db);
        ReminderDao.dropTable(db);
        ReminderClassDao.dropTable(db);
        ReminderDetailDao.dropTable(db);
        VitalityRecordDao.dropTable(db);
        WeekPlanDao.dropTable(db);
    }

    public DaoMaster(Database db) {
        // Passing SCHEMA_VERSION ties this master to the same version the helpers open the
        // database with.
        super(db, SCHEMA_VERSION);
        // Every DAO that a session builds must be registered here, because DaoSession looks up
        // each config by DAO class.
        registerDaoClass(CourseRecordDao.class);
        registerDaoClass(DayRecordDao.class);
        registerDaoClass(DayWeightDao.class);
        registerDaoClass(FitnessUserDao.class);
        registerDaoClass(ReminderDao.class);
        registerDaoClass(ReminderClassDao.class);
        registerDaoClass(ReminderDetailDao.class);
        registerDaoClass(SportsActionDao.class);
        registerDaoClass(SportsCourseDao.class);
        registerDaoClass(VitalityRecordDao.class);
        registerDaoClass(WeekPlanDao.class);
    }

    public DaoSession newSession() {
        // With Session scope, loading the same key twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Raising SCHEMA_VERSION makes an existing database file run onUpgrade the next time
            // it is opened.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drop, then recreate: data in the nine tables is lost on every version change, for
            // example from 2 to 3.
            dropAllTables(db);
            onCreate(db);
        }
    }

}
