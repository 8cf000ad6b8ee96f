/*
 * Maps Reminder objects to rows of the REMINDER table: createTable and dropTable manage the
 * schema, the two bindValues overloads copy fields into an insert or update statement, and the
 * readEntity pair rebuilds an entity from a cursor row. Statement slot n always holds the column
 * that the cursor reads at offset n - 1. After an insert, the base class passes the new row id to
 * updateKeyAfterInsert, which stores it on the entity so that hasKey then returns true.
 */
package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.Reminder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Reminder entities to the REMINDER table. The column order here, in both binders and in
 * readEntity must stay the same.
 */
public class ReminderDao extends AbstractDao<Reminder, Long> {

    public static final String TABLENAME = "REMINDER";

    /**
     * Properties of entity Reminder, mapped to their column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 4 are the cursor offsets read in readEntity; add one to get the
         * statement slots used in bindValues.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property hour = new Property(1, int.class, "hour", false, "HOUR");
        public final static Property minute = new Property(2, int.class, "minute", false, "MINUTE");
        public final static Property weekday = new Property(3, int.class, "weekday", false, "WEEKDAY");
        public final static Property isChecked = new Property(4, boolean.class, "isChecked", false, "IS_CHECKED");
    }


    public ReminderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        StringBuilder constraint = new StringBuilder("");
        // There is no IF NOT EXISTS, so call this only when the table is absent. AUTOINCREMENT
        // keeps SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"REMINDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUR\" INTEGER NOT NULL ," + // 1: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 2: minute
                "\"WEEKDAY\" INTEGER NOT NULL ," + // 3: weekday
                "\"IS_CHECKED\" INTEGER NOT NULL );"); // 4: isChecked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        // IF EXISTS lets this run without error when the table was never created.
        String sql = "DROP TABLE IF EXISTS \"REMINDER\"";
        db.execSQL(sql);
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Reminder entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Reminder entity, long rowId) {
        // Example: inserting a Reminder with a null id when the largest id ever used is 7 sets its
        // id to 8, so later updates on that same instance find the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Reminder entity) {
        // Clearing first makes every slot that is skipped below NULL, instead of leaving a value
        // bound for an earlier entity.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so SQLite picks the next key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHour());
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getWeekday());
        // Stored as 1 or 0. readEntity reads any nonzero value back as true.
        stmt.bindLong(5, entity.getIsChecked() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Reminder entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHour());
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getWeekday());
        stmt.bindLong(5, entity.getIsChecked() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Reminder readEntity(Cursor cursor, int offset) {
        // offset points at the id column. At offset 0, hour is column 1; at offset 3, it is column
        // 4.
        Reminder entity = new Reminder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // hour
            cursor.getInt(offset + 2), // minute
            cursor.getInt(offset + 3), // weekday
            cursor.getShort(offset + 4) != 0 // isChecked
        );
        return entity;
    }

    /**
     * Refills an existing instance from the same offsets instead of allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, Reminder entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHour(cursor.getInt(offset + 1));
        entity.setMinute(cursor.getInt(offset + 2));
        entity.setWeekday(cursor.getInt(offset + 3));
        entity.setIsChecked(cursor.getShort(offset + 4) != 0);
     }

    @Override
    public boolean hasKey(Reminder entity) {
        // Only id is checked, and unlike getKey this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
