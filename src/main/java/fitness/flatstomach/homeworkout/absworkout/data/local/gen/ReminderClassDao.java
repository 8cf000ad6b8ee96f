package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;

import org.a.a.a.c_2;
import org.a.a.f;

/**
 * DAO for table "REMINDER_CLASS".
*/
public class ReminderClassDao extends org.a.a.a_2 {

    /**
     * Must match the table name used in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "REMINDER_CLASS";

    /**
     * Properties of entity ReminderClass.
     */
    public static class Properties {
        /**
         * The first argument of each entry is the column's position and the cursor index read in
         * b. Minute is 4, so it is bound at 5.
         */
        public final static f Id = new f(0, Long.class, "id", true, "_id");
        public final static f IsChecked = new f(1, boolean.class, "isChecked", false, "IS_CHECKED");
        public final static f CourseId = new f(2, int.class, "courseId", false, "COURSE_ID");
        public final static f Hour = new f(3, int.class, "hour", false, "HOUR");
        public final static f Minute = new f(4, int.class, "minute", false, "MINUTE");
    }

    public ReminderClassDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        StringBuilder constraint = new StringBuilder();
        
        // _id is the only nullable column; the flag and the three ints are NOT NULL.
        db.a(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"REMINDER_CLASS\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"IS_CHECKED\" INTEGER NOT NULL ,").append("\"COURSE_ID\" INTEGER NOT NULL ,").append("\"HOUR\" INTEGER NOT NULL ,").append("\"MINUTE\" INTEGER NOT NULL );").toString());

    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        db.a("DROP TABLE IF EXISTS \"REMINDER_CLASS\"");
    }

    /** Binds the entity's values to an Android statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object object) {
        ReminderClass entity = (ReminderClass) object;
        // Cleared first so that a null id left unbound is written as NULL, letting SQLite assign
        // the next row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Stored as 1 or 0; b treats any non-zero value as true.
        stmt.bindLong(2, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
    }

    /** Binds the entity's values to a database statement. */
    @Override
    protected final void a(c_2 stmt, Object object) {
        ReminderClass entity = (ReminderClass) object;
        // Bind indices here must stay identical to the overload above.
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getIsChecked() ? 1L: 0L);
        stmt.a(3, entity.getCourseId());
        stmt.a(4, entity.getHour());
        stmt.a(5, entity.getMinute());
    }

    /** Reads the key from the first column. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    
    
    /** Reads an entity from the current cursor row. */
    @Override
    public final Object b(Cursor cursor) {
        // Constructor arguments must follow the column order 0 to 4. Hour, minute and courseId are
        // all ints, so a swap would not be caught at compile time.
        fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass entity = new fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.getShort(1) != 0, // isChecked
            cursor.getInt(2), // courseId
            cursor.getInt(3), // hour
            cursor.getInt(4) // minute
        );
        return entity;
    }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Object a(Object object, long rowId) {
        ((ReminderClass) object).setId(rowId);
        // The key returned is the same row id just written into the entity.
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public final Object a(Object object) {
        ReminderClass entity = (ReminderClass) object;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
