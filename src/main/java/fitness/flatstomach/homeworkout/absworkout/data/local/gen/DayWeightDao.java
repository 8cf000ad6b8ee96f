package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DAY_WEIGHT".
*/
public class DayWeightDao extends AbstractDao<DayWeight, Long> {

    /**
     * Must match the table name used in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "DAY_WEIGHT";

    /**
     * Properties of entity DayWeight.
     */
    public static class Properties {
        /**
         * The first argument of each entry is the column's position and the cursor index read in
         * readEntity. Weight is 3, so it is bound at 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property DateTime = new Property(2, long.class, "dateTime", false, "DATE_TIME");
        public final static Property Weight = new Property(3, float.class, "weight", false, "WEIGHT");
    }

    public DayWeightDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        StringBuilder constraint = new StringBuilder();
        
        // Only DATE and _id are nullable; DATE_TIME and WEIGHT are always bound.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"DAY_WEIGHT\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"DATE\" INTEGER,").append("\"DATE_TIME\" INTEGER NOT NULL ,").append("\"WEIGHT\" REAL NOT NULL );").toString());

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        db.execSQL("DROP TABLE IF EXISTS \"DAY_WEIGHT\"");
    }

    /** Binds the entity's values to an Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DayWeight entity) {
        // Cleared first so that a null date or id left unbound is written as NULL rather than a
        // value kept from an earlier row.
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
        // The float is widened to double for the REAL column. readEntity narrows it back with getFloat.
        stmt.bindDouble(4, entity.getWeight());
    }

    /** Binds the entity's values to a database statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DayWeight entity) {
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
        stmt.bindDouble(4, entity.getWeight());
    }

    /** Reads the key from the first column. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** Reads an entity from the current cursor row. */
    @Override
    public DayWeight readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the column order 0 to 3.
        fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight entity = new fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.getLong(offset + 2), // dateTime
            cursor.getFloat(offset + 3) // weight
        );
        return entity;
    }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Long updateKeyAfterInsert(DayWeight entity, long rowId) {
        entity.setId(rowId);
        // The key returned is the same row id just written into the entity.
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(DayWeight entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(Cursor cursor, DayWeight entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setDateTime(cursor.getLong(offset + 2));
        entity.setWeight(cursor.getFloat(offset + 3));
     }

    @Override
    public boolean hasKey(DayWeight entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
