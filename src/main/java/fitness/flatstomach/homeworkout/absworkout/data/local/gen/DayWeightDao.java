package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;

import org.a.a.a.c_2;
import org.a.a.f;

/**
 * DAO for table "DAY_WEIGHT".
*/
public class DayWeightDao extends org.a.a.a_2 {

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
         * b. Weight is 3, so it is bound at 4.
         */
        public final static f Id = new f(0, Long.class, "id", true, "_id");
        public final static f Date = new f(1, java.util.Date.class, "date", false, "DATE");
        public final static f DateTime = new f(2, long.class, "dateTime", false, "DATE_TIME");
        public final static f Weight = new f(3, float.class, "weight", false, "WEIGHT");
    }

    public DayWeightDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        StringBuilder constraint = new StringBuilder();
        
        // Only DATE and _id are nullable; DATE_TIME and WEIGHT are always bound.
        db.a(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"DAY_WEIGHT\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"DATE\" INTEGER,").append("\"DATE_TIME\" INTEGER NOT NULL ,").append("\"WEIGHT\" REAL NOT NULL );").toString());

    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        db.a("DROP TABLE IF EXISTS \"DAY_WEIGHT\"");
    }

    /** Binds the entity's values to an Android statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object object) {
        DayWeight entity = (DayWeight) object;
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
        // The float is widened to double for the REAL column. b narrows it back with getFloat.
        stmt.bindDouble(4, entity.getWeight());
    }

    /** Binds the entity's values to a database statement. */
    @Override
    protected final void a(c_2 stmt, Object object) {
        DayWeight entity = (DayWeight) object;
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
        // the weight column's index is fixed by the statement's double binding
        stmt.a(entity.getWeight());
    }

    /** Reads the key from the first column. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    
    
    /** Reads an entity from the current cursor row. */
    @Override
    public final Object b(Cursor cursor) {
        // Constructor arguments must follow the column order 0 to 3.
        fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight entity = new fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : new java.util.Date(cursor.getLong(1)), // date
            cursor.getLong(2), // dateTime
            cursor.getFloat(3) // weight
        );
        return entity;
    }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Object a(Object object, long rowId) {
        ((DayWeight) object).setId(rowId);
        // The key returned is the same row id just written into the entity.
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public final Object a(Object object) {
        DayWeight entity = (DayWeight) object;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
