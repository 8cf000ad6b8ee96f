/*
 * Each test saves a FitnessUser for this device, opens the health screen through PhysicalActivity
 * or opens BIMActivity, acts on the views, and checks both the stored rows and the displayed
 * values. With io work running inline, saving and loading finish on the calling thread, and idling
 * the main looper delivers what they post. The helpers share one device id, so they always address
 * the same user row. The Rx plugins are reset after each test.
 */
package fitness.flatstomach.homeworkout.absworkout.health;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.dao.DayWeightRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.FitnessUserRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.health.widget.AddWeightDiaLog;
import fitness.flatstomach.homeworkout.absworkout.health.widget.chart.Entry;
import fitness.flatstomach.homeworkout.absworkout.main.PhysicalActivity;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The weight and BMI jobs, driven through PhysicalActivity, HealthFragment, AddWeightDiaLog and
 * BIMActivity as the app joins them. IO work runs at once, so idling the main looper finishes each load.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    @Before
    public void runIoWorkInPlace() {
        // trampoline runs each scheduled task on the calling thread in order, so no background
        // thread has to be awaited.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Idling first lets anything still queued run under the trampoline before the plugins go
        // back to their defaults.
        idle();
        RxJavaPlugins.reset();
    }

    private static String deviceId() {
        return DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication());
    }

    /** Reads the user from the database, not from the session's cache of loaded rows. */
    private static FitnessUser storedUser() {
        FitApplication.getInstance().getFitDaoSession().fitnessUserDao.detachAll();
        return FitnessUserRepository.findByDeviceId(deviceId());
    }

    /**
     * Units are left at their default, which the first test reads as kg and cm.
     */
    private static void saveUser(String kg, String cm) {
        FitnessUser user = new FitnessUser();
        user.setDeviceId(deviceId());
        user.setGender(1);
        user.setWeight(kg);
        user.setHeight(cm);
        FitnessUserRepository.save(user);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HealthFragment openHealth() {
        FragmentActivity activity = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        idle();
        // The health fragment sits in fl_physical_content of the activity.
        return (HealthFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_physical_content);
    }

    private static AddWeightDiaLog openAddWeight(HealthFragment health) {
        health.getView().findViewById(R.id.iv_add).performClick();
        idle();
        // The dialog is added to the health fragment's manager and is found by its type.
        for (Fragment fragment : health.getFragmentManager().getFragments()) {
            if (fragment instanceof AddWeightDiaLog) {
                return (AddWeightDiaLog) fragment;
            }
        }
        throw new AssertionError("AddWeightDiaLog not shown");
    }

    private static void enterWeightAndSave(AddWeightDiaLog dialog, String weight) {
        ((EditText) dialog.getDialog().findViewById(R.id.et_weight)).setText(weight);
        dialog.getDialog().findViewById(R.id.tv_ok).performClick();
        idle();
    }

    /**
     * Truncates the given Calendar in place to local midnight and returns that instant. Callers
     * must not reuse the Calendar expecting its old time.
     */
    private static long startOfDay(Calendar day) {
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    @Test
    public void bmiValueAndLabelInKgCmAndInLbFt() {
        saveUser("70", "175");
        HealthFragment health = openHealth();
        // 70 / 1.75² = 22.86
        assertEquals(22.9f, health.mProgress.getProgress(), 0.001f);
        assertEquals("Healthy", health.mProgress.getDes());
        assertEquals("70.0", health.mWeight.getText().toString());
        // These are BMI 18.5 and BMI 24 times 1.75², that is 56.656 rounded to 56.66, and exactly
        // 73.5.
        assertEquals("56.66kg-73.5kg", health.mHealthRange.getText().toString());

        FitnessUser user = FitnessUserRepository.findByDeviceId(deviceId());
        user.setWeight("100");
        user.setHeight("180");
        user.setWeightUnit(1);
        user.setHeightUnit(1);
        // The fragment refreshes from the posted object. Nothing in this test writes the edited
        // user to the database.
        EventBusUtil.post(user);
        // 100 / 1.8² = 30.86; 100 kg shows in lb, 180 cm = 70.87 in = 5 ft 10.9 in
        assertEquals(30.9f, health.mProgress.getProgress(), 0.001f);
        assertEquals("Obese", health.mProgress.getDes());
        assertEquals("222.2", health.mWeight.getText().toString());
        assertEquals("5", health.mHeight.getText().toString());
        assertEquals("10.9", health.mChildHeight.getText().toString());
    }

    @Test
    public void weightForAPastDayIsStoredUnderThatDayAndShown() {
        saveUser("70", "175");
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DAY_OF_MONTH, -2);
        DayWeight earlier = new DayWeight();
        earlier.setWeight(72f);
        // Stored at midnight two days ago, with the same instant as its date-time.
        earlier.setDate(new java.util.Date(startOfDay(twoDaysAgo)));
        earlier.setDateTime(earlier.getDate().getTime());
        DayWeightRepository.save(earlier);
        HealthFragment health = openHealth();

        AddWeightDiaLog dialog = openAddWeight(health);
        // Goes to the previous month. Position 9 of the day list is the 10th, as the date
        // assertions below confirm.
        dialog.getDialog().findViewById(R.id.fl_pre_month).performClick();
        idle();
        RecyclerView days = dialog.getDialog().findViewById(R.id.rv_week);
        // Scrolling to the position makes the list bind it, because
        // findViewHolderForAdapterPosition returns null for unbound positions.
        days.scrollToPosition(9);
        idle();
        days.findViewHolderForAdapterPosition(9).itemView.performClick();
        enterWeightAndSave(dialog, "65");

        Calendar tenthOfLastMonth = Calendar.getInstance();
        tenthOfLastMonth.add(Calendar.MONTH, -1);
        tenthOfLastMonth.set(Calendar.DAY_OF_MONTH, 10);
        List<DayWeight> weights = DayWeightRepository.loadAll();
        // Two rows, oldest first. The 10th of last month always comes before two days ago, even
        // when two days ago also falls in last month.
        assertEquals(2, weights.size());
        assertEquals(startOfDay(tenthOfLastMonth), weights.get(0).getDate().getTime());
        assertEquals(65f, weights.get(0).getWeight(), 0f);
        // A weight for a past day leaves the user's weight at the "70" saved at the start.
        assertEquals("70", storedUser().getWeight());

        assertEquals("65.0", health.mLightest.getText().toString());
        assertEquals("72.0", health.mHeaviest.getText().toString());
        // The current weight is the latest day's entry, 72, not the user's 70.
        assertEquals("72.0", health.mCurrentWeight.getText().toString());
        // Data set 1 holds the weight line in date order, so point 0 is the 65 entered for the
        // 10th.
        List<Entry> line = health.mChart.getData().getDataSetByIndex(1).getValues();
        assertEquals(2, line.size());
        assertEquals(65f, line.get(0).getY(), 0f);
        assertEquals(72f, line.get(1).getY(), 0f);
        // The axis label for x 0 is that day as MM/dd in the default locale.
        assertEquals(new SimpleDateFormat("MM/dd").format(tenthOfLastMonth.getTime()), health.getFormattedValue(0));
    }

    @Test
    public void weightForTodayUpdatesTheUser() {
        saveUser("70", "175");
        HealthFragment health = openHealth();
        enterWeightAndSave(openAddWeight(health), "80");

        // An entry for today rewrites the user's weight, stored as "80.0", unlike the "70" that
        // saveUser wrote.
        assertEquals("80.0", storedUser().getWeight());
        List<DayWeight> weights = DayWeightRepository.loadAll();
        assertEquals(1, weights.size());
        // A single row, dated at today's midnight whatever time the entry was made.
        assertEquals(startOfDay(Calendar.getInstance()), weights.get(0).getDate().getTime());
        // the posted user refreshes the BMI block: 80 / 1.75² = 26.12
        assertEquals("80.0", health.mWeight.getText().toString());
        assertEquals("Overweight", health.mProgress.getDes());
        assertEquals("80.0", health.mCurrentWeight.getText().toString());
    }

    @Test
    public void bimRefusesAnOutOfRangeWeight() {
        saveUser("70", "175");
        BIMActivity bim = Robolectric.buildActivity(BIMActivity.class).setup().get();
        idle();
        bim.mWeight.setText("400");
        // 400 is refused: the error text appears and the save drawable drops to level 1.
        assertEquals(bim.getString(R.string.heath_data_data_error), bim.mWeightError.getText().toString());
        assertEquals(1, bim.mSaveButton.getDrawable().getLevel());
        bim.mSaveButton.performClick();
        idle();
        assertFalse(bim.isFinishing());
        // The click while the value is refused neither finishes the screen nor changes the stored
        // weight.
        assertEquals("70", storedUser().getWeight());

        bim.mWeight.setText("80");
        // A valid value restores level 2, and the save button then works.
        assertEquals(2, bim.mSaveButton.getDrawable().getLevel());
        bim.mSaveButton.performClick();
        idle();
        assertTrue(bim.isFinishing());
        assertEquals("80.0", storedUser().getWeight());
        // Saving also adds a DayWeight row with the new weight.
        assertEquals(80f, DayWeightRepository.loadAll().get(0).getWeight(), 0f);
    }

    @Test
    public void aLoneDecimalPointNeitherSavesNorCrashesAToggle() {
        saveUser("70", "175");
        BIMActivity bim = Robolectric.buildActivity(BIMActivity.class).setup().get();
        idle();
        // Each later toggle converts whatever the fields hold. The test passes if none of these
        // clicks throws on the lone '.' and nothing is saved.
        bim.mWeight.setText(".");
        bim.mCmHeight.setText(".");
        bim.mSaveButton.performClick();
        bim.mFemale.performClick();
        bim.mLb.performClick();
        bim.mIn.performClick();
        bim.mInHeightIn.setText(".");
        bim.mCm.performClick();
        idle();
        assertFalse(bim.isFinishing());
        assertEquals("70", storedUser().getWeight());

        AddWeightDiaLog dialog = openAddWeight(openHealth());
        EditText weight = dialog.getDialog().findViewById(R.id.et_weight);
        weight.setText(".");
        dialog.getDialog().findViewById(R.id.rb_lb).performClick();
        // Switching to lb clears a lone '.' rather than converting it.
        assertEquals("", weight.getText().toString());
    }

    @Test
    public void fewerWeightsAfterMoreLeaveADateUnderEveryPoint() {
        saveUser("70", "175");
        for (int day = 1; day <= 10; day++) {
            // Ten rows at epoch days 1 to 10 (day × 86,400,000 ms), so the chart is first built
            // with ten points.
            DayWeightRepository.save(new DayWeight(null, new java.util.Date(day * 86400000L), day * 86400000L, 70f));
        }
        HealthFragment health = openHealth();
        // The rows are cut to three directly in the database, and the post below makes the
        // fragment reload with fewer points than before.
        DayWeightRepository.getDao().deleteAll();
        for (int day = 1; day <= 3; day++) {
            DayWeightRepository.save(new DayWeight(null, new java.util.Date(day * 86400000L), day * 86400000L, 70f));
        }
        EventBusUtil.post("UPDATE_WEIGHT_DIALOG");
        idle();
        // Asking for a label at every x of data set 2 must not throw. That holds only if every
        // point still has a date behind it.
        for (Entry point : health.mChart.getData().getDataSetByIndex(2).getValues()) {
            health.getFormattedValue(point.getX());
        }
    }
}
