package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.Reminder;

import org.a.a.a.c_2;
import org.a.a.f;

/**
 * Maps Reminder entities to the REMINDER table. The column order here, in both binders and in
 * b(Cursor) must stay the same.
 */
public class ReminderDao extends org.a.a.a_2 {

    public static final String TABLENAME = "REMINDER";

    /**
     * Properties of entity Reminder, mapped to their column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor column index and one less than the statement bind index. For
         * example, id is column 0 and bind slot 1.
         */
        public final static f id = new f(0, Long.class, "id", true, "_id");
        public final static f hour = new f(1, int.class, "hour", false, "HOUR");
        public final static f minute = new f(2, int.class, "minute", false, "MINUTE");
        public final static f weekday = new f(3, int.class, "weekday", false, "WEEKDAY");
        public final static f isChecked = new f(4, boolean.class, "isChecked", false, "IS_CHECKED");
    }


    public ReminderDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        StringBuilder constraint = new StringBuilder("");
        // A plain CREATE TABLE fails in SQLite if REMINDER already exists, so call this only when
        // the table is absent. AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        db.a("CREATE TABLE " + constraint + "\"REMINDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUR\" INTEGER NOT NULL ," + // 1: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 2: minute
                "\"WEEKDAY\" INTEGER NOT NULL ," + // 3: weekday
                "\"IS_CHECKED\" INTEGER NOT NULL );"); // 4: isChecked
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        String sql = "DROP TABLE IF EXISTS \"REMINDER\"";
        db.a(sql);
    }
    
    /** @inheritdoc */
    @Override
    public final Object a(Object o) {
        Reminder entity = (Reminder) o;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    /** @inheritdoc */
    @Override
    protected final Object a(Object o, long rowId) {
        ((Reminder) o).setId(rowId);
        // The entity has already been given the new row id above, so after an insert its id is no
        // longer null.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        Reminder entity = (Reminder) o;
        // Cleared first so a skipped null id is bound as NULL rather than left over from an
        // earlier use of the statement. A NULL id lets SQLite assign the next row id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHour());
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getWeekday());
        // Stored as 1 or 0. b(Cursor) reads any nonzero value back as true.
        stmt.bindLong(5, entity.getIsChecked() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void a(c_2 stmt, Object o) {
        Reminder entity = (Reminder) o;
        // Must bind the same indices with the same null rules as the SQLiteStatement binder above.
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getHour());
        stmt.a(3, entity.getMinute());
        stmt.a(4, entity.getWeekday());
        stmt.a(5, entity.getIsChecked() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final Object b(Cursor cursor) {
        Reminder entity = new Reminder( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.getInt(1), // hour
            cursor.getInt(2), // minute
            cursor.getInt(3), // weekday
            cursor.getShort(4) != 0 // isChecked
        );
        return entity;
    }
    
}
