/*
 * Date arithmetic on Calendar and string formatting with SimpleDateFormat, both in the default
 * time zone and locale. The day-bound methods build on getStartOfDay: today's end is tomorrow's
 * start minus 1 ms, and isOlderThanDay compares against today's start. countdown wraps an RxJava
 * interval that ticks on the Android main thread.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Day bounds and date strings in the device's time zone, and the one-a-second countdown.
 */
public final class DateTimeUtils {
    /** The day key used by records and maps: formatDate and parseDateToMillis round-trip. */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Emits n, n-1, ..., 0 on the main thread: n at once, then one value a second.
     */
    public static Observable<Integer> countdown(final int n) {
        // The first tick comes at delay 0 and later ticks every second. take(n + 1) completes the
        // stream once 0 has been emitted: n = 3 gives 3, 2, 1, 0 over three seconds. n = 0 emits
        // just 0, and a negative n makes take throw.
        return Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(n + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) {
                        // Ticks count up from 0, so subtracting a tick from n counts down.
                        return n - tick.intValue();
                    }
                });
    }

    public static Date getStartOfDay(long time) {
        // getInstance uses the default zone and locale, so the result is the local midnight of the
        // day that time falls on.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getStartOfToday() {
        return getStartOfDay(System.currentTimeMillis());
    }

    /**
     * The last millisecond of today.
     */
    public static Date getEndOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfToday());
        // Moving by a calendar day, not by 86,400,000 ms, keeps the end right on 23- and 25-hour
        // days.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new Date(calendar.getTimeInMillis() - 1);
    }

    /**
     * True when time lies before the start of today.
     */
    public static boolean isOlderThanDay(long time) {
        // A time exactly at midnight counts as today and returns false.
        return time < getStartOfToday().getTime();
    }

    public static String formatDate(Date date) {
        return formatDateWithPattern(date, DATE_PATTERN);
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        // A new formatter on each call, so no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Parses a formatDate string; 0 when it does not parse.
     */
    public static long parseDateToMillis(String date) {
        try {
            // The result is local midnight of that day. Only ParseException is caught, so a null
            // string throws.
            return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Seconds as mm:ss.
     */
    public static String formatDuration(int seconds) {
        // Minutes are not capped at 59: 125 gives "02:05" and 3725 gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static int getDayOfMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static Date addHoursAndMinutes(long time, int hours, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Both fields are added with calendar rollover, so hours 1 with minutes 90 moves the time
        // by 2 h 30 min.
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }
}
