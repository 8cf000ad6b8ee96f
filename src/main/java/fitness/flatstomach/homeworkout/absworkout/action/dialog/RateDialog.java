/*
 * Star-rating prompt that splits users by the star they tap: one to three stars close it and take
 * the feedback path, while four, five or the image open the store page. Both paths first call the
 * optional clickListener, then dismiss, then set the KEY_CLICK_RATE flag and log an event. Every
 * dismissal, by tap or otherwise, stamps the close time and bumps the shown count in preferences,
 * so those values track closes rather than taps.
 */
package fitness.flatstomach.homeworkout.absworkout.action.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;
import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.MarketUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;

public class RateDialog extends ProgressDialogFragment {

    public View.OnClickListener clickListener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rate_star;
    }

    /**
     * Uses the inherited fragmentManager, which nothing in this class assigns, so the caller sets
     * it first; returns this for chaining.
     */
    public final RateDialog showWithTracking() {
        showDialog(fragmentManager);
        AppsFlyerEventTracker.getInstance().trackEvent("five_starts_appear");
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick({R.id.rate_dialog_star_one_img, R.id.rate_dialog_star_two_img, R.id.rate_dialog_star_three_img})
    public void onClickFeedback(View v) {
        // clickListener is optional and receives the tapped view, so one listener can tell the
        // stars apart.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
        AppInfo.sendFeedback();
        PrefsManager.getInstance().putBoolean("KEY_CLICK_RATE", true);
        AppsFlyerEventTracker.getInstance().trackEvent("five_starts_close_low");
    }


    @OnClick({R.id.rate_dialog_star_four_img, R.id.rate_dialog_star_five_img, R.id.rate_dialog_svg_img})
    public void onClickRate(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
        MarketUtils.openStorePage("", "fitness.flatstomach.homeworkout.absworkout");
        PrefsManager.getInstance().putBoolean("KEY_CLICK_RATE", true);
        AppsFlyerEventTracker.getInstance().trackEvent("five_starts_click_high");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DebugLog.logInfo("RateDialog", "=============onDismiss=============>>>1:");
        PrefsManager.getInstance().putLong("KEY_RATE_CLOSE_TIME", System.currentTimeMillis());
        // Read-then-write increment starting from 0: a first close stores 1, a third close stores
        // 3.
        final int show = PrefsManager.getInstance().getInt("KEY_RATE_SHOW_NUM", 0);
        PrefsManager.getInstance().putInt("KEY_RATE_SHOW_NUM", show + 1);
        AppsFlyerEventTracker.getInstance().trackEvent("five_starts_close");
    }

}
