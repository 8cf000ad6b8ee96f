package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ActionBackWindow;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

final class ActionReadyDialogClickListener implements ActionBackWindow.OnButtonClickListener {

	private final ActionReadyFragment fragment;

	ActionReadyDialogClickListener(ActionReadyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onButtonClick(View view) {
		// The upper button stores KEY_REST_REMIND as true. The lower one stores the current time
		// under KEY_CLOSE_APP_TIME. Both then end the course through finishCourse, and any other id
		// does nothing.
		switch(view.getId()) {
			case R.id.tv_above_btn:
				PrefsManager.getInstance().putBoolean("KEY_REST_REMIND", true);
				fragment.finishCourse();
				return;

			case R.id.tv_below_btn:
				PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", System.currentTimeMillis());
				fragment.finishCourse();
				return;
		}
	}
}
