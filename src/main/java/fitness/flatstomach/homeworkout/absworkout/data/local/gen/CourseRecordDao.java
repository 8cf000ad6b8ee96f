package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_RECORD".
*/
public class CourseRecordDao extends AbstractDao<CourseRecord, Long> {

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
         * in createTable and the cursor index read in readEntity, and it is one less than the bind index.
         * For example, Name is 5, is read at cursor 5 and is bound at 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property DateTime = new Property(2, long.class, "dateTime", false, "DATE_TIME");
        public final static Property CourseId = new Property(3, long.class, "courseId", false, "COURSE_ID");
        public final static Property CourseType = new Property(4, long.class, "courseType", false, "COURSE_TYPE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
        public final static Property Calories = new Property(7, int.class, "calories", false, "CALORIES");
        public final static Property IsFinish = new Property(8, boolean.class, "isFinish", false, "IS_FINISH");
    }

    public CourseRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        StringBuilder constraint = new StringBuilder();
        
        // Only the object-typed fields (id, date, name) have nullable columns. Every primitive
        // field is NOT NULL, so its bind below is unconditional.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"COURSE_RECORD\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"DATE\" INTEGER,").append("\"DATE_TIME\" INTEGER NOT NULL ,").append("\"COURSE_ID\" INTEGER NOT NULL ,").append("\"COURSE_TYPE\" INTEGER NOT NULL ,").append("\"NAME\" TEXT,").append("\"TIME\" INTEGER NOT NULL ,").append("\"CALORIES\" INTEGER NOT NULL ,").append("\"IS_FINISH\" INTEGER NOT NULL );").toString());

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        db.execSQL("DROP TABLE IF EXISTS \"COURSE_RECORD\"");
    }

    /** Binds the entity's values to an Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseRecord entity) {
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
            // Stored as epoch milliseconds; readEntity rebuilds the Date from the same number.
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
        // Stored as 1 or 0; readEntity treats any non-zero value as true.
        stmt.bindLong(9, entity.getIsFinish() ? 1L: 0L);
    }

    /** Binds the entity's values to a database statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseRecord entity) {
        // Bind indices here must stay identical to the overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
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
        stmt.bindLong(9, entity.getIsFinish() ? 1L: 0L);
    }

    /** Reads the key from the first column. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** Reads an entity from the current cursor row. */
    @Override
    public CourseRecord readEntity(Cursor cursor, int offset) {
        fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord entity = new fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.getLong(offset + 2), // dateTime
            cursor.getLong(offset + 3), // courseId
            cursor.getLong(offset + 4), // courseType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.getLong(offset + 6), // time
            cursor.getInt(offset + 7), // calories
            cursor.getShort(offset + 8) != 0 // isFinish
        );
        return entity;
    }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Long updateKeyAfterInsert(CourseRecord entity, long rowId) {
        entity.setId(rowId);
        // The key returned is the same row id, e.g. an insert yielding 12 leaves getId() equal to
        // 12.
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(CourseRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(Cursor cursor, CourseRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setDateTime(cursor.getLong(offset + 2));
        entity.setCourseId(cursor.getLong(offset + 3));
        entity.setCourseType(cursor.getLong(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.getLong(offset + 6));
        entity.setCalories(cursor.getInt(offset + 7));
        entity.setIsFinish(cursor.getShort(offset + 8) != 0);
     }

    @Override
    public boolean hasKey(CourseRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
