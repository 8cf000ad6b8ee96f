package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.WorkoutTime;
import fitness.flatstomach.homeworkout.absworkout.data.model.WorkoutTimeConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DAY_RECORD".
*/
public class DayRecordDao extends AbstractDao<DayRecord, Long> {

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
         * readEntity, and it is one less than the bind index. For example, HourList is 2, is read at cursor
         * 2 and is bound at 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property HourList = new Property(2, String.class, "hourList", false, "HOUR_LIST");
        public final static Property IsFinish = new Property(3, boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property IsVitality = new Property(4, boolean.class, "isVitality", false, "IS_VITALITY");
        public final static Property FinishTimes = new Property(5, int.class, "finishTimes", false, "FINISH_TIMES");
        public final static Property Calories = new Property(6, int.class, "calories", false, "CALORIES");
        public final static Property Time = new Property(7, long.class, "time", false, "TIME");
    }

    /**
     * One converter serves both bind methods and readEntity. The string convertToDatabaseValue writes must
     * therefore be one that convertToEntityProperty reads back into the same list.
     */
    private final WorkoutTimeConverter hourConverter = new WorkoutTimeConverter();

    public DayRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        StringBuilder constraint = new StringBuilder();
        
        // DATE and HOUR_LIST are the only nullable columns besides _id. The four counters and
        // flags are NOT NULL and always bound.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"DAY_RECORD\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"DATE\" INTEGER,").append("\"HOUR_LIST\" TEXT,").append("\"IS_FINISH\" INTEGER NOT NULL ,").append("\"IS_VITALITY\" INTEGER NOT NULL ,").append("\"FINISH_TIMES\" INTEGER NOT NULL ,").append("\"CALORIES\" INTEGER NOT NULL ,").append("\"TIME\" INTEGER NOT NULL );").toString());

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        db.execSQL("DROP TABLE IF EXISTS \"DAY_RECORD\"");
    }

    /** Binds the entity's values to an Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DayRecord entity) {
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
        // A null list skips the converter and leaves HOUR_LIST NULL. readEntity then yields a null list
        // without calling the converter.
        if (hourList != null) {
            stmt.bindString(3, hourConverter.convertToDatabaseValue(hourList));
        }
        // Stored as 1 or 0; readEntity treats any non-zero value as true.
        stmt.bindLong(4, entity.getIsFinish() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsVitality() ? 1L: 0L);
        stmt.bindLong(6, entity.getFinishTimes());
        stmt.bindLong(7, entity.getCalories());
        stmt.bindLong(8, entity.getTime());
    }

    /** Binds the entity's values to a database statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DayRecord entity) {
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
 
        List<WorkoutTime> hourList = entity.getHourList();
        if (hourList != null) {
            stmt.bindString(3, hourConverter.convertToDatabaseValue(hourList));
        }
        stmt.bindLong(4, entity.getIsFinish() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsVitality() ? 1L: 0L);
        stmt.bindLong(6, entity.getFinishTimes());
        stmt.bindLong(7, entity.getCalories());
        stmt.bindLong(8, entity.getTime());
    }

    /** Reads the key from the first column. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** Reads an entity from the current cursor row. */
    @Override
    public DayRecord readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the column order 0 to 7.
        fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord entity = new fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : hourConverter.convertToEntityProperty(cursor.getString(offset + 2)), // hourList
            cursor.getShort(offset + 3) != 0, // isFinish
            cursor.getShort(offset + 4) != 0, // isVitality
            cursor.getInt(offset + 5), // finishTimes
            cursor.getInt(offset + 6), // calories
            cursor.getLong(offset + 7) // time
        );
        return entity;
    }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Long updateKeyAfterInsert(DayRecord entity, long rowId) {
        entity.setId(rowId);
        // The key returned is the same row id just written into the entity.
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(DayRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(Cursor cursor, DayRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setHourList(cursor.isNull(offset + 2) ? null : hourConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setIsFinish(cursor.getShort(offset + 3) != 0);
        entity.setIsVitality(cursor.getShort(offset + 4) != 0);
        entity.setFinishTimes(cursor.getInt(offset + 5));
        entity.setCalories(cursor.getInt(offset + 6));
        entity.setTime(cursor.getLong(offset + 7));
     }

    @Override
    public boolean hasKey(DayRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
