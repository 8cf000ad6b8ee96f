/*
 * Shows the settings menu: a toolbar, an update badge, and rows for feedback, rating, sharing,
 * about and voice choice. Clicks reach onClick through the binding's debounced listeners. Most
 * rows log a named event with AppsFlyerEventTracker before acting. showUpdateBadge lets the
 * SwitchView contract show or hide the badge. An EventProducer event on the bus finishes the
 * screen.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.comm.intent.ActivityNavigator;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.SwitchContract;
import fitness.flatstomach.homeworkout.absworkout.setting.presenter.ClientPresenter;
import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;
import fitness.flatstomach.homeworkout.absworkout.util.MarketUtils;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;

public class SettingActivity extends CommMvpActivity implements SwitchContract.SwitchView {

	@BindView(R.id.common_toolbar) Toolbar mToolbar;

	@BindView(R.id.iv_new) ImageView mNew;

	@OnClick({ R.id.ll_feedback, R.id.ll_rate_us, R.id.ll_share, R.id.ll_about_us,
	          R.id.ll_voice_option }) void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
			// Putting default first does not affect matching. It only catches ids outside the five
			// wired in the annotation, and returns without doing anything.
			default: {
				return;
			}
			case R.id.ll_feedback: {
				AppsFlyerEventTracker.getInstance().trackEvent("click_feedback");
				AppInfo.sendFeedback();
				return;
			}
			case R.id.ll_rate_us: {
				AppsFlyerEventTracker.getInstance().trackEvent("click_rate");
				MarketUtils.openStorePage("", "fitness.flatstomach.homeworkout.absworkout");
				return;
			}
			// Share builds a plain-text ACTION_SEND intent with the app name as subject and wraps
			// it in a chooser titled with common_share. It is the only row that logs no tracking
			// event.
			case R.id.ll_share: {
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT,
				getString(R.string.app_name));
				shareIntent.putExtra(Intent.EXTRA_TEXT, "");
				intent = Intent.createChooser(shareIntent, getString(
				R.string.common_share));
				// The flag starts the chooser in a new task, so it is not stacked inside the
				// settings task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				return;
			}
			case R.id.ll_about_us: {
				AppsFlyerEventTracker.getInstance().trackEvent("click_about");
				// Starts AboutAppActivity and then asks the presenter for an update check. The
				// cast requires the presenter from createPresenter to implement
				// SwitchContract.SwitchPresenter, or it throws ClassCastException.
				ActivityNavigator.startActivity(this, AboutAppActivity.class, null);
				((SwitchContract.SwitchPresenter)presenter).checkUpdate();
				return;
			}
			case R.id.ll_voice_option: {
				// This is the last case, so reaching the end of the switch needs no break or
				// return.
				VoiceSelectActivity.start(this);
			}
		}
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_setting_main;
	}

	@Override
	public final void showUpdateBadge(boolean visible) {
		// GONE is used rather than INVISIBLE, so the hidden badge takes no layout space.
		mNew.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	protected final void initListener() {
		setupToolbar(mToolbar, R.string.common_setting);
		setStatusBar(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light), true);
	}

	@Override public final Context getViewContext() {
		return null;
	}

	@Override
	protected final MvpContract.Presenter createPresenter() {
		return new ClientPresenter();
	}

	@Subscribe
	public void onFinishReceive(EventProducer event) {
		finish();
	}
}
