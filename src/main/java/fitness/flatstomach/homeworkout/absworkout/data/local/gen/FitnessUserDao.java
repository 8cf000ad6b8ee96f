/*
 * Maps FitnessUser objects to and from rows of the FITNESS_USER SQLite table through greenDAO's
 * AbstractDao. createTable defines fourteen columns in the same order as Properties. The two
 * bindValues overloads write an entity into a prepared statement at bind index position + 1, and
 * the two readEntity methods read the columns back at cursor index offset + position. After an
 * insert, updateKeyAfterInsert copies the new row id into the entity, so getKey and hasKey then
 * report it as stored. Column order in createTable, Properties, the bind indexes and the cursor
 * offsets must all change together.
 */
package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FITNESS_USER".
*/
public class FitnessUserDao extends AbstractDao<FitnessUser, Long> {

    /**
     * The SQL strings in createTable and dropTable spell this name out themselves, so a rename has
     * to change them as well.
     */
    public static final String TABLENAME = "FITNESS_USER";

    /**
     * Properties of entity FitnessUser.
     */
    public static class Properties {
        /**
         * The first argument of each entry is the column's position and the cursor index read in
         * readEntity, and it is one less than the bind index. For example, Hour is 13, is read at cursor 13
         * and is bound at 14.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Age = new Property(3, int.class, "age", false, "AGE");
        public final static Property Gender = new Property(4, int.class, "gender", false, "GENDER");
        /**
         * Height and Weight are Strings kept in TEXT columns, and each one's unit sits in the int
         * column right after it.
         */
        public final static Property Height = new Property(5, String.class, "height", false, "HEIGHT");
        public final static Property HeightUnit = new Property(6, int.class, "heightUnit", false, "HEIGHT_UNIT");
        public final static Property Weight = new Property(7, String.class, "weight", false, "WEIGHT");
        public final static Property WeightUnit = new Property(8, int.class, "weightUnit", false, "WEIGHT_UNIT");
        public final static Property Level = new Property(9, int.class, "level", false, "LEVEL");
        public final static Property Growth = new Property(10, int.class, "growth", false, "GROWTH");
        public final static Property Icon = new Property(11, String.class, "icon", false, "ICON");
        public final static Property Description = new Property(12, String.class, "description", false, "DESCRIPTION");
        /**
         * A new property would take position 14 and bind index 15, and it would have to be
         * appended to createTable, both bindValues overloads and both readEntity methods.
         */
        public final static Property Hour = new Property(13, int.class, "hour", false, "HOUR");
    }

    /**
     * The DaoConfig and session are passed straight to AbstractDao, which keeps them for its own
     * insert and query work.
     */
    public FitnessUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        // The builder stays empty, so appending it adds nothing and the statement begins CREATE
        // TABLE "FITNESS_USER" (.
        StringBuilder constraint = new StringBuilder();
        
        // There is no IF NOT EXISTS, so running this on a database that already has the table
        // fails. The int columns are NOT NULL because bindValues always binds them, while the
        // String columns allow NULL for unset fields.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"FITNESS_USER\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"DEVICE_ID\" TEXT,").append("\"NAME\" TEXT,").append("\"AGE\" INTEGER NOT NULL ,").append("\"GENDER\" INTEGER NOT NULL ,").append("\"HEIGHT\" TEXT,").append("\"HEIGHT_UNIT\" INTEGER NOT NULL ,").append("\"WEIGHT\" TEXT,").append("\"WEIGHT_UNIT\" INTEGER NOT NULL ,").append("\"LEVEL\" INTEGER NOT NULL ,").append("\"GROWTH\" INTEGER NOT NULL ,").append("\"ICON\" TEXT,").append("\"DESCRIPTION\" TEXT,").append("\"HOUR\" INTEGER NOT NULL );").toString());

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        // IF EXISTS makes this a no-op instead of an error when the table is absent.
        db.execSQL("DROP TABLE IF EXISTS \"FITNESS_USER\"");
    }

    /** Binds the entity's values to an Android statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FitnessUser entity) {
        // The statement is reused from one entity to the next. Without this call, a null field
        // would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, index 1 stays NULL and SQLite's AUTOINCREMENT assigns a new row id,
        // which updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        // Each String is bound only when non-null. readEntity maps a NULL column back to null, so null
        // survives a round trip.
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // Primitive fields are bound every time with no null check, so an unset age is stored as
        // 0, never as NULL.
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getGender());
 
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
    protected final void bindValues(DatabaseStatement stmt, FitnessUser entity) {
        // This overload mirrors the SQLiteStatement one index for index. A change to either one
        // must be made in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getGender());
 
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

    /** Reads the key from the first column. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway into a wider row. With offset 3, for
        // example, the key is read at cursor index 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** Reads an entity from the current cursor row. */
    @Override
    public FitnessUser readEntity(Cursor cursor, int offset) {
        // Arguments follow Property order. The int columns are read without a null check because
        // the table declares them NOT NULL. With offset 0, cursor index 13 becomes hour.
        fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser entity = new fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // age
            cursor.getInt(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // height
            cursor.getInt(offset + 6), // heightUnit
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // weight
            cursor.getInt(offset + 8), // weightUnit
            cursor.getInt(offset + 9), // level
            cursor.getInt(offset + 10), // growth
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // icon
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // description
            cursor.getInt(offset + 13) // hour
        );
        return entity;
    }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Long updateKeyAfterInsert(FitnessUser entity, long rowId) {
        // Setting the id here makes later calls to getKey and hasKey see the stored row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(FitnessUser entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(Cursor cursor, FitnessUser entity, int offset) {
        // Refills an existing object in place with the same columns and null handling as the
        // constructor form above. Keep the two in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAge(cursor.getInt(offset + 3));
        entity.setGender(cursor.getInt(offset + 4));
        entity.setHeight(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeightUnit(cursor.getInt(offset + 6));
        entity.setWeight(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWeightUnit(cursor.getInt(offset + 8));
        entity.setLevel(cursor.getInt(offset + 9));
        entity.setGrowth(cursor.getInt(offset + 10));
        entity.setIcon(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDescription(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHour(cursor.getInt(offset + 13));
     }

    @Override
    public boolean hasKey(FitnessUser entity) {
        // Returns true once an id is set, either by the caller or by updateKeyAfterInsert. It
        // reads entity.getId() directly, so it needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class it may write into existing FitnessUser objects, for
        // example to set the key after an insert.
        return true;
    }
    
}
