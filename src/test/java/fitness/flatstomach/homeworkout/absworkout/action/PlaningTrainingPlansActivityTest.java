/*
 * Drives the training-plan flow from the home screen through the hosted course list into
 * PlaningTrainingPlansActivity, and checks the saved WeekPlan. The list is read back after the
 * save to check that it shows the new goal. A second test checks, at a narrow screen width, the
 * drawable size of a course card. Rx io work runs on the trampoline scheduler, so repository reads
 * and writes finish inside each click. The helpers pop queued start intents in order, and they
 * force a RecyclerView layout so that view holders exist.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.WeekPlanRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;
import fitness.flatstomach.homeworkout.absworkout.main.FragmentHostActivity;
import fitness.flatstomach.homeworkout.absworkout.main.MainActivity;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.service.InitService;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaningTrainingPlansActivityTest {

    @Before
    public void setUp() {
        // The trampoline scheduler runs io work at once on the calling thread, so repository
        // results are in place before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The first run's defaults (user, week plan), as the app's start seeds them.
        Robolectric.buildIntentService(InitService.class,
                new Intent("fitness.flatstomach.homeworkout.absworkout.service.action.INIT")).create().handleIntent();
    }

    @After
    public void tearDown() {
        // Main-looper work posted during the test is flushed while the trampoline handler is still
        // installed; only then is Rx reset.
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker behind the given row, turns its wheel to the position and presses OK. */
    private static void pick(AppCompatActivity activity, int row, int position) {
        // Clicking the row shows the picker dialog, and idling commits its fragment transaction so
        // it appears among the fragments.
        activity.findViewById(row).performClick();
        idle();
        DialogFragment picker = null;
        // The last DialogFragment in the list is used; if there is none, picker stays null and the
        // next line throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) picker = (DialogFragment) f;
        }
        ((WheelPicker) picker.getView().findViewById(R.id.wheel_pick)).setSelectedItemPosition(position);
        picker.getView().findViewById(R.id.tv_ok).performClick();
        idle();
    }

    private static Intent nextStarted(String className) {
        // Pops the oldest start not yet consumed; if none is queued, started is null and the
        // assertion throws rather than fails.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(className, started.getComponent().getClassName());
        return started;
    }

    private static View row(RecyclerView list, int position) {
        // An unspecified measure and a fixed 1080 by 1920 layout make the RecyclerView bind its
        // rows. findViewHolderForAdapterPosition returns null for any row that was not laid out,
        // so that position would throw here.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void drawerOpensTheCourseListWhosePlanRowAndCourseRowsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tv_action on the home screen queues FragmentHostActivity, which holds the course list.
        home.findViewById(R.id.tv_action).performClick();
        Intent hosting = nextStarted(FragmentHostActivity.class.getName());
        AppCompatActivity host = Robolectric.buildActivity(FragmentHostActivity.class, hosting).setup().get();
        idle();
        RecyclerView list = host.findViewById(R.id.rv_train_content);

        // Row 3 is a course row; opening it sets course id 1 on the CurrentActions singleton.
        row(list, 3).performClick();
        nextStarted(WorkoutDetailsActivity.class.getName());
        assertEquals(1, CurrentActions.getInstance().course.getCourseId());
        idle();
        // Row 1 is the plan row; it queues PlaningTrainingPlansActivity, which is built from that
        // very intent.
        row(list, 1).performClick();
        PlaningTrainingPlansActivity activity = Robolectric.buildActivity(PlaningTrainingPlansActivity.class,
                nextStarted(PlaningTrainingPlansActivity.class.getName())).setup().get();
        // Wheel position 1 on tv_days gives start day 1, shown as Monday. Position 4 on
        // tv_week_days gives 5 days, as the assertions below check.
        pick(activity, R.id.tv_days, 1);
        pick(activity, R.id.tv_week_days, 4);
        assertEquals("Monday", ((TextView) activity.findViewById(R.id.tv_days)).getText().toString());
        // The create count is read before the save, so the check below can see that one save adds
        // exactly 1.
        long createTimes = WeekPlanRepository.findByDeviceId(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication())).getCreateTimes();
        activity.findViewById(R.id.tv_save).performClick();
        idle();

        // Saving finishes the plan screen.
        assertTrue(activity.isFinishing());
        WeekPlan plan = WeekPlanRepository.findByDeviceId(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()));
        assertEquals(1, plan.getStartDay());
        assertEquals(5, plan.getDays());
        assertEquals(createTimes + 1, plan.getCreateTimes());
        // The plan week starts on the latest Monday at 00:00 and lasts 7 days less 1 ms.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(plan.getStartTime());
        assertEquals(Calendar.MONDAY, start.get(Calendar.DAY_OF_WEEK));
        assertTrue(plan.getStartTime() <= DateTimeUtils.getStartOfToday().getTime());
        // 7 * 86400000 is 604800000 ms, one week, so the start lies within the last seven days.
        // The end time is start + 604800000 - 1, the last millisecond before the next Monday.
        assertTrue(DateTimeUtils.getStartOfToday().getTime() - plan.getStartTime() < 7 * 86400000L);
        assertEquals(plan.getStartTime() + 7 * 86400000L - 1, plan.getEndTime());

        // The same list row is read again after the save; its summary must end in the new goal of
        // 5 days. The assertion message is the text actually shown.
        TextView goal = row(list, 1).findViewById(R.id.tv_training_summary);
        assertTrue(goal.getText().toString(), goal.getText().toString().endsWith("/5"));
    }

    @Test
    @Config(qualifiers = "w324dp")
    public void myTrainingCardFillsItsSizeWhenTheScaledImageComesOutJustUnder() {
        // The record is inserted before the home screen is built, so the course list reads it when
        // it first loads.
        CourseRecord record = new CourseRecord();
        record.setDate(new Date());
        CourseRecordRepository.getDao().insert(record);
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tv_action).performClick();
        AppCompatActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                nextStarted(FragmentHostActivity.class.getName())).setup().get();
        idle();
        // a 324 px screen gives a 180 x 90 card; the 96 x 64 course image scales to 179.99 px wide
        RecyclerView cards = row(host.findViewById(R.id.rv_train_content), 2).findViewById(R.id.rv_my_training);
        ImageView card = cards.getChildAt(0).findViewById(R.id.fiv_course);
        // The card's drawable reports the full 180 px and not 179, which is what the scaled width
        // of 179.99 would give if it were truncated.
        assertEquals(180, card.getDrawable().getIntrinsicWidth());
    }
}
