/*
 * Singleton Observable that tells observers when the system closes its dialogs, and whether the
 * home key or the recent-apps key caused it. The receiver for ACTION_CLOSE_SYSTEM_DIALOGS is
 * registered on the application context only while at least one observer is attached. Each
 * notification passes the same shared SystemDialogState instance.
 */
package fitness.flatstomach.homeworkout.absworkout.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

public final class SystemDialogObserver extends Observable {
    private static SystemDialogObserver instance;
    private static final Object lock = new Object();
    /**
     * Holding the application context keeps the singleton from retaining an Activity.
     */
    private Context appContext;
    private DialogReceiver dialogReceiver = new DialogReceiver();
    /**
     * The next broadcast overwrites this one instance, so observers should read it inside their
     * update call rather than keep it.
     */
    private SystemDialogState dialogState = new SystemDialogState();

    private SystemDialogObserver(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static SystemDialogObserver getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new SystemDialogObserver(context);
            }
            return instance;
        }
    }

    @Override
    public final void addObserver(Observer observer) {
        super.addObserver(observer);
        // The registered flag keeps a second observer from registering the receiver again.
        if (countObservers() > 0 && !dialogReceiver.registered) {
            dialogReceiver.register(appContext);
        }
    }

    @Override
    public final synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);
        // The receiver is unregistered only when the last observer leaves, so it runs only while
        // someone listens.
        if (countObservers() == 0 && dialogReceiver.registered) {
            dialogReceiver.unregister(appContext);
        }
    }

    final class DialogReceiver extends BroadcastReceiver {
        private final String homeKeyValue = "homekey";
        private final String reasonKey = "reason";
        private final String recentAppsValue = "recentapps";
        boolean registered = false;

        DialogReceiver() {
        }

        final void register(Context context) {
            if (context != null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                context.registerReceiver(this, intentFilter);
                this.registered = true;
            }
        }

        final void unregister(Context context) {
            if (context != null) {
                context.unregisterReceiver(this);
                this.registered = false;
            }
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(this.reasonKey);
                // A broadcast with no reason extra notifies nobody; any reason other than the two
                // keys sets both flags false.
                if (reason != null) {
                    SystemDialogObserver.this.dialogState.homeKeyPressed = reason.equals(this.homeKeyValue);
                    SystemDialogObserver.this.dialogState.recentAppsPressed = reason.equals(this.recentAppsValue);
                    // Observable.notifyObservers does nothing unless setChanged was called first.
                    SystemDialogObserver.this.setChanged();
                    SystemDialogObserver.this.notifyObservers(SystemDialogObserver.this.dialogState);
                }
            }
        }
    }
}
