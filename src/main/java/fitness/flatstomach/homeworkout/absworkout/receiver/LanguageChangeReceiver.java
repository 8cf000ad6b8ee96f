/*
 * Handles a system locale change: it aligns the text-to-speech language, has the application
 * re-create its speech engine, and posts an EventMarker on the event bus.
 */
package fitness.flatstomach.homeworkout.absworkout.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventMarker;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.TtsUtils;

public class LanguageChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
            DebugLog.logError(LanguageChangeReceiver.class.getSimpleName(), "ACTION_LOCALE_CHANGED");
            // The event goes out only after the language sync and the engine re-creation have been
            // requested, so subscribers see both steps already started.
            TtsUtils.syncLanguage();
            FitApplication.getInstance().initTts(null);
            EventBusUtil.post(new EventMarker());
        }
    }
}
