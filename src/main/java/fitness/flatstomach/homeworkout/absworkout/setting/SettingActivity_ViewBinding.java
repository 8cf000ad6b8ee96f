/*
 * Wires SettingActivity to its layout. It fills mToolbar and mNew, and gives each of the five
 * setting rows a debounced click listener that forwards to the activity's single onClick, which
 * dispatches by view id. The row views are kept in fields so that unbind can detach their
 * listeners. Unbind then nulls every reference and refuses a second call.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class SettingActivity_ViewBinding implements Unbinder {

	private SettingActivity settingActivity;

	private View feedbackView;

	private View rateUsView;

	private View shareView;

	private View aboutUsView;

	private View voiceOptionView;

	@UiThread
	public SettingActivity_ViewBinding(SettingActivity settingActivity, View view) {
		this.settingActivity = settingActivity;

		// Each findRequired call throws if the id is missing from the layout. The AsType variant
		// also throws when the view has another class. So a layout lacking any of these seven
		// views fails here.
		settingActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
		settingActivity.mNew = Utils.findRequiredViewAsType(view, R.id.iv_new, "field 'mNew'", ImageView.class);

		View feedbackView = Utils.findRequiredView(view, R.id.ll_feedback, "method 'onClick'");
		this.feedbackView = feedbackView;
		// The anonymous listener holds the constructor's settingActivity parameter, so it stays
		// linked to the activity until unbind replaces it with null.
		feedbackView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public final void doClick(View clickedView) {
				settingActivity.onClick(clickedView);
			}
		});

		View rateUsView = Utils.findRequiredView(view, R.id.ll_rate_us, "method 'onClick'");
		this.rateUsView = rateUsView;
		rateUsView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public final void doClick(View clickedView) {
				settingActivity.onClick(clickedView);
			}
		});

		View shareView = Utils.findRequiredView(view, R.id.ll_share, "method 'onClick'");
		this.shareView = shareView;
		shareView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public final void doClick(View clickedView) {
				settingActivity.onClick(clickedView);
			}
		});

		View aboutUsView = Utils.findRequiredView(view, R.id.ll_about_us, "method 'onClick'");
		this.aboutUsView = aboutUsView;
		aboutUsView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public final void doClick(View clickedView) {
				settingActivity.onClick(clickedView);
			}
		});

		View voiceOptionView = Utils.findRequiredView(view, R.id.ll_voice_option, "method 'onClick'");
		this.voiceOptionView = voiceOptionView;
		voiceOptionView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public final void doClick(View clickedView) {
				settingActivity.onClick(clickedView);
			}
		});
	}

	@Override @CallSuper
	public void unbind() {
		// Nulling the field before the views are cleared means any later call stops at the check
		// below with IllegalStateException.
		SettingActivity settingActivity = this.settingActivity;
		if (settingActivity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.settingActivity = null;

		settingActivity.mToolbar = null;
		settingActivity.mNew = null;

		// Clearing the listeners drops the last references the row views hold to the activity.
		feedbackView.setOnClickListener(null);
		feedbackView = null;
		rateUsView.setOnClickListener(null);
		rateUsView = null;
		shareView.setOnClickListener(null);
		shareView = null;
		aboutUsView.setOnClickListener(null);
		aboutUsView = null;
		voiceOptionView.setOnClickListener(null);
		voiceOptionView = null;
	}
}
