package fitness.flatstomach.homeworkout.absworkout.splash.presenter;

import a.a.e_2;
import a.a.f_2;

import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

/**
 * Stores this launch's start time and resets KEY_IS_SEND_NOTIFY_TIME to false, then signals e. It
 * is a single shared instance.
 */
final class StartTimeRecorder implements f_2 {

    static final f_2 INSTANCE = new StartTimeRecorder();

    private StartTimeRecorder() {
    }

    @Override
    public void a(e_2 e) {
        PrefsManager.getInstance().putLong("KEY_START_APP_TIME", System.currentTimeMillis());
        PrefsManager.getInstance().putBoolean("KEY_IS_SEND_NOTIFY_TIME", false);
        e.o_();
    }
}
