package fitness.flatstomach.homeworkout.absworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;

import org.a.a.a.c_2;
import org.a.a.f;

/**
 * Same layout as ReminderDao plus COURSE_ID and a nullable REMIND_ID. Ordinal, column index and
 * bind index minus one must agree.
 */
public class ReminderDetailDao extends org.a.a.a_2 {

    public static final String TABLENAME = "REMINDER_DETAIL";

    /**
     * Properties of entity ReminderDetail, mapped to their column names.
     */
    public static class Properties {
        public final static f id = new f(0, Long.class, "id", true, "_id");
        public final static f hour = new f(1, int.class, "hour", false, "HOUR");
        public final static f minute = new f(2, int.class, "minute", false, "MINUTE");
        public final static f weekday = new f(3, int.class, "weekday", false, "WEEKDAY");
        public final static f isChecked = new f(4, boolean.class, "isChecked", false, "IS_CHECKED");
        public final static f courseId = new f(5, int.class, "courseId", false, "COURSE_ID");
        /**
         * Long rather than long because REMIND_ID has no NOT NULL and may hold NULL.
         */
        public final static f remindId = new f(6, Long.class, "remindId", false, "REMIND_ID");
    }


    public ReminderDetailDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        StringBuilder constraint = new StringBuilder("");
        // Fails if REMINDER_DETAIL already exists. Apart from _id, REMIND_ID is the only column
        // that accepts NULL.
        db.a("CREATE TABLE " + constraint + "\"REMINDER_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUR\" INTEGER NOT NULL ," + // 1: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 2: minute
                "\"WEEKDAY\" INTEGER NOT NULL ," + // 3: weekday
                "\"IS_CHECKED\" INTEGER NOT NULL ," + // 4: isChecked
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 5: courseId
                "\"REMIND_ID\" INTEGER);"); // 6: remindId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        String sql = "DROP TABLE IF EXISTS \"REMINDER_DETAIL\"";
        db.a(sql);
    }
    
    /** @inheritdoc */
    @Override
    public final Object a(Object o) {
        ReminderDetail entity = (ReminderDetail) o;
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
        ((ReminderDetail) o).setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        ReminderDetail entity = (ReminderDetail) o;
        // Clearing matters for slots 1 and 7, which are skipped when null. Without it they would
        // keep the previous row's values on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHour());
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getWeekday());
        // true is stored as 1 and false as 0.
        stmt.bindLong(5, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(6, entity.getCourseId());
 
        // A null remindId leaves slot 7 NULL, and b(Cursor) turns that back into null rather than
        // 0.
        Long remindId = entity.getRemindId();
        if (remindId != null) {
            stmt.bindLong(7, remindId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void a(c_2 stmt, Object o) {
        ReminderDetail entity = (ReminderDetail) o;
        // Keep the indices and null handling identical to the SQLiteStatement binder above.
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getHour());
        stmt.a(3, entity.getMinute());
        stmt.a(4, entity.getWeekday());
        stmt.a(5, entity.getIsChecked() ? 1L: 0L);
        stmt.a(6, entity.getCourseId());
 
        Long remindId = entity.getRemindId();
        if (remindId != null) {
            stmt.a(7, remindId);
        }
    }

    /** @inheritdoc */
    @Override
    public final Object b(Cursor cursor) {
        ReminderDetail entity = new ReminderDetail( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.getInt(1), // hour
            cursor.getInt(2), // minute
            cursor.getInt(3), // weekday
            cursor.getShort(4) != 0, // isChecked
            cursor.getInt(5), // courseId
            cursor.isNull(6) ? null : cursor.getLong(6) // remindId
        );
        return entity;
    }
    
}
