/*
 * Confirmation dialog for leaving a workout: both buttons close it, and each records its own
 * analytics event, quit-yes or quit-no, so the two choices can be counted apart; neither button
 * does anything else here.
 */
package fitness.flatstomach.homeworkout.absworkout.action.dialog;

import butterknife.OnClick;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;

public class EndWorkoutDialog extends ProgressDialogFragment {

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_end_workout;
    }

    @OnClick(R.id.btn_close_ok)
    public void onClickClose() {
        dismiss();
        AppsFlyerEventTracker.getInstance().trackEvent("click_quit_yes");
    }

    @OnClick(R.id.btn_close_cancel)
    public void onClickCloseCancel() {
        dismiss();
        AppsFlyerEventTracker.getInstance().trackEvent("click_quit_no");
    }
}
