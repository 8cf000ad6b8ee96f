/*
 * Tests TrainRecordingActivity with course records written straight into the repository. The
 * record helper dates each record at 08:mm on a chosen earlier day. One test checks the record
 * list: finished records only, newest first, a header row carrying each day's totals, and paging
 * in 20s through the presenter's load. Two tests check the day strip: its length from the stored
 * first-start time up to this week's Saturday, which cells get the check background, and which
 * single cell is shown as today. Rx io and computation work runs on the trampoline scheduler, so
 * loads finish while the main looper idles.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import fitness.flatstomach.homeworkout.absworkout.action.adapter.RecordingAdapter;
import fitness.flatstomach.homeworkout.absworkout.action.holder.RecordDateViewHolder;
import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseRecordContract;
import fitness.flatstomach.homeworkout.absworkout.action.model.CourseEntry;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.service.InitService;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainRecordingActivityTest {

    @Before
    public void setUp() {
        // Io work is made synchronous before InitService runs, so its defaults are stored by the
        // time it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The first run's defaults (user, week plan), as the app's start seeds them.
        Robolectric.buildIntentService(InitService.class,
                new Intent("fitness.flatstomach.homeworkout.absworkout.service.action.INIT")).create().handleIntent();
        // The computation handler is installed only after InitService has run, so InitService runs
        // with the default computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
    }

    /**
     * Each record starts at 08:minute on the day daysAgo days back and lasts 60000 ms. The minute
     * orders records within one day, for example minute 3 comes after minute 2.
     */
    private static void record(int daysAgo, int minute, int calories, boolean finished) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 8);
        day.set(Calendar.MINUTE, minute);
        day.add(Calendar.DAY_OF_YEAR, -daysAgo);
        CourseRecord record = new CourseRecord();
        record.setDate(day.getTime());
        record.setDateTime(day.getTimeInMillis());
        record.setTime(60000L);
        record.setCalories(calories);
        record.setFinish(finished);
        CourseRecordRepository.getDao().insert(record);
    }

    @Test
    public void listsFinishedRecordsNewestFirstWithOneHeaderPerDayAndPagesOf20() {
        // Today gets 11 finished records of 10 calories each, and yesterday gets 10 of 20 each.
        // The single unfinished record today must not be listed.
        for (int i = 0; i < 11; i++) record(0, i, 10, true);
        for (int i = 0; i < 10; i++) record(1, i, 20, true);
        record(0, 30, 99, false);

        TrainRecordingActivity activity = Robolectric.buildActivity(TrainRecordingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecordingAdapter adapter = (RecordingAdapter) activity.mRecording.getAdapter();
        List<CourseEntry> rows = adapter.records;
        // The first page holds 20 rows: today's 11, then the 9 newest of yesterday's.
        assertEquals(20, rows.size());
        for (int i = 1; i < rows.size(); i++) assertFalse(rows.get(i).date.after(rows.get(i - 1).date));
        // A header on the first row of each day, carrying that day's totals.
        for (int i = 0; i < rows.size(); i++) assertEquals(i == 0 || i == 11, rows.get(i).selected);
        // Today's header holds 11 × 10 = 110 calories and 11 × 60000 ms.
        assertEquals(110, rows.get(0).count);
        assertEquals(11 * 60000L, rows.get(0).durationMillis);

        // The 21st record, yesterday's oldest, comes with the next page and joins yesterday's header.
        ((CourseRecordContract.Presenter) activity.presenter).load();
        // The next page brings yesterday's oldest record. The header at index 11 now totals all 10
        // of yesterday's records: 10 × 20 = 200 calories and 10 minutes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21, rows.size());
        assertFalse(rows.get(20).selected);
        assertEquals(200, rows.get(11).count);
        assertEquals(10 * 60000L, rows.get(11).durationMillis);
    }

    @Test
    public void dayStripChecksRecordedDaysAndAnimatesOnlyTheLatest() {
        // First start now: the strip is this week, Sunday first. Records on Sunday and Tuesday.
        PrefsManager.getInstance().putLong("KEY_FIRST_START_APP_LONG_TIME", System.currentTimeMillis());
        // DAY_OF_WEEK counts Sunday as 1, so today is 0 on Sunday. A record today days back lands
        // on this week's Sunday, and today - 2 days back lands on Tuesday; on a Thursday (today =
        // 4) that is 4 and 2 days back.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        record(today, 0, 10, true);
        record(today - 2, 0, 10, true);

        // The START_WITH_ANIMATION extra is what lets the latest checked day get the
        // AnimationDrawable background.
        TrainRecordingActivity activity = Robolectric.buildActivity(TrainRecordingActivity.class,
                new Intent().putExtra("START_WITH_ANIMATION", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = activity.mDateList;
        assertEquals(7, strip.getAdapter().getItemCount());
        // Position 0 is Sunday and position 2 is Tuesday, since the strip starts on Sunday.
        RecordDateViewHolder sunday = (RecordDateViewHolder) strip.findViewHolderForAdapterPosition(0);
        RecordDateViewHolder tuesday = (RecordDateViewHolder) strip.findViewHolderForAdapterPosition(2);
        // Sunday has a later record within six days, so only Tuesday gets the animated check.
        assertFalse(sunday.mDayOfMonth.getBackground() instanceof AnimationDrawable);
        assertTrue(tuesday.mDayOfMonth.getBackground() instanceof AnimationDrawable);

        // A cell reused for a plain day keeps no background of its former day.
        int plain = today == 1 ? 3 : 1;
        // plain is Monday's cell (1), or Wednesday's (3) when today is Monday, so the rebound cell
        // is neither today nor a recorded day.
        strip.getAdapter().onBindViewHolder(sunday, plain);
        assertNull(sunday.mDayOfMonth.getBackground());
    }

    @Test
    public void dayStripRunsBackToAFirstStartInAnEarlierYear() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, -400);
        PrefsManager.getInstance().putLong("KEY_FIRST_START_APP_LONG_TIME", start.getTimeInMillis());
        TrainRecordingActivity activity = Robolectric.buildActivity(TrainRecordingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The item count asserted next is 408 - DAY_OF_WEEK: 401 days from the first start through
        // today, plus 7 - DAY_OF_WEEK days up to Saturday. On a Wednesday (DAY_OF_WEEK 4) that is
        // 401 + 3 = 404.
        RecyclerView.Adapter adapter = activity.mDateList.getAdapter();
        // From that day through this week's Saturday.
        assertEquals(408 - Calendar.getInstance().get(Calendar.DAY_OF_WEEK), adapter.getItemCount());
        // Only today, not the same day of an earlier year, shows as today (white).
        RecordDateViewHolder cell = (RecordDateViewHolder) adapter.onCreateViewHolder(activity.mDateList, 0);
        // A single view holder is bound to every position in turn, and the cells whose day number
        // is drawn in white are counted.
        int todays = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.onBindViewHolder(cell, i);
            if (cell.mDayOfMonth.getCurrentTextColor() == Color.WHITE) todays++;
        }
        assertEquals(1, todays);
    }
}
