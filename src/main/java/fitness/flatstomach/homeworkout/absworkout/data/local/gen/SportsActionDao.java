/*
 * Maps SportsAction objects to the SPORTS_ACTION table. The two bindValues overloads copy an
 * entity into statement slots 1 to 10, binding each String only when it is non-null. The
 * readEntity pair reads cursor offsets 0 to 9 back, turning NULL columns into null. Slot n always
 * corresponds to offset n - 1 and to Properties ordinal n - 1. updateKeyAfterInsert stores the row
 * id of a new row on the entity, which getKey and hasKey then report.
 */
package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps SportsAction to SPORTS_ACTION. The six String fields and the Long id may be null, while the
 * four int fields are always bound. Both binders and readEntity must keep that split.
 */
public class SportsActionDao extends AbstractDao<SportsAction, Long> {

    public static final String TABLENAME = "SPORTS_ACTION";

    /**
     * Properties of entity SportsAction, mapped to their column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 fix the positions used everywhere. actionId, speed and duration are
         * primitive ints at ordinals 1, 7 and 8, and the remaining non-key fields are Strings.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property actionId = new Property(1, int.class, "actionId", false, "ACTION_ID");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property unit = new Property(3, String.class, "unit", false, "UNIT");
        public final static Property imagePath = new Property(4, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property videoPath = new Property(5, String.class, "videoPath", false, "VIDEO_PATH");
        public final static Property coach = new Property(6, String.class, "coach", false, "COACH");
        public final static Property speed = new Property(7, int.class, "speed", false, "SPEED");
        public final static Property duration = new Property(8, int.class, "duration", false, "DURATION");
        public final static Property descriptionName = new Property(9, String.class, "descriptionName", false, "DESCRIPTION_NAME");
    }


    /**
     * Hands the config and session to AbstractDao, which supplies the database and statements that
     * the methods below use.
     */
    public SportsActionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SportsAction entity) {
        // A null entity yields null, the same as an entity whose id is unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column at offset is read; a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SportsAction entity, long rowId) {
        // The base class passes the row id of a just-inserted row; storing it lets later update or
        // delete calls on this same object find the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportsAction entity) {
        // Clearing is needed because seven slots may be skipped below; without it, a skipped slot
        // would keep the value of the previous binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // actionId is a primitive int, so it is always bound, even when it is 0.
        stmt.bindLong(2, entity.getActionId());
 
        // Null strings stay NULL in the row and come back as null from readEntity.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(5, imagePath);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(6, videoPath);
        }
 
        String coach = entity.getCoach();
        if (coach != null) {
            stmt.bindString(7, coach);
        }
        // speed and duration are always bound; slots 8 and 9 sit between the coach and
        // descriptionName strings.
        stmt.bindLong(8, entity.getSpeed());
        stmt.bindLong(9, entity.getDuration());
 
        // descriptionName takes the last slot, 10, which is offset 9 in readEntity.
        String descriptionName = entity.getDescriptionName();
        if (descriptionName != null) {
            stmt.bindString(10, descriptionName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SportsAction entity) {
        // Uses the same slots and null checks as the SQLiteStatement overload; the two must change
        // together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getActionId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(5, imagePath);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(6, videoPath);
        }
 
        String coach = entity.getCoach();
        if (coach != null) {
            stmt.bindString(7, coach);
        }
        stmt.bindLong(8, entity.getSpeed());
        stmt.bindLong(9, entity.getDuration());
 
        String descriptionName = entity.getDescriptionName();
        if (descriptionName != null) {
            stmt.bindString(10, descriptionName);
        }
    }

    /** @inheritdoc */
    @Override
    public SportsAction readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at offset. At offset 0, name is column 2 and
        // descriptionName is column 9; at offset 4, they shift to columns 6 and 13.
        SportsAction entity = new SportsAction( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // actionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // unit
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imagePath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // videoPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coach
            cursor.getInt(offset + 7), // speed
            cursor.getInt(offset + 8), // duration
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // descriptionName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SportsAction entity, int offset) {
        // Overwrites every field of the given object, setting each String to null when its column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActionId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImagePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideoPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoach(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpeed(cursor.getInt(offset + 7));
        entity.setDuration(cursor.getInt(offset + 8));
        entity.setDescriptionName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    public boolean hasKey(SportsAction entity) {
        // Only id is checked, and the entity itself must be non-null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write keys back and refill entities in place through
        // the setters used above.
        return true;
    }
    
}
