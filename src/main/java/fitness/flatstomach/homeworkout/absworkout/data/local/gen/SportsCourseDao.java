package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsItemConverter;

import java.util.List;

import org.a.a.a.c_2;
import org.a.a.f;

/**
 * Maps SportsCourse to SPORTS_COURSE. The exercise list is kept in one TEXT column through
 * SportsItemConverter.
 */
public class SportsCourseDao extends org.a.a.a_2 {

    public static final String TABLENAME = "SPORTS_COURSE";

    /**
     * Properties of entity SportsCourse, mapped to their column names.
     */
    public static class Properties {
        public final static f id = new f(0, Long.class, "id", true, "_id");
        public final static f courseId = new f(1, int.class, "courseId", false, "COURSE_ID");
        public final static f difficulty = new f(2, int.class, "difficulty", false, "DIFFICULTY");
        public final static f imagePath = new f(3, String.class, "imagePath", false, "IMAGE_PATH");
        public final static f name = new f(4, String.class, "name", false, "NAME");
        public final static f calories = new f(5, int.class, "calories", false, "CALORIES");
        public final static f exercise = new f(6, String.class, "exercise", false, "EXERCISE");
        /**
         * Declared long rather than int and bound as a long, so values beyond the int range are
         * kept.
         */
        public final static f courseTime = new f(7, long.class, "courseTime", false, "COURSE_TIME");
        public final static f courseType = new f(8, int.class, "courseType", false, "COURSE_TYPE");
    }

    /**
     * One converter per DAO, used both when binding and when reading, so the stored text and the
     * parsed list go through the same instance.
     */
    private final SportsItemConverter itemConverter = new SportsItemConverter();

    public SportsCourseDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final Object a(Object o) {
        SportsCourse entity = (SportsCourse) o;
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
        ((SportsCourse) o).setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        SportsCourse entity = (SportsCourse) o;
        // Cleared so that a null id, imagePath, name or exercise leaves its slot NULL instead of a
        // value from the previous bind.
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
 
        // A null list is stored as NULL and read back as null, without calling the converter in
        // either direction.
        List<SportsItem> exercise = entity.getExercise();
        if (exercise != null) {
            stmt.bindString(7, itemConverter.convertToDatabaseValue(exercise));
        }
        stmt.bindLong(8, entity.getCourseTime());
        stmt.bindLong(9, entity.getCourseType());
    }

    /** @inheritdoc */
    @Override
    protected final void a(c_2 stmt, Object o) {
        SportsCourse entity = (SportsCourse) o;
        // Keep this in step with the SQLiteStatement binder above: same slots, same null checks.
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getCourseId());
        stmt.a(3, entity.getDifficulty());
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.a(4, imagePath);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(5, name);
        }
        stmt.a(6, entity.getCalories());
 
        List<SportsItem> exercise = entity.getExercise();
        if (exercise != null) {
            stmt.a(7, itemConverter.convertToDatabaseValue(exercise));
        }
        stmt.a(8, entity.getCourseTime());
        stmt.a(9, entity.getCourseType());
    }

    /** @inheritdoc */
    @Override
    public final Object b(Cursor cursor) {
        // Column 6 is handed to the converter only when it is not NULL.
        SportsCourse entity = new SportsCourse( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.getInt(1), // courseId
            cursor.getInt(2), // difficulty
            cursor.isNull(3) ? null : cursor.getString(3), // imagePath
            cursor.isNull(4) ? null : cursor.getString(4), // name
            cursor.getInt(5), // calories
            cursor.isNull(6) ? null : itemConverter.convertToEntityProperty(cursor.getString(6)), // exercise
            cursor.getLong(7), // courseTime
            cursor.getInt(8) // courseType
        );
        return entity;
    }
    
}
