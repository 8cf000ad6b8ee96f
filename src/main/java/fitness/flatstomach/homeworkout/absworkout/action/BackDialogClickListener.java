/*
 * Handles the two buttons of the workout exit dialog; both close WorkoutDetailsActivity through
 * exitWorkout, but the upper button first sets the KEY_REST_REMIND preference to true, while the
 * lower one first stores the current time under KEY_CLOSE_APP_TIME.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ActionBackWindow;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

/**
 * exit dialog
 */
final class BackDialogClickListener implements ActionBackWindow.OnButtonClickListener {
    private final WorkoutDetailsActivity activity;

    BackDialogClickListener(WorkoutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(View view) {
        // Clicks from any other view id fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_above_btn:
                PrefsManager.getInstance().putBoolean("KEY_REST_REMIND", true);
                activity.exitWorkout();
                break;
            case R.id.tv_below_btn:
                PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", System.currentTimeMillis());
                activity.exitWorkout();
                break;
        }
    }
}
