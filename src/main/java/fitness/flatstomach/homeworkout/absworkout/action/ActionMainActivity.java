/*
 * Hosts a running workout. It binds the music service, opens the fragment ActionState gives for
 * step 1, and prepares the interstitial, pause and rest native ads, plus a banner when a random
 * hit against the configured frequency succeeds. Its public methods and bus strings coordinate the
 * ads: showTopBanner and showBottomBanner put the single banner in one slot while emptying the
 * other slots. PositionEvent codes drive the players of MusicPlayService. Lifecycle callbacks come
 * in pairs: keep-screen-on in onResume and onPause, music in onResume and onStop, and bind in
 * initView with unbind in onDestroy. The EventMarker handler finishes the screen, and the
 * EventProducer handler first resets the session singletons.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.library.fragment.backpress.BackPressHelper;
import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.ads.BannerAdHolder;
import fitness.flatstomach.homeworkout.absworkout.ads.InterstitialAdHolder;
import fitness.flatstomach.homeworkout.absworkout.ads.NativeAdHolder;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.comm.CommActivity;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventMarker;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.event.PositionEvent;
import fitness.flatstomach.homeworkout.absworkout.data.dao.AbsActionResources;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.AdsConfigModel;
import fitness.flatstomach.homeworkout.absworkout.service.MusicPlayService;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.NotificationUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import java.io.IOException;

public class ActionMainActivity
        extends CommActivity
{

	@BindView(R.id.content_layout)
	FrameLayout mContentLayout;
	/**
	 * Plays as soon as the service connects when the MusicStatic preference is on, which it is by
	 * default, so music starts right after binding.
	 */
	private ServiceConnection musicConnection = new ServiceConnection()
	{
		@Override
		public final void onServiceConnected(ComponentName name, IBinder binder)
		{
			musicService = ((MusicPlayService.MusicBinder)binder).service;
			if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
				musicService.play();
			}
		}

		@Override
		public final void onServiceDisconnected(ComponentName name)
		{
			// Null until connected and after disconnect; onResume, onStop and onMusicComEvent check for null.
			musicService = null;
		}
	};
	/**
	 * Created only in initListener and only on a random hit, so it may stay null; isBannerShowing
	 * checks for that before asking whether it loaded.
	 */
	public BannerAdHolder bannerHelper;
	public InterstitialAdHolder completeAd;
	private MusicPlayService musicService;
	public NativeAdHolder pauseNativeAd;
	/**
	 * Set both when the pause ad is displayed and when its load fails.
	 */
	public boolean pauseNativeShown;
	public NativeAdHolder restNativeAd;
	/**
	 * Set only when the rest ad fails to load; a successful load leaves it unchanged.
	 */
	public boolean restNativeShown;
	/**
	 * topLayout and bottomLayout remember the slot last given to each show method, so the opposite
	 * method can empty it before moving the banner.
	 */
	public FrameLayout topLayout;
	public FrameLayout bottomLayout;
	public FrameLayout overlayLayout;

	@Override
	protected final int getLayoutId()
	{
		return R.layout.activity_workout_main;
	}

	/**
	 * Shows the pause ad only once it has loaded; otherwise the group and pauseNativeShown are
	 * left as they were.
	 */
	public final void showPauseNative(ViewGroup group)
	{
		if (this.pauseNativeAd.isLoaded())
		{
			this.pauseNativeAd.showAd(group);
			this.pauseNativeShown = true;
		}
	}

	/**
	 * Moves the one banner into the given top slot after emptying the bottom and overlay slots, so
	 * the ad view is not left in two containers; bannerHelper must already exist, which
	 * isBannerShowing can confirm.
	 */
	public final void showTopBanner(FrameLayout layout)
	{
		if (this.bottomLayout != null) {
			this.bottomLayout.removeAllViews();
		}
		if (this.overlayLayout != null) {
			this.overlayLayout.removeAllViews();
		}
		this.topLayout = layout;
		this.topLayout.setVisibility(View.VISIBLE);
		this.bannerHelper.showAd(this.topLayout);
	}

	@Override
	protected final void initView() {
		// BIND_AUTO_CREATE creates the service if needed; musicService stays null until
		// onServiceConnected runs.
		bindService(new Intent(this, MusicPlayService.class), musicConnection, Context.BIND_AUTO_CREATE);
	}

	public final void showBottomBanner(FrameLayout layout)
	{
		if (this.topLayout != null) {
			this.topLayout.removeAllViews();
		}
		if (this.overlayLayout != null) {
			this.overlayLayout.removeAllViews();
		}
		this.bottomLayout = layout;
		this.bottomLayout.setVisibility(View.VISIBLE);
		this.bannerHelper.showAd(this.bottomLayout);
	}

	@Override
	protected final void initListener()
	{
		checkNavigationBar(this);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Opens the fragment class ActionState maps to step 1.
		navigateTo(ActionState.getInstance().getFragmentClass(1), false);
		this.completeAd = new InterstitialAdHolder(this, getResources().getStringArray(R.array.complete_inter));
		loadPauseNative();
		loadRestNative();
		// The banner is built only when randomHit succeeds for bannerTrainingFrequency; on load it
		// just posts TYPE_SHOW_BANNER, and placement is left to showTopBanner or showBottomBanner.
		if (AdsConfigModel.randomHit(FitApplication.getAdsConfig().bannerTrainingFrequency))
		{
			this.bannerHelper = new BannerAdHolder(this, getResources().getStringArray(R.array.all_banner));
			this.bannerHelper.loadAd(new BannerAdHolder.BannerAdListener()
			{
				@Override
				public final void onAdFailed() {}

				@Override
				public final void onAdLoaded()
				{
					EventBusUtil.post("TYPE_SHOW_BANNER");
				}
			});
		}
	}

	@Override
	protected final void loadData() {}

	public final void loadRestNative()
	{
		// Any earlier holder is destroyed before it is replaced, so this method can be called
		// again to fetch a new ad.
		if (this.restNativeAd != null)
		{
			this.restNativeAd.destroy();
			this.restNativeAd = null;
		}
		this.restNativeAd = new NativeAdHolder(this, getResources().getStringArray(R.array.rest_native));
		this.restNativeAd.loadAd(new NativeAdHolder.NativeAdListener()
		{
			@Override
			public final void onAdFailed()
			{
				restNativeShown = true;
			}

			@Override
			public final void onAdLoaded() {}
		});
	}

	public final void loadPauseNative()
	{
		if (this.pauseNativeAd != null)
		{
			this.pauseNativeAd.destroy();
			this.pauseNativeAd = null;
		}
		this.pauseNativeAd = new NativeAdHolder(this, getResources().getStringArray(R.array.pause_native));
		this.pauseNativeAd.loadAd(new NativeAdHolder.NativeAdListener()
		{
			@Override
			public final void onAdFailed()
			{
				pauseNativeShown = true;
			}

			@Override
			public final void onAdLoaded()
			{
				// A loaded pause ad is only announced with TYPE_SHOW_NATIVE; showPauseNative does
				// the displaying.
				EventBusUtil.post("TYPE_SHOW_NATIVE");
			}
		});
	}

	public final boolean isBannerShowing()
	{
		return (this.bannerHelper != null) && (this.bannerHelper.isLoaded());
	}

	@Override
	public final void onHomeKeyPressed() {
		super.onHomeKeyPressed();
		// Except when stepType is 6, leaving with the home key while an action is current posts a
		// notification naming that action, whose intent reopens this activity; onResume calls
		// cancelNotification.
		if (ActionState.getInstance().stepType != 6)
		{
			SportsAction currentAction = ActionState.getInstance().currentAction;
			if (ResourceUtils.isNotNull(currentAction))
			{
				String actionName = AbsActionResources.getActionName(currentAction.getActionId());
				NotificationUtils.showNotificationWithType(this,
						PendingIntent.getActivity(this, 1, new Intent(this, ActionMainActivity.class), PendingIntent.FLAG_IMMUTABLE),
						getString(R.string.notice_workout_stop_title),
						getString(R.string.notice_workout_stop_text, actionName),
						2, 1);
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		// Once state is saved, fragment transactions are no longer allowed, so the screen finishes
		// directly instead of letting fragments handle back.
		if (getSupportFragmentManager().isStateSaved())
		{
			finish();
			return;
		}
		// BackPressHelper gives the fragments first chance; default back handling runs only when
		// it reports the press unhandled.
		if (!BackPressHelper.handleBackPress(this)) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy()
	{
		// Unbinds first, matching the bind in initView; afterwards each ad holder has its listener
		// dropped before destroy and its field nulled.
		unbindService(this.musicConnection);
		super.onDestroy();
		if (this.bannerHelper != null)
		{
			this.bannerHelper.listener = null;
			this.bannerHelper.destroy();
			this.bannerHelper = null;
		}
		if (this.pauseNativeAd != null)
		{
			this.pauseNativeAd.listener = null;
			this.pauseNativeAd.destroy();
			this.pauseNativeAd = null;
		}
		if (this.restNativeAd != null)
		{
			this.restNativeAd.listener = null;
			this.restNativeAd.destroy();
			this.restNativeAd = null;
		}
		if (this.completeAd != null)
		{
			this.completeAd.listener = null;
			this.completeAd.destroy();
			this.completeAd = null;
		}
	}

	@Subscribe
	public void onEndWorkoutEvent(EventMarker event)
	{
		// Finishes without touching CurrentActions or ActionState, unlike onFinishReceive.
		finish();
	}

	@Subscribe
	public void onFinishReceive(EventProducer event)
	{
		// The session list and state are cleared before finishing, so the next workout starts from
		// an empty list and a reset state.
		CurrentActions.getInstance().clearActions();
		ActionState.getInstance().reset();
		finish();
	}

	@Subscribe
	public void onMusicComEvent(PositionEvent event)
	{
		DebugLog.logErrorWithValue("onMusicComEvent", event.position);
		// Codes: 0 pause, 1 play, 2 rewind background, 3/4 pause/resume time-up, 5/6 pause/resume
		// timer; any other is ignored, as is every code while no service is connected.
		if (this.musicService == null) {
			return;
		}
		switch (event.position)
		{
			default:
				return;
			case 1:
				this.musicService.play();
				return;
			case 0:
				this.musicService.pause();
				return;
			case 2:
			{
				// Rewind the background music to its start
				MusicPlayService service = this.musicService;
				if (service.backgroundPlayer != null)
				{
					try
					{
						// After stop the player must be prepared again before it can seek, so it
						// ends at position zero but is not restarted here; an IOException from
						// prepare is only printed.
						service.backgroundPlayer.stop();
						service.backgroundPlayer.prepare();
						service.backgroundPlayer.seekTo(0);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				return;
			}
			case 3:
			{
				MusicPlayService service = this.musicService;
				// A null player is skipped, and the isPlaying checks make cases 3 to 6 do nothing
				// when the player is already in the wanted state.
				if (service.timeUpPlayer != null && service.timeUpPlayer.isPlaying()) {
					service.timeUpPlayer.pause();
				}
				return;
			}
			case 4:
			{
				MusicPlayService service = this.musicService;
				if (service.timeUpPlayer != null && !service.timeUpPlayer.isPlaying()) {
					service.timeUpPlayer.start();
				}
				return;
			}
			case 5:
			{
				MusicPlayService service = this.musicService;
				if (service.timerPlayer != null && service.timerPlayer.isPlaying()) {
					service.timerPlayer.pause();
				}
				return;
			}
			case 6:
			{
				MusicPlayService service = this.musicService;
				if (service.timerPlayer != null && !service.timerPlayer.isPlaying()) {
					service.timerPlayer.start();
				}
			}
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The navigation bar is hidden on every resume except while stepType is 6.
		if (ActionState.getInstance().stepType != 6) {
			hideNavBar();
		}
		// Music resumes only when it is enabled, the service is connected and stepType is neither
		// 5 nor 6; onStop pauses under the same condition, so the two stay paired.
		if ((PrefsManager.getInstance().getBoolean("MusicStatic", true)) && (this.musicService != null) && (ActionState.getInstance().stepType != 6) && (ActionState.getInstance().stepType != 5)) {
			this.musicService.play();
		}
		// Removes the workout notification that onHomeKeyPressed may have posted.
		NotificationUtils.cancelNotification(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onResumeFragments()
	{
		super.onResumeFragments();
		// SHOW_PAUSE is posted each time fragments resume, after super has resumed them.
		EventBusUtil.post("SHOW_PAUSE");
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		if ((PrefsManager.getInstance().getBoolean("MusicStatic", true)) && (this.musicService != null) && (ActionState.getInstance().stepType != 6) && (ActionState.getInstance().stepType != 5)) {
			this.musicService.pause();
		}
		// Speech stops on every stop, whatever the music conditions.
		FitApplication.getInstance().stopSpeaking();
	}

	/**
	 * Otto delivers any String event on the bus to this handler; it only logs.
	 */
	@Subscribe
	public void receive(String s)
	{
		DebugLog.logError("closeFlag");
	}
}
