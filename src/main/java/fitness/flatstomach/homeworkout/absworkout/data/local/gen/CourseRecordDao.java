package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;

import org.a.a.a.c_2;
import org.a.a.f;

/**
 * DAO for table "COURSE_RECORD".
*/
public class CourseRecordDao extends org.a.a.a_2 {

    /**
     * Must match the table name used in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "COURSE_RECORD";

    /**
     * Properties of entity CourseRecord.
     */
    public static class Properties {
        /**
         * The first argument of each entry is the column's position. It matches the column order
         * in createTable and the cursor index read in b, and it is one less than the bind index.
         * For example, Name is 5, is read at cursor 5 and is bound at 6.
         */
        public final static f Id = new f(0, Long.class, "id", true, "_id");
        public final static f Date = new f(1, java.util.Date.class, "date", false, "DATE");
        public final static f DateTime = new f(2, long.class, "dateTime", false, "DATE_TIME");
        public final static f CourseId = new f(3, long.class, "courseId", false, "COURSE_ID");
        public final static f CourseType = new f(4, long.class, "courseType", false, "COURSE_TYPE");
        public final static f Name = new f(5, String.class, "name", false, "NAME");
        public final static f Time = new f(6, long.class, "time", false, "TIME");
        public final static f Calories = new f(7, int.class, "calories", false, "CALORIES");
        public final static f IsFinish = new f(8, boolean.class, "isFinish", false, "IS_FINISH");
    }

    public CourseRecordDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        StringBuilder constraint = new StringBuilder();
        
        // Only the object-typed fields (id, date, name) have nullable columns. Every primitive
        // field is NOT NULL, so its bind below is unconditional.
        db.a(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"COURSE_RECORD\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"DATE\" INTEGER,").append("\"DATE_TIME\" INTEGER NOT NULL ,").append("\"COURSE_ID\" INTEGER NOT NULL ,").append("\"COURSE_TYPE\" INTEGER NOT NULL ,").append("\"NAME\" TEXT,").append("\"TIME\" INTEGER NOT NULL ,").append("\"CALORIES\" INTEGER NOT NULL ,").append("\"IS_FINISH\" INTEGER NOT NULL );").toString());

    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        db.a("DROP TABLE IF EXISTS \"COURSE_RECORD\"");
    }

    /** Binds the entity's values to an Android statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object object) {
        CourseRecord entity = (CourseRecord) object;
        // Cleared first so that a null field left unbound is written as NULL rather than a value
        // kept from an earlier row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the primary key NULL, so SQLite assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as epoch milliseconds; b rebuilds the Date from the same number.
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getDateTime());
        stmt.bindLong(4, entity.getCourseId());
        stmt.bindLong(5, entity.getCourseType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getTime());
        stmt.bindLong(8, entity.getCalories());
        // Stored as 1 or 0; b treats any non-zero value as true.
        stmt.bindLong(9, entity.getIsFinish() ? 1L: 0L);
    }

    /** Binds the entity's values to a database statement. */
    @Override
    protected final void a(c_2 stmt, Object object) {
        CourseRecord entity = (CourseRecord) object;
        // Bind indices here must stay identical to the overload above.
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.a(2, date.getTime());
        }
        stmt.a(3, entity.getDateTime());
        stmt.a(4, entity.getCourseId());
        stmt.a(5, entity.getCourseType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(6, name);
        }
        stmt.a(7, entity.getTime());
        stmt.a(8, entity.getCalories());
        stmt.a(9, entity.getIsFinish() ? 1L: 0L);
    }

    /** Reads the key from the first column. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    
    
    /** Reads an entity from the current cursor row. */
    @Override
    public final Object b(Cursor cursor) {
        fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord entity = new fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : new java.util.Date(cursor.getLong(1)), // date
            cursor.getLong(2), // dateTime
            cursor.getLong(3), // courseId
            cursor.getLong(4), // courseType
            cursor.isNull(5) ? null : cursor.getString(5), // name
            cursor.getLong(6), // time
            cursor.getInt(7), // calories
            cursor.getShort(8) != 0 // isFinish
        );
        return entity;
    }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Object a(Object object, long rowId) {
        ((CourseRecord) object).setId(rowId);
        // The key returned is the same row id, e.g. an insert yielding 12 leaves getId() equal to
        // 12.
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public final Object a(Object object) {
        CourseRecord entity = (CourseRecord) object;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
