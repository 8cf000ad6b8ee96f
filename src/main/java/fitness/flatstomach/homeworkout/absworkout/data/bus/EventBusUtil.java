package fitness.flatstomach.homeworkout.absworkout.data.bus;

import a.a.d.d_2;
import a.a.i;

import android.os.Looper;

import com.squareup.a.b_2;

import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

/**
 * Static wrapper around one shared bus; every call is a silent no-op until initBus has run.
 */
public class EventBusUtil {

    public static String tag = "a";

    private static b_2 bus = null;


    /**
     * Each call builds a new instance and replaces the old one; objects registered earlier stay
     * with the replaced instance.
     */
    public static b_2 initBus() {
        bus = new b_2();

        return bus;

    }


    /**
     * On the main thread the call runs right here; from other threads the work goes to the chain
     * below instead.
     */
    public static void register(final Object event) {
        boolean isNull = (bus == null);
        if (isNull) {
            return;
        }
        Thread curThread = Thread.currentThread();
        boolean isMainThread = (curThread == Looper.getMainLooper().getThread());
        if (isMainThread) {
            // Exceptions are logged under tag and never reach the caller.
            try {
                bus.c(event);
            } catch (Throwable throwable) {
                DebugLog.logErrorWithThrowable(tag, throwable);
            }
            return;
        }
        // deliver on the main thread
        i.a(0).a(a.a.a.b.a_2.a()).a(new d_2<Object>() {
            @Override
            public void a(Object o) throws Exception {
                // Here a null event is skipped; the main-thread path above passes a null event
                // straight to the bus.
                boolean isNotNull = ResourceUtils.allNotNull(bus, event);
                if (isNotNull) {
                    try {
                        bus.c(event);
                    } catch (Throwable throwable) {
                        DebugLog.logErrorWithThrowable(tag, throwable);
                    }
                }
            }
        });

    }


    /**
     * Same threading, null and error handling as register.
     */
    public static void unregister(final Object event) {
        boolean isNull = (bus == null);
        if (isNull) {
            return;
        }
        Thread curThread = Thread.currentThread();
        boolean isMainThread = (curThread == Looper.getMainLooper().getThread());
        if (isMainThread) {
            try {
                bus.a(event);
            } catch (Throwable throwable) {
                DebugLog.logErrorWithThrowable(tag, throwable);
            }
            return;
        }
        i.a(0).a(a.a.a.b.a_2.a()).a(new d_2<Object>() {
            @Override
            public void a(Object o) throws Exception {
                boolean isNotNull = ResourceUtils.allNotNull(bus, event);
                if (isNotNull) {
                    try {
                        bus.a(event);
                    } catch (Throwable throwable) {
                        DebugLog.logErrorWithThrowable(tag, throwable);
                    }
                }
            }
        });

    }


    /**
     * Same threading, null and error handling as register.
     */
    public static void post(final Object event) {
        boolean isNull = (bus == null);
        if (isNull) {
            return;
        }
        Thread curThread = Thread.currentThread();
        boolean isMainThread = (curThread == Looper.getMainLooper().getThread());

        if (isMainThread) {
            try {
                bus.b(event);
            } catch (Throwable throwable) {
                DebugLog.logErrorWithThrowable(tag, throwable);
            }
            return;
        }
        i.a(0).a(a.a.a.b.a_2.a()).a(new d_2<Object>() {
            @Override
            public void a(Object o) throws Exception {
                boolean isNotNull = ResourceUtils.allNotNull(bus, event);
                if (isNotNull) {
                    try {
                        bus.b(event);
                    } catch (Throwable throwable) {
                        DebugLog.logErrorWithThrowable(tag, throwable);
                    }
                }
            }
        });
    }

}
