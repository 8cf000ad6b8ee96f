/*
 * Singleton Observable that relays the system's per-minute ACTION_TIME_TICK broadcast to its
 * observers, with a null argument. The receiver is registered on the application context when the
 * first observer is added and unregistered when the last is deleted, tracked by the receiver's
 * registered flag.
 */
package fitness.flatstomach.homeworkout.absworkout.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

public final class TimeTickObserver extends Observable {
    private static TimeTickObserver instance;
    private static final Object lock = new Object();
    private Context appContext;
    private TimeTickReceiver timeTickReceiver = new TimeTickReceiver();

    /**
     * The singleton keeps the application context so it holds no Activity; as with getInstance,
     * only the first caller's context counts.
     */
    private TimeTickObserver(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static TimeTickObserver getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new TimeTickObserver(context);
            }
            return instance;
        }
    }

    @Override
    public final void addObserver(Observer observer) {
        super.addObserver(observer);
        if (countObservers() > 0 && !this.timeTickReceiver.registered) {
            if (appContext != null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_TIME_TICK);
                // ACTION_TIME_TICK reaches only receivers registered at runtime, not ones declared
                // in the manifest, so registration has to happen here.
                appContext.registerReceiver(timeTickReceiver, intentFilter);
                timeTickReceiver.registered = true;
            }
        }
    }

    @Override
    public final synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);
        if (countObservers() == 0 && this.timeTickReceiver.registered) {
            if (appContext != null) {
                appContext.unregisterReceiver(timeTickReceiver);
                timeTickReceiver.registered = false;
            }
        }
    }

    private final class TimeTickReceiver extends BroadcastReceiver {
        boolean registered;

        private TimeTickReceiver() {
            this.registered = false;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                // setChanged must come before notifyObservers, or Observable skips the
                // notification.
                TimeTickObserver.this.setChanged();
                TimeTickObserver.this.notifyObservers();
            }
        }
    }
}
