package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;

import org.a.a.a.c_2;
import org.a.a.f;

/**
 * Maps SportsAction to SPORTS_ACTION. The six String fields and the Long id may be null, while the
 * four int fields are always bound. Both binders and b(Cursor) must keep that split.
 */
public class SportsActionDao extends org.a.a.a_2 {

    public static final String TABLENAME = "SPORTS_ACTION";

    /**
     * Properties of entity SportsAction, mapped to their column names.
     */
    public static class Properties {
        /**
         * Ordinal n is cursor column n and bind index n + 1. For example, descriptionName is
         * column 9 and bind slot 10.
         */
        public final static f id = new f(0, Long.class, "id", true, "_id");
        public final static f actionId = new f(1, int.class, "actionId", false, "ACTION_ID");
        public final static f name = new f(2, String.class, "name", false, "NAME");
        public final static f unit = new f(3, String.class, "unit", false, "UNIT");
        public final static f imagePath = new f(4, String.class, "imagePath", false, "IMAGE_PATH");
        public final static f videoPath = new f(5, String.class, "videoPath", false, "VIDEO_PATH");
        public final static f coach = new f(6, String.class, "coach", false, "COACH");
        public final static f speed = new f(7, int.class, "speed", false, "SPEED");
        public final static f duration = new f(8, int.class, "duration", false, "DURATION");
        public final static f descriptionName = new f(9, String.class, "descriptionName", false, "DESCRIPTION_NAME");
    }


    public SportsActionDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final Object a(Object o) {
        SportsAction entity = (SportsAction) o;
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
        ((SportsAction) o).setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        SportsAction entity = (SportsAction) o;
        // Needed because every String left null below is simply not bound. Without clearing, a
        // reused statement would write the previous entity's text into that column.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getActionId());
 
        // Null strings stay NULL in the row and come back as null from b(Cursor).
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
        // speed and duration are ints and are always bound, even when 0.
        stmt.bindLong(8, entity.getSpeed());
        stmt.bindLong(9, entity.getDuration());
 
        String descriptionName = entity.getDescriptionName();
        if (descriptionName != null) {
            stmt.bindString(10, descriptionName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void a(c_2 stmt, Object o) {
        SportsAction entity = (SportsAction) o;
        // Uses the same indices and null checks as the SQLiteStatement binder above, so change
        // both together.
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getActionId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(3, name);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.a(4, unit);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.a(5, imagePath);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.a(6, videoPath);
        }
 
        String coach = entity.getCoach();
        if (coach != null) {
            stmt.a(7, coach);
        }
        stmt.a(8, entity.getSpeed());
        stmt.a(9, entity.getDuration());
 
        String descriptionName = entity.getDescriptionName();
        if (descriptionName != null) {
            stmt.a(10, descriptionName);
        }
    }

    /** @inheritdoc */
    @Override
    public final Object b(Cursor cursor) {
        // Argument order must match the SportsAction constructor and the column order in
        // Properties.
        SportsAction entity = new SportsAction( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.getInt(1), // actionId
            cursor.isNull(2) ? null : cursor.getString(2), // name
            cursor.isNull(3) ? null : cursor.getString(3), // unit
            cursor.isNull(4) ? null : cursor.getString(4), // imagePath
            cursor.isNull(5) ? null : cursor.getString(5), // videoPath
            cursor.isNull(6) ? null : cursor.getString(6), // coach
            cursor.getInt(7), // speed
            cursor.getInt(8), // duration
            cursor.isNull(9) ? null : cursor.getString(9) // descriptionName
        );
        return entity;
    }
    
}
