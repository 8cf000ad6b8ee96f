/*
 * Maps VitalityRecord objects to the VITALITY_RECORD table, which holds a nullable date, a
 * required long time, an int growth and a nullable title. createTable and dropTable manage the
 * schema, the bindValues overloads write statement slots 1 to 5, and the readEntity pair reads
 * offsets 0 to 4, so slot n always matches offset n - 1. updateKeyAfterInsert saves the row id of
 * a new row on the entity.
 */
package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VitalityRecordDao extends AbstractDao<VitalityRecord, Long> {

    public static final String TABLENAME = "VITALITY_RECORD";

    /**
     * Properties of entity VitalityRecord, mapped to their column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * date and time are separate columns: date may be NULL, but time may not.
         */
        public final static Property date = new Property(1, Date.class, "date", false, "DATE");
        public final static Property time = new Property(2, long.class, "time", false, "TIME");
        public final static Property growth = new Property(3, int.class, "growth", false, "GROWTH");
        public final static Property title = new Property(4, String.class, "title", false, "TITLE");
    }


    public VitalityRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        StringBuilder constraint = new StringBuilder("");
        // DATE and TITLE are the only non-key columns without NOT NULL, which is why the binders
        // check them for null. There is no IF NOT EXISTS, so call this only when the table is
        // absent.
        db.execSQL("CREATE TABLE " + constraint + "\"VITALITY_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"GROWTH\" INTEGER NOT NULL ," + // 3: growth
                "\"TITLE\" TEXT);"); // 4: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        // IF EXISTS keeps this from failing when the table is absent.
        String sql = "DROP TABLE IF EXISTS \"VITALITY_RECORD\"";
        db.execSQL(sql);
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VitalityRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL in the key column yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VitalityRecord entity, long rowId) {
        // Stores the inserted row id on the caller's object, so later updates on it target that
        // row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VitalityRecord entity) {
        // Clearing makes a skipped id, date or title slot NULL, rather than holding a value from
        // an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Only the millisecond value is stored, and readEntity builds a new Date from it.
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        // time is a primitive long and is always bound, unlike date.
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getGrowth());
 
        // A null title leaves slot 5 NULL.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VitalityRecord entity) {
        // Uses the same slots and conversions as the SQLiteStatement overload; the two must stay
        // in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getGrowth());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
    }

    /** @inheritdoc */
    @Override
    public VitalityRecord readEntity(Cursor cursor, int offset) {
        // Builds a new record from the row at offset. Example: a stored DATE of 86400000 becomes
        // new Date(86400000), one day after the epoch, while a NULL DATE gives null.
        VitalityRecord entity = new VitalityRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)), // date
            cursor.getLong(offset + 2), // time
            cursor.getInt(offset + 3), // growth
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // title
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VitalityRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Sets date to a new Date built from the stored milliseconds, or to null for NULL.
        entity.setDate(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setGrowth(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    public boolean hasKey(VitalityRecord entity) {
        // Only id is checked, and the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write the key back and refill entities through the
        // setters.
        return true;
    }
    
}
