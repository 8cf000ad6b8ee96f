/*
 * Keeps one Otto Bus in a static field so that register, unregister and post can be called from
 * any thread. initBus must run first; until it does, the other three calls return without doing
 * anything. Each call checks whether it is running on the Android main thread. If so, it acts on
 * the bus at once; if not, it emits one item through RxJava, observed on the main-thread
 * scheduler, and acts there later, skipping a null argument. Any Throwable from the bus is caught
 * and logged under tag rather than passed to the caller.
 */
package fitness.flatstomach.homeworkout.absworkout.data.bus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import android.os.Looper;

import com.squareup.otto.Bus;

import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

public class EventBusUtil {

    /**
     * Log tag passed to DebugLog for every bus failure caught in this class.
     */
    public static String tag = "a";

    /**
     * Null until initBus runs, and each public method returns early while it is null.
     */
    private static Bus bus = null;


    /**
     * Each call builds a fresh Bus and replaces the stored one, so later calls act on the new bus;
     * registrations made on the old bus stay with the old object.
     */
    public static Bus initBus() {
        bus = new Bus();

        return bus;

    }


    public static void register(final Object subscriber) {
        if (bus == null) {
            return;
        }
        // Compares the current thread with the main looper's thread to choose between acting now
        // and queuing the work onto the main thread.
        boolean isMainThread = (Thread.currentThread() == Looper.getMainLooper().getThread());
        if (isMainThread) {
            try {
                bus.register(subscriber);
            } catch (Throwable throwable) {
                DebugLog.logErrorWithThrowable(tag, throwable);
            }
            return;
        }
        // deliver on the main thread
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            // Runs later on the main thread, so register has already returned by the time the
            // subscriber is attached; bus is read again here, so a bus replaced by initBus in the
            // meantime is the one that gets the registration.
            @Override
            public void accept(Object o) throws Exception {
                // Here a null subscriber is skipped; the main-thread path above passes a null
                // subscriber straight to the bus.
                if (ResourceUtils.allNotNull(bus, subscriber)) {
                    try {
                        bus.register(subscriber);
                    } catch (Throwable throwable) {
                        DebugLog.logErrorWithThrowable(tag, throwable);
                    }
                }
            }
        });

    }


    /**
     * Same structure as register. Off the main thread the removal happens only when the queued
     * action runs, so events posted on the main thread before then can still reach the subscriber.
     */
    public static void unregister(final Object subscriber) {
        if (bus == null) {
            return;
        }
        boolean isMainThread = (Thread.currentThread() == Looper.getMainLooper().getThread());
        if (isMainThread) {
            try {
                bus.unregister(subscriber);
            } catch (Throwable throwable) {
                DebugLog.logErrorWithThrowable(tag, throwable);
            }
            return;
        }
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A null subscriber is skipped here, while the main-thread branch above passes it
                // straight to the bus.
                if (ResourceUtils.allNotNull(bus, subscriber)) {
                    try {
                        bus.unregister(subscriber);
                    } catch (Throwable throwable) {
                        DebugLog.logErrorWithThrowable(tag, throwable);
                    }
                }
            }
        });

    }


    /**
     * Off the main thread the event is delivered asynchronously and a null event is dropped
     * silently; on the main thread the event, null or not, goes straight to the bus.
     */
    public static void post(final Object event) {
        if (bus == null) {
            return;
        }
        boolean isMainThread = (Thread.currentThread() == Looper.getMainLooper().getThread());

        if (isMainThread) {
            try {
                bus.post(event);
            } catch (Throwable throwable) {
                // The Throwable is logged and swallowed, so the caller gets no sign that a post
                // failed.
                DebugLog.logErrorWithThrowable(tag, throwable);
            }
            return;
        }
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (ResourceUtils.allNotNull(bus, event)) {
                    try {
                        bus.post(event);
                    } catch (Throwable throwable) {
                        DebugLog.logErrorWithThrowable(tag, throwable);
                    }
                }
            }
        });
    }

}
