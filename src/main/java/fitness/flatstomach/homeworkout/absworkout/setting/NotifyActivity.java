/*
 * Shows a screen, possibly over the lock screen, that either opens the app through StartUpActivity
 * or just closes. When the keyguard is up, loadData briefly wakes the display and stores the wake
 * lock in a field so onDestroy can release it. Pressing Home or Recent Apps finishes the activity
 * instead of leaving it in the background.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import butterknife.OnClick;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommActivity;
import fitness.flatstomach.homeworkout.absworkout.splash.StartUpActivity;

public class NotifyActivity extends CommActivity {

	private PowerManager.WakeLock wakeLock;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_notify;
	}

	@Override
	protected final void initView() {
	}

	@Override
	protected final void initListener() {
	}

	@Override
	protected final void loadData() {
		KeyguardManager keyguardManager = (KeyguardManager)getSystemService(KEYGUARD_SERVICE);
		assert keyguardManager != null;
		// Wake the screen for a few seconds when shown over the lock screen
		if (keyguardManager.inKeyguardRestrictedInputMode()) {
			PowerManager powerManager = (PowerManager)getSystemService(POWER_SERVICE);
			assert powerManager != null;
			wakeLock = powerManager.newWakeLock(
			PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
			"Tag");
			// With a 5000 ms timeout the system drops the lock after five seconds even if
			// onDestroy never runs.
			wakeLock.acquire(5000L);
		}
	}

	@Override
	public final void onHomeKeyPressed() {
		finish();
	}

	@Override
	public final void onRecentAppsPressed() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (wakeLock != null) {
			// Once the five-second timeout has passed, the lock is no longer held and release is
			// skipped.
			if (wakeLock.isHeld()) {
				wakeLock.release();
				wakeLock = null;
			}
		}
	}

	@OnClick({ R.id.notify_content, R.id.notify_close }) public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.notify_content:
				startActivity(new Intent(this, StartUpActivity.class));
				finish();
				break;
			case R.id.notify_close:
				finish();
				break;
		}
	}
}
