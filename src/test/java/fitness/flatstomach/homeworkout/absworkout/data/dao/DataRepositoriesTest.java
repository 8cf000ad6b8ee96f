/*
 * Exercises the repository classes against real databases. Weights and course records are saved,
 * updated and read back oldest first. Reminder details are found by weekday. FITNESS_USER tables
 * built in older shapes are upgraded through DatabaseUpgradeHelper. The prebuilt course data is
 * checked for complete plans whose actions and image assets resolve. Before each read, detachAll
 * clears greenDAO's cache of loaded entities, so the assertions see stored rows and not objects
 * still held in memory.
 */
package fitness.flatstomach.homeworkout.absworkout.data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.DaoMaster;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.DaoSession;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.SportsActionDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsItem;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The repositories over the databases that FitApplication opens: "fitness-db" and the prebuilt
 * "abs-sports-db" asset.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoriesTest {

    /**
     * One day in milliseconds, 86,400,000. The trailing L makes the final multiplication use long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void weightIsSavedUpdatedAndReadBackInDateOrder() {
        long now = System.currentTimeMillis();
        DayWeight today = new DayWeight(null, new Date(now), now, 70.5f);
        DayWeightRepository.save(today);
        DayWeightRepository.save(new DayWeight(null, new Date(now - DAY), now - DAY, 71f));
        today.setWeight(69.25f);
        // today already has a row from save, so saveOrUpdate must change that row. The count of 2
        // below shows that it did not add a third.
        DayWeightRepository.saveOrUpdate(today);

        DayWeightRepository.getDao().detachAll();
        List<DayWeight> weights = DayWeightRepository.loadAll();
        assertEquals(2, weights.size());
        // Rows come back oldest first: yesterday's 71, then today's weight after the update to
        // 69.25.
        assertEquals(71f, weights.get(0).getWeight(), 0f);
        assertEquals(69.25f, weights.get(1).getWeight(), 0f);
    }

    @Test
    public void courseRecordsAreFoundByTheirDateWindow() {
        // Noon today, so whole-day offsets from it always land on distinct calendar days, whatever
        // time the test runs.
        long noon = DateTimeUtils.getStartOfToday().getTime() + DAY / 2;
        // A workout is saved when it starts and completed through saveOrUpdate when it ends.
        CourseRecord started = record(noon, false);
        CourseRecordRepository.save(started);
        CourseRecordRepository.save(record(noon, false));
        CourseRecordRepository.save(record(noon - 3 * DAY, true));
        // Both records for today are unfinished and the finished one is three days old. So
        // getRecords (finished, today) is empty, and three days back does not count as recent.
        assertTrue(CourseRecordRepository.getRecords().isEmpty());
        assertFalse(CourseRecordRepository.hasRecentRecords());

        started.setFinish(true);
        // Completing the started record updates its row; it does not insert another.
        CourseRecordRepository.saveOrUpdate(started);
        CourseRecordRepository.save(record(noon - DAY, true));

        CourseRecordRepository.getDao().detachAll();
        List<CourseRecord> today = CourseRecordRepository.getRecords();
        // Only the completed record counts for today. The second unfinished record from noon stays
        // out.
        assertEquals(1, today.size());
        assertEquals(started.getId(), today.get(0).getId());
        // Now true, with finished records today and yesterday. Before, a finished record three
        // days back on its own gave false.
        assertTrue(CourseRecordRepository.hasRecentRecords());
        List<CourseRecord> finished = CourseRecordRepository.loadAll();
        // loadAll returns the three finished records, oldest first. The unfinished record from
        // today is left out.
        assertEquals(3, finished.size());
        assertEquals(noon - 3 * DAY, finished.get(0).getDate().getTime());
    }

    @Test
    public void reminderDetailsAreFoundByWeekday() {
        // Counted first, so the check below holds whatever reminder rows the database already
        // contains.
        int mondays = ReminderDetailRepository.findByDayIndex(Calendar.MONDAY).size();
        ReminderDetailRepository.save(new ReminderDetail(null, 7, 0, 0, true, 0, 5L));
        // Of the two rows saved, only this one matches Calendar.MONDAY, so the Monday count grows
        // by exactly one.
        ReminderDetailRepository.save(new ReminderDetail(null, 8, 30, 1, true, 2, 5L));

        List<ReminderDetail> monday = ReminderDetailRepository.findByDayIndex(Calendar.MONDAY);
        assertEquals(mondays + 1, monday.size());
        // The test takes the last match to be the row just saved. The hour of 8 identifies it.
        ReminderDetail detail = monday.get(monday.size() - 1);
        assertEquals(8, detail.getHour());
        assertEquals(Long.valueOf(5), detail.getRemindId());
    }

    @Test
    public void upgradeFromVersionOneAndTwoKeepsRows() {
        Context context = FitApplication.getInstance();
        // Each old version gets its own database file, so the app's "fitness-db" is left
        // untouched.
        for (int version = 1; version <= 2; version++) {
            String name = "fitness-db-v" + version;
            // The old schema is written with raw SQLite, without greenDAO, so the helper meets the
            // tables exactly as the earlier version left them.
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
            // FITNESS_USER as versions 1 (no HOUR) and 2 had it; REMINDER_DETAIL and REMINDER_CLASS
            // came with version 3.
            old.execSQL("CREATE TABLE \"FITNESS_USER\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                    + "\"DEVICE_ID\" TEXT,\"NAME\" TEXT,\"AGE\" INTEGER NOT NULL ,\"GENDER\" INTEGER NOT NULL ,"
                    + "\"HEIGHT\" TEXT,\"HEIGHT_UNIT\" INTEGER NOT NULL ,\"WEIGHT\" TEXT,\"WEIGHT_UNIT\" INTEGER NOT NULL ,"
                    + "\"LEVEL\" INTEGER NOT NULL ,\"GROWTH\" INTEGER NOT NULL ,\"ICON\" TEXT,\"DESCRIPTION\" TEXT"
                    + (version == 2 ? ",\"HOUR\" INTEGER NOT NULL )" : ")"));
            old.execSQL("INSERT INTO FITNESS_USER (DEVICE_ID, AGE, GENDER, HEIGHT_UNIT, WEIGHT_UNIT, LEVEL, GROWTH"
                    + (version == 2 ? ", HOUR) VALUES (?, 30, 1, 0, 0, 2, 40, 7)" : ") VALUES (?, 30, 1, 0, 0, 2, 40)"),
                    new Object[]{"device-" + version});
            // Setting the user_version makes opening through the helper an upgrade from 1 or 2 to
            // the current schema.
            old.setVersion(version);
            old.close();

            // getWritableDb opens the file, and opening is what runs the upgrade before the
            // session is created.
            DaoSession session = new DaoMaster(new DatabaseUpgradeHelper(context, name).getWritableDb()).newSession();
            FitnessUser user = session.fitnessUserDao.loadAll().get(0);
            assertEquals("device-" + version, user.getDeviceId());
            assertEquals(40, user.getGrowth());
            // Version 1 had no HOUR column, so the upgraded row holds 20. Version 2 stored 7, and
            // the upgrade keeps it.
            assertEquals(version == 1 ? 20 : 7, user.getHour());
            // Inserting into both reminder tables shows that the upgrade created them, since
            // neither old schema had them.
            session.reminderClassDao.insert(new ReminderClass(null, true, 1, 20, 0));
            session.reminderDetailDao.insert(new ReminderDetail(null, 20, 0, 3, true, 1, 1L));
            assertEquals(1, session.reminderDetailDao.loadAll().size());
        }
    }

    @Test
    public void courseDatabaseHoldsTwentyEightDaysOfEachType() throws Exception {
        // The DAO over the prebuilt abs database, used to look up each exercise's action.
        SportsActionDao actions = FitApplication.getInstance().getAbsDaoSession().sportsActionDao;
        // Types 0, 1 and 2 each hold 28 courses. Each course's courseId equals its position in the
        // list.
        for (int type = 0; type < 3; type++) {
            List<SportsCourse> courses = SportsCourseRepository.findByType(type);
            assertEquals(28, courses.size());
            for (int day = 0; day < 28; day++) {
                SportsCourse course = courses.get(day);
                assertEquals(day, course.getCourseId());
                assertEquals(type, course.getCourseType());
                assertFalse(course.getExercise().isEmpty());
                for (SportsItem item : course.getExercise()) {
                    SportsAction action = actions.queryBuilder()
                            .where(SportsActionDao.Properties.actionId.eq(item.getActionId())).unique();
                    assertNotNull(action);
                    assertTrue(item.getTime() > 0);
                    assertFalse(AbsActionResources.getActionName(action.getActionId()).isEmpty());
                    // open throws IOException when the image asset is missing, which fails the
                    // test. The stream is closed right away.
                    FitApplication.getInstance().getAssets().open(action.getImagePath()).close();
                }
            }
        }
    }

    /**
     * Both the Date and the millisecond field come from the same time. Only the time and the
     * finish flag vary between records.
     */
    private static CourseRecord record(long time, boolean finished) {
        return new CourseRecord(null, new Date(time), time, 0, 0, "Beginner", 300000, 20, finished);
    }
}
