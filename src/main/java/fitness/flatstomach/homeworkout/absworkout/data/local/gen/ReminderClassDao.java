package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REMINDER_CLASS".
*/
public class ReminderClassDao extends AbstractDao<ReminderClass, Long> {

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
         * readEntity. Minute is 4, so it is bound at 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsChecked = new Property(1, boolean.class, "isChecked", false, "IS_CHECKED");
        public final static Property CourseId = new Property(2, int.class, "courseId", false, "COURSE_ID");
        public final static Property Hour = new Property(3, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(4, int.class, "minute", false, "MINUTE");
    }

    public ReminderClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        StringBuilder constraint = new StringBuilder();
        
        // _id is the only nullable column; the flag and the three ints are NOT NULL.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"REMINDER_CLASS\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"IS_CHECKED\" INTEGER NOT NULL ,").append("\"COURSE_ID\" INTEGER NOT NULL ,").append("\"HOUR\" INTEGER NOT NULL ,").append("\"MINUTE\" INTEGER NOT NULL );").toString());

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        db.execSQL("DROP TABLE IF EXISTS \"REMINDER_CLASS\"");
    }

    /** Binds the entity's values to an Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReminderClass entity) {
        // Cleared first so that a null id left unbound is written as NULL, letting SQLite assign
        // the next row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Stored as 1 or 0; readEntity treats any non-zero value as true.
        stmt.bindLong(2, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
    }

    /** Binds the entity's values to a database statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReminderClass entity) {
        // Bind indices here must stay identical to the overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
    }

    /** Reads the key from the first column. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** Reads an entity from the current cursor row. */
    @Override
    public ReminderClass readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the column order 0 to 4. Hour, minute and courseId are
        // all ints, so a swap would not be caught at compile time.
        fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass entity = new fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isChecked
            cursor.getInt(offset + 2), // courseId
            cursor.getInt(offset + 3), // hour
            cursor.getInt(offset + 4) // minute
        );
        return entity;
    }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Long updateKeyAfterInsert(ReminderClass entity, long rowId) {
        entity.setId(rowId);
        // The key returned is the same row id just written into the entity.
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(ReminderClass entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(Cursor cursor, ReminderClass entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsChecked(cursor.getShort(offset + 1) != 0);
        entity.setCourseId(cursor.getInt(offset + 2));
        entity.setHour(cursor.getInt(offset + 3));
        entity.setMinute(cursor.getInt(offset + 4));
     }

    @Override
    public boolean hasKey(ReminderClass entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
