/*
 * Maps WeekPlan objects to the WEEK_PLAN table of fitness-db and back. DaoMaster calls createTable
 * and dropTable; the two bindValues methods write an entity into a prepared insert or update
 * statement by column position, and the two readEntity methods build or refill an entity from a
 * cursor row starting at a given column offset. Columns 0 to 9 are numbered the same way in the
 * Properties ordinals, the CREATE TABLE text, the bind indices (ordinal plus one) and the cursor
 * offsets, so adding or moving a column means changing all four together.
 */
package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WEEK_PLAN". One row per device id.
*/
public class WeekPlanDao extends AbstractDao<WeekPlan, Long> {

    public static final String TABLENAME = "WEEK_PLAN";

    /**
     * Properties of entity WeekPlan.
     */
    public static class Properties {
        /**
         * Each property gives the ordinal, Java type, field name, primary-key flag and column
         * name; queries build conditions from these, for example Properties.Days.eq(7).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property deviceIdProperty = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property CreateTimes = new Property(2, long.class, "createTimes", false, "CREATE_TIMES");
        public final static Property FinishTimes = new Property(3, long.class, "finishTimes", false, "FINISH_TIMES");
        public final static Property StartDay = new Property(4, int.class, "startDay", false, "START_DAY");
        public final static Property Days = new Property(5, int.class, "days", false, "DAYS");
        public final static Property Vitality = new Property(6, boolean.class, "vitality", false, "VITALITY");
        public final static Property Notify = new Property(7, boolean.class, "notify", false, "NOTIFY");
        public final static Property StartTime = new Property(8, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(9, long.class, "endTime", false, "END_TIME");
    }

    public WeekPlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        // Columns for primitive fields are NOT NULL; only _id and DEVICE_ID can hold NULL,
        // matching the Long and String fields.
        db.execSQL("CREATE TABLE \"WEEK_PLAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"CREATE_TIMES\" INTEGER NOT NULL ," + // 2: createTimes
                "\"FINISH_TIMES\" INTEGER NOT NULL ," + // 3: finishTimes
                "\"START_DAY\" INTEGER NOT NULL ," + // 4: startDay
                "\"DAYS\" INTEGER NOT NULL ," + // 5: days
                "\"VITALITY\" INTEGER NOT NULL ," + // 6: vitality
                "\"NOTIFY\" INTEGER NOT NULL ," + // 7: notify
                "\"START_TIME\" INTEGER NOT NULL ," + // 8: startTime
                "\"END_TIME\" INTEGER NOT NULL );"); // 9: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        db.execSQL("DROP TABLE IF EXISTS \"WEEK_PLAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeekPlan entity) {
        // Statements are reused between entities, so old bindings are cleared first; otherwise a
        // null deviceId would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, that is NULL, so SQLite assigns the next AUTOINCREMENT key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.getCreateTimes());
        stmt.bindLong(4, entity.getFinishTimes());
        stmt.bindLong(5, entity.getStartDay());
        stmt.bindLong(6, entity.getDays());
        // Booleans are stored as 1 or 0.
        stmt.bindLong(7, entity.isVitality() ? 1L: 0L);
        stmt.bindLong(8, entity.isNotify() ? 1L: 0L);
        stmt.bindLong(9, entity.getStartTime());
        stmt.bindLong(10, entity.getEndTime());
    }

    /**
     * This overload makes the same bindings as the one above but for a raw Android
     * SQLiteStatement; the two must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeekPlan entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.getCreateTimes());
        stmt.bindLong(4, entity.getFinishTimes());
        stmt.bindLong(5, entity.getStartDay());
        stmt.bindLong(6, entity.getDays());
        stmt.bindLong(7, entity.isVitality() ? 1L: 0L);
        stmt.bindLong(8, entity.isNotify() ? 1L: 0L);
        stmt.bindLong(9, entity.getStartTime());
        stmt.bindLong(10, entity.getEndTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, which lets the same code read a
        // row whose first columns belong to another entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WeekPlan readEntity(Cursor cursor, int offset) {
        // Columns are read in constructor-argument order; NOT NULL columns are read without null
        // checks, and any nonzero boolean column reads as true.
        WeekPlan entity = new WeekPlan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.getLong(offset + 2), // createTimes
            cursor.getLong(offset + 3), // finishTimes
            cursor.getInt(offset + 4), // startDay
            cursor.getInt(offset + 5), // days
            cursor.getShort(offset + 6) != 0, // vitality
            cursor.getShort(offset + 7) != 0, // notify
            cursor.getLong(offset + 8), // startTime
            cursor.getLong(offset + 9) // endTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WeekPlan entity, int offset) {
        // Refills an existing object in place, for example when the DAO refreshes an entity it
        // already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTimes(cursor.getLong(offset + 2));
        entity.setFinishTimes(cursor.getLong(offset + 3));
        entity.setStartDay(cursor.getInt(offset + 4));
        entity.setDays(cursor.getInt(offset + 5));
        entity.setVitality(cursor.getShort(offset + 6) != 0);
        entity.setNotify(cursor.getShort(offset + 7) != 0);
        entity.setStartTime(cursor.getLong(offset + 8));
        entity.setEndTime(cursor.getLong(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WeekPlan entity, long rowId) {
        // After an insert, the new rowid becomes the id (for example 5), so the object can later
        // be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WeekPlan entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeekPlan entity) {
        // A WeekPlan without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
