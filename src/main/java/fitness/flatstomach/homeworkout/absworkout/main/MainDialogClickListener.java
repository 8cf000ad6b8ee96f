/*
 * Handles the buttons of the ActionBackWindow shown on MainActivity. The upper button stores
 * KEY_REST_REMIND as true and the lower one stores the current time as KEY_CLOSE_APP_TIME, and
 * either then finishes the activity. The close icon only resets exitPromptShown and leaves the
 * activity open, and any other id does nothing.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.widget.ActionBackWindow;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

final class MainDialogClickListener implements
    ActionBackWindow.OnButtonClickListener {
  private final MainActivity activity;

  MainDialogClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onButtonClick(View v) {
    switch (v.getId()) {
      case R.id.tv_above_btn:
        PrefsManager.getInstance().putBoolean("KEY_REST_REMIND", true);
        break;
      case R.id.tv_below_btn:
        PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", System.currentTimeMillis());
        break;
      case R.id.iv_close:
        activity.exitPromptShown = false;
        return;
      default:
        return;
    }
    activity.finish();
  }
}
