/*
 * Maps SportsCourse objects to the SPORTS_COURSE table, storing the exercise list as text through
 * a SportsItemConverter. The bindValues overloads write fields into statement slots 1 to 9,
 * passing the list through convertToDatabaseValue. The readEntity pair reads offsets 0 to 8,
 * passing the text through convertToEntityProperty. Slot n always matches offset n - 1, so adding
 * or moving a column means changing both binders and both readers together. updateKeyAfterInsert
 * stores the row id of a new row on the entity.
 */
package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsItemConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SportsCourseDao extends AbstractDao<SportsCourse, Long> {

    public static final String TABLENAME = "SPORTS_COURSE";

    /**
     * Properties of entity SportsCourse, mapped to their column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property courseId = new Property(1, int.class, "courseId", false, "COURSE_ID");
        public final static Property difficulty = new Property(2, int.class, "difficulty", false, "DIFFICULTY");
        public final static Property imagePath = new Property(3, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property name = new Property(4, String.class, "name", false, "NAME");
        public final static Property calories = new Property(5, int.class, "calories", false, "CALORIES");
        /**
         * exercise is a List of SportsItem in the entity but a String column in the table;
         * itemConverter maps between the two.
         */
        public final static Property exercise = new Property(6, String.class, "exercise", false, "EXERCISE");
        /**
         * courseTime is a long, bound with bindLong and read with getLong, not getInt.
         */
        public final static Property courseTime = new Property(7, long.class, "courseTime", false, "COURSE_TIME");
        public final static Property courseType = new Property(8, int.class, "courseType", false, "COURSE_TYPE");
    }

    /**
     * There is one converter per DAO, used in both directions. It is never called for a null list
     * or a NULL column, because both paths check for null first.
     */
    private final SportsItemConverter itemConverter = new SportsItemConverter();

    public SportsCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SportsCourse entity) {
        // Returns null for a null entity or for one with no id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SportsCourse entity, long rowId) {
        // Saves the new row id on the caller's object, so later update or delete calls on it reach
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportsCourse entity) {
        // Clearing matters because id, imagePath, name and exercise may be skipped below, and a
        // skipped slot must end up NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getDifficulty());
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(4, imagePath);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getCalories());
 
        // A null list leaves slot 7 NULL, which readEntity returns as null. A non-null list, even
        // an empty one, is converted and stored as text.
        List<SportsItem> exercise = entity.getExercise();
        if (exercise != null) {
            stmt.bindString(7, itemConverter.convertToDatabaseValue(exercise));
        }
        // courseTime and courseType are primitives and are always bound.
        stmt.bindLong(8, entity.getCourseTime());
        stmt.bindLong(9, entity.getCourseType());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SportsCourse entity) {
        // Uses the same slots and conversions as the SQLiteStatement overload; keep the two
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getDifficulty());
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(4, imagePath);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getCalories());
 
        List<SportsItem> exercise = entity.getExercise();
        if (exercise != null) {
            stmt.bindString(7, itemConverter.convertToDatabaseValue(exercise));
        }
        stmt.bindLong(8, entity.getCourseTime());
        stmt.bindLong(9, entity.getCourseType());
    }

    /** @inheritdoc */
    @Override
    public SportsCourse readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row at offset. At offset 0, exercise comes from column 6
        // and courseTime from column 7.
        SportsCourse entity = new SportsCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // courseId
            cursor.getInt(offset + 2), // difficulty
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imagePath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getInt(offset + 5), // calories
            cursor.isNull(offset + 6) ? null : itemConverter.convertToEntityProperty(cursor.getString(offset + 6)), // exercise
            cursor.getLong(offset + 7), // courseTime
            cursor.getInt(offset + 8) // courseType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SportsCourse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.getInt(offset + 1));
        entity.setDifficulty(cursor.getInt(offset + 2));
        entity.setImagePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCalories(cursor.getInt(offset + 5));
        // A NULL column sets exercise to null without calling the converter.
        entity.setExercise(cursor.isNull(offset + 6) ? null : itemConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setCourseTime(cursor.getLong(offset + 7));
        entity.setCourseType(cursor.getInt(offset + 8));
     }

    @Override
    public boolean hasKey(SportsCourse entity) {
        // Only id is checked, and the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class set keys and refill existing entities through the
        // setters.
        return true;
    }
    
}
