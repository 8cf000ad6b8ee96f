/*
 * Runs DateTimeUtils under Robolectric and moves the main looper's clock by hand. One test
 * subscribes to countdown(3) and steps that clock to check each value and the thread it arrives
 * on. The other ties today's start and end, the older-than-a-day check, and date formatting and
 * parsing together around the current time.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.reactivex.functions.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTimeUtilsTest {

    @Test
    public void countdownTicksFromNToZeroOneASecondOnTheMainThread() {
        final List<Integer> ticks = new ArrayList<>();
        final List<Boolean> onMain = new ArrayList<>();
        DateTimeUtils.countdown(3).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer value) {
                ticks.add(value);
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
            }
        });
        // idle() runs only what is due now, so the 3 must come out with no delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(3), ticks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(3, 2), ticks);
        // Five more seconds is more than the two ticks left need, so the exact list also shows
        // that nothing comes after 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList(3, 2, 1, 0), ticks);
        assertFalse(onMain.contains(false));
    }

    @Test
    public void dayBoundsAndDayKeysAgree() {
        long start = DateTimeUtils.getStartOfToday().getTime();
        long end = DateTimeUtils.getEndOfToday().getTime();
        long now = System.currentTimeMillis();
        assertTrue(start <= now && now <= end);
        // The last millisecond of today still maps back to today's start.
        assertEquals(start, DateTimeUtils.getStartOfDay(end).getTime());
        // This holds only if getEndOfToday is the day's last millisecond: end + 1 then opens the
        // next day and is its own start.
        assertEquals(end + 1, DateTimeUtils.getStartOfDay(end + 1).getTime());
        // The cutoff is today's start: one millisecond before it counts as older, the start itself
        // does not.
        assertTrue(DateTimeUtils.isOlderThanDay(start - 1));
        assertFalse(DateTimeUtils.isOlderThanDay(start));
        // formatDate keeps only the day, so parsing the formatted end of today gives back today's
        // start.
        assertEquals(start, DateTimeUtils.parseDateToMillis(DateTimeUtils.formatDate(new Date(end))));
        assertEquals("01:05", DateTimeUtils.formatDuration(65));
    }
}
