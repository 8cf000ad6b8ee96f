package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;

import org.a.a.a.c_2;
import org.a.a.f;

/**
 * DAO for table "FITNESS_USER".
*/
public class FitnessUserDao extends org.a.a.a_2 {

    /**
     * Must match the table name used in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "FITNESS_USER";

    /**
     * Properties of entity FitnessUser.
     */
    public static class Properties {
        /**
         * The first argument of each entry is the column's position and the cursor index read in
         * b, and it is one less than the bind index. For example, Hour is 13, is read at cursor 13
         * and is bound at 14.
         */
        public final static f Id = new f(0, Long.class, "id", true, "_id");
        public final static f DeviceId = new f(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static f Name = new f(2, String.class, "name", false, "NAME");
        public final static f Age = new f(3, int.class, "age", false, "AGE");
        public final static f Gender = new f(4, int.class, "gender", false, "GENDER");
        public final static f Height = new f(5, String.class, "height", false, "HEIGHT");
        public final static f HeightUnit = new f(6, int.class, "heightUnit", false, "HEIGHT_UNIT");
        public final static f Weight = new f(7, String.class, "weight", false, "WEIGHT");
        public final static f WeightUnit = new f(8, int.class, "weightUnit", false, "WEIGHT_UNIT");
        public final static f Level = new f(9, int.class, "level", false, "LEVEL");
        public final static f Growth = new f(10, int.class, "growth", false, "GROWTH");
        public final static f Icon = new f(11, String.class, "icon", false, "ICON");
        public final static f Description = new f(12, String.class, "description", false, "DESCRIPTION");
        public final static f Hour = new f(13, int.class, "hour", false, "HOUR");
    }

    public FitnessUserDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        StringBuilder constraint = new StringBuilder();
        
        // The String fields (DEVICE_ID, NAME, HEIGHT, WEIGHT, ICON, DESCRIPTION) are the only
        // nullable columns besides _id. Every int field is NOT NULL.
        db.a(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"FITNESS_USER\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"DEVICE_ID\" TEXT,").append("\"NAME\" TEXT,").append("\"AGE\" INTEGER NOT NULL ,").append("\"GENDER\" INTEGER NOT NULL ,").append("\"HEIGHT\" TEXT,").append("\"HEIGHT_UNIT\" INTEGER NOT NULL ,").append("\"WEIGHT\" TEXT,").append("\"WEIGHT_UNIT\" INTEGER NOT NULL ,").append("\"LEVEL\" INTEGER NOT NULL ,").append("\"GROWTH\" INTEGER NOT NULL ,").append("\"ICON\" TEXT,").append("\"DESCRIPTION\" TEXT,").append("\"HOUR\" INTEGER NOT NULL );").toString());

    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        db.a("DROP TABLE IF EXISTS \"FITNESS_USER\"");
    }

    /** Binds the entity's values to an Android statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object object) {
        FitnessUser entity = (FitnessUser) object;
        // Cleared first so that any null String field left unbound is written as NULL rather than
        // a value kept from an earlier row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the primary key NULL, so SQLite assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        // Each String is bound only when non-null. b maps a NULL column back to null, so null
        // survives a round trip.
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getGender());
 
        // Height and weight are stored as text exactly as the entity holds them. Their units are
        // separate integer columns, bound at 7 and 9.
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(6, height);
        }
        stmt.bindLong(7, entity.getHeightUnit());
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(8, weight);
        }
        stmt.bindLong(9, entity.getWeightUnit());
        stmt.bindLong(10, entity.getLevel());
        stmt.bindLong(11, entity.getGrowth());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(12, icon);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(13, description);
        }
        stmt.bindLong(14, entity.getHour());
    }

    /** Binds the entity's values to a database statement. */
    @Override
    protected final void a(c_2 stmt, Object object) {
        FitnessUser entity = (FitnessUser) object;
        // Bind indices here must stay identical to the overload above, including the gaps skipped
        // for null Strings.
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.a(2, deviceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(3, name);
        }
        stmt.a(4, entity.getAge());
        stmt.a(5, entity.getGender());
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.a(6, height);
        }
        stmt.a(7, entity.getHeightUnit());
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.a(8, weight);
        }
        stmt.a(9, entity.getWeightUnit());
        stmt.a(10, entity.getLevel());
        stmt.a(11, entity.getGrowth());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.a(12, icon);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.a(13, description);
        }
        stmt.a(14, entity.getHour());
    }

    /** Reads the key from the first column. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    
    
    /** Reads an entity from the current cursor row. */
    @Override
    public final Object b(Cursor cursor) {
        // Constructor arguments must follow the column order 0 to 13. Swapping two int or two
        // String arguments would still compile but would misplace data.
        fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser entity = new fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : cursor.getString(1), // deviceId
            cursor.isNull(2) ? null : cursor.getString(2), // name
            cursor.getInt(3), // age
            cursor.getInt(4), // gender
            cursor.isNull(5) ? null : cursor.getString(5), // height
            cursor.getInt(6), // heightUnit
            cursor.isNull(7) ? null : cursor.getString(7), // weight
            cursor.getInt(8), // weightUnit
            cursor.getInt(9), // level
            cursor.getInt(10), // growth
            cursor.isNull(11) ? null : cursor.getString(11), // icon
            cursor.isNull(12) ? null : cursor.getString(12), // description
            cursor.getInt(13) // hour
        );
        return entity;
    }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Object a(Object object, long rowId) {
        ((FitnessUser) object).setId(rowId);
        // The key returned is the same row id just written into the entity.
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public final Object a(Object object) {
        FitnessUser entity = (FitnessUser) object;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
