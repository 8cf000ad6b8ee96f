package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.WorkoutTime;
import fitness.flatstomach.homeworkout.absworkout.data.model.WorkoutTimeConverter;

import java.util.List;

import org.a.a.a.c_2;
import org.a.a.f;

/**
 * DAO for table "DAY_RECORD".
*/
public class DayRecordDao extends org.a.a.a_2 {

    /**
     * Must match the table name used in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "DAY_RECORD";

    /**
     * Properties of entity DayRecord.
     */
    public static class Properties {
        /**
         * The first argument of each entry is the column's position and the cursor index read in
         * b, and it is one less than the bind index. For example, HourList is 2, is read at cursor
         * 2 and is bound at 3.
         */
        public final static f Id = new f(0, Long.class, "id", true, "_id");
        public final static f Date = new f(1, java.util.Date.class, "date", false, "DATE");
        public final static f HourList = new f(2, String.class, "hourList", false, "HOUR_LIST");
        public final static f IsFinish = new f(3, boolean.class, "isFinish", false, "IS_FINISH");
        public final static f IsVitality = new f(4, boolean.class, "isVitality", false, "IS_VITALITY");
        public final static f FinishTimes = new f(5, int.class, "finishTimes", false, "FINISH_TIMES");
        public final static f Calories = new f(6, int.class, "calories", false, "CALORIES");
        public final static f Time = new f(7, long.class, "time", false, "TIME");
    }

    /**
     * One converter serves both bind methods and b. The string convertToDatabaseValue writes must
     * therefore be one that convertToEntityProperty reads back into the same list.
     */
    private final WorkoutTimeConverter hourConverter = new WorkoutTimeConverter();

    public DayRecordDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        StringBuilder constraint = new StringBuilder();
        
        // DATE and HOUR_LIST are the only nullable columns besides _id. The four counters and
        // flags are NOT NULL and always bound.
        db.a(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"DAY_RECORD\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"DATE\" INTEGER,").append("\"HOUR_LIST\" TEXT,").append("\"IS_FINISH\" INTEGER NOT NULL ,").append("\"IS_VITALITY\" INTEGER NOT NULL ,").append("\"FINISH_TIMES\" INTEGER NOT NULL ,").append("\"CALORIES\" INTEGER NOT NULL ,").append("\"TIME\" INTEGER NOT NULL );").toString());

    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        db.a("DROP TABLE IF EXISTS \"DAY_RECORD\"");
    }

    /** Binds the entity's values to an Android statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object object) {
        DayRecord entity = (DayRecord) object;
        // Cleared first so that a null date, list or id left unbound is written as NULL rather
        // than a value kept from an earlier row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the primary key NULL, so SQLite assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
 
        List<WorkoutTime> hourList = entity.getHourList();
        // A null list skips the converter and leaves HOUR_LIST NULL. b then yields a null list
        // without calling the converter.
        if (hourList != null) {
            stmt.bindString(3, hourConverter.convertToDatabaseValue(hourList));
        }
        // Stored as 1 or 0; b treats any non-zero value as true.
        stmt.bindLong(4, entity.getIsFinish() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsVitality() ? 1L: 0L);
        stmt.bindLong(6, entity.getFinishTimes());
        stmt.bindLong(7, entity.getCalories());
        stmt.bindLong(8, entity.getTime());
    }

    /** Binds the entity's values to a database statement. */
    @Override
    protected final void a(c_2 stmt, Object object) {
        DayRecord entity = (DayRecord) object;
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
 
        List<WorkoutTime> hourList = entity.getHourList();
        if (hourList != null) {
            stmt.a(3, hourConverter.convertToDatabaseValue(hourList));
        }
        stmt.a(4, entity.getIsFinish() ? 1L: 0L);
        stmt.a(5, entity.getIsVitality() ? 1L: 0L);
        stmt.a(6, entity.getFinishTimes());
        stmt.a(7, entity.getCalories());
        stmt.a(8, entity.getTime());
    }

    /** Reads the key from the first column. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    
    
    /** Reads an entity from the current cursor row. */
    @Override
    public final Object b(Cursor cursor) {
        // Constructor arguments must follow the column order 0 to 7.
        fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord entity = new fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : new java.util.Date(cursor.getLong(1)), // date
            cursor.isNull(2) ? null : hourConverter.convertToEntityProperty(cursor.getString(2)), // hourList
            cursor.getShort(3) != 0, // isFinish
            cursor.getShort(4) != 0, // isVitality
            cursor.getInt(5), // finishTimes
            cursor.getInt(6), // calories
            cursor.getLong(7) // time
        );
        return entity;
    }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Object a(Object object, long rowId) {
        ((DayRecord) object).setId(rowId);
        // The key returned is the same row id just written into the entity.
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public final Object a(Object object) {
        DayRecord entity = (DayRecord) object;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
