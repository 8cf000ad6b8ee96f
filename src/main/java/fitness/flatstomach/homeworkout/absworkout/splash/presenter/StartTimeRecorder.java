/*
 * On subscription, saves the current time as the app start time, resets the notify-time flag to
 * false, then completes without emitting. One shared INSTANCE serves every subscription because it
 * holds no state.
 */
package fitness.flatstomach.homeworkout.absworkout.splash.presenter;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

final class StartTimeRecorder implements FlowableOnSubscribe<Object> {

    static final FlowableOnSubscribe<Object> INSTANCE = new StartTimeRecorder();

    private StartTimeRecorder() {
    }

    @Override
    public void subscribe(FlowableEmitter<Object> e) {
        PrefsManager.getInstance().putLong("KEY_START_APP_TIME", System.currentTimeMillis());
        PrefsManager.getInstance().putBoolean("KEY_IS_SEND_NOTIFY_TIME", false);
        e.onComplete();
    }
}
