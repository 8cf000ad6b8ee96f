package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;

import java.util.Date;

import org.a.a.a.c_2;
import org.a.a.f;

/**
 * Maps VitalityRecord to VITALITY_RECORD. The id, date and title may be null, while time and
 * growth are always bound.
 */
public class VitalityRecordDao extends org.a.a.a_2 {

    public static final String TABLENAME = "VITALITY_RECORD";

    /**
     * Properties of entity VitalityRecord, mapped to their column names.
     */
    public static class Properties {
        public final static f id = new f(0, Long.class, "id", true, "_id");
        /**
         * Stored as milliseconds since the epoch in an INTEGER column. For example, new Date(1500)
         * is written as 1500 and read back as new Date(1500).
         */
        public final static f date = new f(1, Date.class, "date", false, "DATE");
        public final static f time = new f(2, long.class, "time", false, "TIME");
        public final static f growth = new f(3, int.class, "growth", false, "GROWTH");
        public final static f title = new f(4, String.class, "title", false, "TITLE");
    }


    public VitalityRecordDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        StringBuilder constraint = new StringBuilder("");
        // Fails if VITALITY_RECORD already exists. DATE and TITLE have no NOT NULL, which matches
        // the null checks in the binders.
        db.a("CREATE TABLE " + constraint + "\"VITALITY_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"GROWTH\" INTEGER NOT NULL ," + // 3: growth
                "\"TITLE\" TEXT);"); // 4: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        String sql = "DROP TABLE IF EXISTS \"VITALITY_RECORD\"";
        db.a(sql);
    }
    
    /** @inheritdoc */
    @Override
    public final Object a(Object o) {
        VitalityRecord entity = (VitalityRecord) o;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    /** @inheritdoc */
    @Override
    protected final Object a(Object o, long rowId) {
        ((VitalityRecord) o).setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        VitalityRecord entity = (VitalityRecord) o;
        // Cleared so a null id, date or title is bound as NULL rather than kept from the previous
        // use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Only the millisecond value is stored, and b(Cursor) builds a new Date from it.
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        // time is a primitive long and always bound, so unlike date it is never NULL.
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getGrowth());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void a(c_2 stmt, Object o) {
        VitalityRecord entity = (VitalityRecord) o;
        // Same indices and null rules as the SQLiteStatement binder above.
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Date date = entity.getDate();
        if (date != null) {
            stmt.a(2, date.getTime());
        }
        stmt.a(3, entity.getTime());
        stmt.a(4, entity.getGrowth());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.a(5, title);
        }
    }

    /** @inheritdoc */
    @Override
    public final Object b(Cursor cursor) {
        VitalityRecord entity = new VitalityRecord( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : new Date(cursor.getLong(1)), // date
            cursor.getLong(2), // time
            cursor.getInt(3), // growth
            cursor.isNull(4) ? null : cursor.getString(4) // title
        );
        return entity;
    }
    
}
