/*
 * Maps ReminderDetail objects to the REMINDER_DETAIL table, which has the same five columns as
 * REMINDER plus COURSE_ID and a nullable REMIND_ID. createTable and dropTable manage the schema,
 * the two bindValues overloads fill statement slots 1 to 7, and the readEntity pair reads cursor
 * offsets 0 to 6 in the same order, so each field keeps one position across all four.
 * updateKeyAfterInsert stores the row id that SQLite assigns, and getKey and hasKey read it back.
 */
package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ReminderDetailDao extends AbstractDao<ReminderDetail, Long> {

    /**
     * The same name is also written as a literal in createTable and dropTable, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "REMINDER_DETAIL";

    /**
     * Properties of entity ReminderDetail, mapped to their column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property hour = new Property(1, int.class, "hour", false, "HOUR");
        public final static Property minute = new Property(2, int.class, "minute", false, "MINUTE");
        public final static Property weekday = new Property(3, int.class, "weekday", false, "WEEKDAY");
        public final static Property isChecked = new Property(4, boolean.class, "isChecked", false, "IS_CHECKED");
        /**
         * courseId is a primitive int and is always bound; remindId is a Long and may be null.
         */
        public final static Property courseId = new Property(5, int.class, "courseId", false, "COURSE_ID");
        public final static Property remindId = new Property(6, Long.class, "remindId", false, "REMIND_ID");
    }


    public ReminderDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        StringBuilder constraint = new StringBuilder("");
        // Only REMIND_ID lacks NOT NULL, matching the one nullable non-key field in the binders.
        // Without IF NOT EXISTS, this fails when the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"REMINDER_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUR\" INTEGER NOT NULL ," + // 1: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 2: minute
                "\"WEEKDAY\" INTEGER NOT NULL ," + // 3: weekday
                "\"IS_CHECKED\" INTEGER NOT NULL ," + // 4: isChecked
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 5: courseId
                "\"REMIND_ID\" INTEGER);"); // 6: remindId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        // Runs without error when the table is absent.
        String sql = "DROP TABLE IF EXISTS \"REMINDER_DETAIL\"";
        db.execSQL(sql);
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReminderDetail entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReminderDetail entity, long rowId) {
        // Writes the new row id into the caller's object, so later updates and deletes on it
        // target that row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReminderDetail entity) {
        // Clearing makes the optional id and remindId slots NULL when they are skipped, instead of
        // keeping values bound for a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHour());
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getWeekday());
        // Booleans go into the INTEGER column as 1 or 0.
        stmt.bindLong(5, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(6, entity.getCourseId());
 
        // A null remindId leaves slot 7 NULL, and readEntity turns that back into null rather than
        // 0.
        Long remindId = entity.getRemindId();
        if (remindId != null) {
            stmt.bindLong(7, remindId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReminderDetail entity) {
        // Mirrors the SQLiteStatement overload slot for slot; a change to one must go into the
        // other as well.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHour());
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getWeekday());
        stmt.bindLong(5, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(6, entity.getCourseId());
 
        Long remindId = entity.getRemindId();
        if (remindId != null) {
            stmt.bindLong(7, remindId);
        }
    }

    /** @inheritdoc */
    @Override
    public ReminderDetail readEntity(Cursor cursor, int offset) {
        // Rebuilds an entity from the row at offset. For example, at offset 0, courseId comes from
        // column 5 and remindId from column 6, or null if that column is NULL.
        ReminderDetail entity = new ReminderDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // hour
            cursor.getInt(offset + 2), // minute
            cursor.getInt(offset + 3), // weekday
            cursor.getShort(offset + 4) != 0, // isChecked
            cursor.getInt(offset + 5), // courseId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // remindId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReminderDetail entity, int offset) {
        // Overwrites every field of the given instance, including setting id and remindId to null
        // for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHour(cursor.getInt(offset + 1));
        entity.setMinute(cursor.getInt(offset + 2));
        entity.setWeekday(cursor.getInt(offset + 3));
        entity.setIsChecked(cursor.getShort(offset + 4) != 0);
        entity.setCourseId(cursor.getInt(offset + 5));
        entity.setRemindId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }

    @Override
    public boolean hasKey(ReminderDetail entity) {
        // Only id is checked, and the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
