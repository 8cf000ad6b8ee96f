/*
 * Opens the greenDAO database through DaoMaster.OpenHelper and migrates older schemas step by step
 * in onUpgrade. Case 1 has no break, so a version-1 database first gains the hour column on
 * FITNESS_USER and then falls into case 2, which creates the REMINDER_DETAIL and REMINDER_CLASS
 * tables. A version-2 database runs only case 2, and any other old version changes nothing.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import android.content.Context;

import fitness.flatstomach.homeworkout.absworkout.data.local.gen.DaoMaster;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.FitnessUserDao;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;

import org.greenrobot.greendao.database.Database;

/**
 * db
 */

public final class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {


    public DatabaseUpgradeHelper(Context context, String name) {

        super(context, name);

    }

    @Override
    public void onCreate(Database db) {
        // Table creation for a new database is left entirely to the superclass, and onUpgrade does
        // not run in that case.
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

        // Equal versions and downgrades skip the switch entirely.
        if(oldVersion < newVersion) {

            switch (oldVersion) {

                case 1: {
                    // add a column to FITNESS_USER
                    StringBuilder updateSql = new StringBuilder();
                    // The default of 20 fills the new NOT NULL column for existing rows, because
                    // SQLite only allows adding a NOT NULL column when it has a non-null default.
                    updateSql.append("ALTER TABLE ")
                            .append("FITNESS_USER")
                            .append(" ADD ")
                            .append("\"").append(FitnessUserDao.Properties.Hour.columnName)
                            .append("\"")
                            .append(" INTEGER NOT NULL DEFAULT ")
                            .append(20);
                    db.execSQL(updateSql.toString());
                }
                // Reached directly from version 2 and by fall-through from case 1.
                case 2: {

                    StringBuilder sql = new StringBuilder();
                    sql.append("CREATE TABLE ").append("")
                            .append("\"REMINDER_DETAIL\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"HOUR\" INTEGER NOT NULL ,\"MINUTE\" INTEGER NOT NULL ,\"WEEKDAY\" INTEGER NOT NULL ,\"IS_CHECKED\" INTEGER NOT NULL ,\"COURSE_ID\" INTEGER NOT NULL ,\"REMIND_ID\" INTEGER);");
                    // The statement has no IF NOT EXISTS, so execSQL throws if REMINDER_DETAIL
                    // already exists.
                    db.execSQL(sql.toString());

                    StringBuilder createReminderClassSql = new StringBuilder();
                    createReminderClassSql.append("CREATE TABLE ").append("" )
                            .append("\"REMINDER_CLASS\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"IS_CHECKED\" INTEGER NOT NULL ,\"COURSE_ID\" INTEGER NOT NULL ,\"HOUR\" INTEGER NOT NULL ,\"MINUTE\" INTEGER NOT NULL );");
                    db.execSQL(createReminderClassSql.toString());

                    break;
                }

                default: {
                    // do nothing
                    break;
                }
            }
            // Logs the thread name after any upgrade attempt, including one where the switch did
            // nothing.
            DebugLog.logDebug("doUpgrade---thread----", Thread.currentThread().getName());
        }

    }
}
