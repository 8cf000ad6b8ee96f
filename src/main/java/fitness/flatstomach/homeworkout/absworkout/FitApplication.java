/*
 * Sets up process-wide state when the app process starts. onCreate fetches ad placement ids from
 * the server into preferences, reports install attribution data as an analytics event, and, only
 * in the main process, initializes ad SDKs, copies a bundled database, opens two greenDAO sessions
 * and starts foreground tracking. The singleton is set in the constructor, so getInstance works
 * even before onCreate finishes. The speech engine is owned by the TtsManager singleton and
 * mirrored in a field, so speak and stopSpeaking do nothing until initTts has run.
 */
package fitness.flatstomach.homeworkout.absworkout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;

import fitness.flatstomach.homeworkout.absworkout.ads.AdPlatform;
import fitness.flatstomach.homeworkout.absworkout.comm.ErrorIgnoringConsumer;
import fitness.flatstomach.homeworkout.absworkout.comm.GenericConsumer;
import fitness.flatstomach.homeworkout.absworkout.config.ApiConstants;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.dao.DatabaseUpgradeHelper;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.DaoMaster;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.DaoSession;
import fitness.flatstomach.homeworkout.absworkout.data.network.RetrofitClient;
import fitness.flatstomach.homeworkout.absworkout.data.network.ServerService;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.AdIds;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.AdsConfigModel;
import fitness.flatstomach.homeworkout.absworkout.data.network.response.AdInfoResponse;
import fitness.flatstomach.homeworkout.absworkout.service.InitService;
import fitness.flatstomach.homeworkout.absworkout.util.AesDecrypter;
import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DisposableUtils;
import fitness.flatstomach.homeworkout.absworkout.util.FileUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.TtsManager;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.database.Database;

public class FitApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
	/**
	 * Reset to false at the start of every onCreate; only the public setter can set it true.
	 */
	private static boolean initialized;
	private static FitApplication instance;
	/**
	 * Null until setAdsConfig or the first getAdsConfig call fills it.
	 */
	public static AdsConfigModel adsConfig;
	private DaoSession fitDaoSession;
	private DaoSession absDaoSession;
	/**
	 * Counts activities that are started but not yet stopped; foreground stays true while it is
	 * above zero.
	 */
	private static int activityCount;
	private static boolean foreground;
	/**
	 * Same engine as TtsManager.ttsEngine after initTts; null before that.
	 */
	private TextToSpeech tts;
	/**
	 * Handle for the ad id request, disposed by both the success and the error handler.
	 */
	Disposable adsDisposable;

	public static FitApplication getInstance() {
		return instance;
	}

	public FitApplication() {
		instance = this;
	}

	public static void setAdsConfig(AdsConfigModel adsConfig) {
		FitApplication.adsConfig = adsConfig;
	}
	public static void setInitialized(boolean initialized) {
		FitApplication.initialized = initialized;
	}
	public static boolean isInitialized() {
		return initialized;
	}
	/**
	 * Lookup order is the cached field, then JSON saved under KEY_ADS_CONFIG, then the hard-coded
	 * defaults below. Neither the parsed nor the default model is written back to preferences.
	 */
	public static AdsConfigModel getAdsConfig() {
		if (adsConfig == null) {
			String oldConfig = PrefsManager.getInstance().getString("KEY_ADS_CONFIG", "");
			if (TextUtils.isEmpty(oldConfig)) {
				adsConfig = new AdsConfigModel();
				adsConfig.completeFrequency = 80;
				adsConfig.openAppFrequency = 100;
				adsConfig.quitAppFrequency = 30;
				adsConfig.shuffleFrequency = 100;
				adsConfig.trainingDetailsReturnFrequency = 30;

				adsConfig.pauseFrequency = 60;
				adsConfig.bannerTrainDetailsFrequency = 60;
				adsConfig.bannerTrainingFrequency = 80;
				adsConfig.bannerTrainRecordFrequency = 80;

				adsConfig.returnAppInter = 100;
				adsConfig.clickButtonInter = 50;
			} else {
				adsConfig = new Gson().fromJson(oldConfig, AdsConfigModel.class);
			}
		}
		return adsConfig;
	}

	public static boolean isForeground() {
		return foreground;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		setInitialized(false);
		DebugLog.logError("onCreate", "" + initialized);

		String processName = AppInfo.getProcessName();
		MultiDex.install(this);
		// Runs in every process, because it starts before the process-name check. The response is
		// delivered later on the main thread, so adsDisposable is already assigned when either
		// handler disposes it.
		adsDisposable = RetrofitClient.getInstance().createService(ServerService.class)
				.getAdInfo(RetrofitClient.adPositionUrl(this))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new GenericConsumer<AdInfoResponse>() {
					@Override
					public void accept(AdInfoResponse response) throws Exception {
						super.accept(response);
						ArrayList<AdIds> adInfos = response.adInfos;
						// A null or empty list leaves earlier stored mappings untouched.
						if (adInfos != null && !adInfos.isEmpty()) {
							for (AdIds ids : adInfos) {
								// Entries without adId are skipped. When both ids are set, the
								// AdMob one wins: adId "x" with admobId "a" and fbId "f" stores
								// "ADMOB,a" under key "x". An entry with neither id keeps the old
								// value for that key.
								if (TextUtils.isEmpty(ids.adId)) {
									continue;
								}
								if (!TextUtils.isEmpty(ids.admobId)) {
									PrefsManager.getInstance().putString(ids.adId, AdPlatform.ADMOB.name() + "," + ids.admobId);
								} else if (!TextUtils.isEmpty(ids.fbId)) {
									PrefsManager.getInstance().putString(ids.adId, AdPlatform.FB.name() + "," + ids.fbId);
								}
							}
						}
						DisposableUtils.dispose(adsDisposable);
					}
				}, new ErrorIgnoringConsumer() {
					@Override
					public void accept(Throwable throwable) {
						super.accept(throwable);
						DisposableUtils.dispose(adsDisposable);
					}
				});
		AppsFlyerLib.getInstance().startTracking(this, getString(R.string.apps_flyer_id));
		AppsFlyerLib.getInstance().setDebugLog(false);
		AppsFlyerLib.getInstance().registerConversionListener(this, new AppsFlyerConversionListener() {
			@Override
			public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
				try{
					String status = "";
					boolean isFirstLaunch = true;
					boolean isFb = false;
					// Keys are matched against decrypted constants. Absent keys leave the
					// defaults: empty status, first launch true, not from Facebook.
					for (String key : conversionData.keySet()) {
						if (AesDecrypter.decrypt(ApiConstants.encryptedValue1).equals(key)) {
							status = conversionData.get(key);
						} else if (AesDecrypter.decrypt(ApiConstants.encryptedValue2).equals(key)) {
							isFirstLaunch = Boolean.parseBoolean(conversionData.get(key));
						} else if (AesDecrypter.decrypt(ApiConstants.encryptedValue3).equals(key)) {
							isFb = Boolean.parseBoolean(conversionData.get(key));
						}
					}

					if (isFirstLaunch) {
						if (AesDecrypter.decrypt(ApiConstants.encryptedValue4).equals(status)) {
						} else if (AesDecrypter.decrypt(ApiConstants.encryptedValue5).equals(status)) {
						} else if (AesDecrypter.decrypt(ApiConstants.encryptedValue6).equals(status)) {

						}
					}
					// The event is sent whether or not this is the first launch.
					Map<String, Object> params = new HashMap<>();
					params.put("af_status", status);
					params.put("af_is_first_launch", isFirstLaunch);
					params.put("af_is_fb", isFb);
					EventTracker.sendEvent("AF_STATISTICS", params);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onInstallConversionFailure(String error) {

			}

			@Override
			public void onAppOpenAttribution(Map<String, String> conversionData) {

			}

			@Override
			public void onAttributionFailure(String error) {

			}
		});
		// Event bus setup runs in every process, unlike the block below.
		EventBusUtil.initBus();
		// Only the process whose name equals the package name gets ads, databases, the init
		// service and lifecycle tracking.
		if ("fitness.flatstomach.homeworkout.absworkout".equalsIgnoreCase(processName)) {
			// init admob sdk
			MobileAds.initialize(this, getResources().getString(R.string.admob_ad_id_publish));
			AudienceNetworkAds.initialize(this);
			try {
				// The copy must come before initAbsDb so the helper opens the bundled file. A
				// failed copy does not stop startup.
				FileUtils.copyAssetToDatabase(this, "abs-sports-db");
			} catch (Exception e) {
			}
			initFitDb();
			initAbsDb();
			InitService.start(this);
			// Registered only in the main process, so isForeground stays false in other processes.
			registerActivityLifecycleCallbacks(this);
			CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
		}
	}
	/**
	 * The fitness database goes through the project's upgrade helper, while the sports database
	 * uses greenDAO's DevOpenHelper, which drops and recreates its tables on a schema version
	 * change.
	 */
	private void initFitDb() {
		DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(getApplicationContext(), "fitness-db");
		Database db = helper.getWritableDb();
		DaoMaster daoMaster = new DaoMaster(db);
		fitDaoSession = daoMaster.newSession();
	}

	private void initAbsDb() {
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(getApplicationContext(), "abs-sports-db");
		Database db = helper.getWritableDb();
		DaoMaster daoMaster = new DaoMaster(db);
		absDaoSession = daoMaster.newSession();
	}

	/**
	 * Any previous engine is shut down before a new engine is made, so only one is alive. Only
	 * EmptyStackException is caught; onFailure is then called if a listener was given.
	 */
	public final void initTts(TtsManager.TtsCallback callback) {
		try {
			TtsManager ttsManager = TtsManager.getInstance();
			// The callback is set before the engine is built, because TtsManager is passed as the
			// engine's init listener and must already hold the callback when init completes.
			ttsManager.callback = callback;
			if (ttsManager.ttsEngine != null) {
				ttsManager.ttsEngine.shutdown();
				ttsManager.ttsEngine = null;
			}
			// Built on the application instance, so the engine is not tied to any activity's
			// lifetime.
			ttsManager.ttsEngine = new TextToSpeech(instance, ttsManager, TtsManager.getEnginePackage());
			tts = ttsManager.ttsEngine;
		} catch (EmptyStackException e) {
			e.printStackTrace();
			DebugLog.logInfo("TTSManager", "====onError=======>>>0:");
			if (callback != null) {
				callback.onFailure();
			}
		}
	}

	/**
	 * QUEUE_FLUSH drops any utterance still queued. Rate 0.9 is slightly slower than normal
	 * speech, and pitch 1 is the normal pitch.
	 */
	public final void speak(String content) {
		if (tts != null) {
			tts.setPitch(1f);
			tts.setSpeechRate(0.9f);
			tts.speak(content, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	/**
	 * Opens the database on demand when onCreate skipped it, as in a non-main process.
	 */
	public final DaoSession getFitDaoSession() {
		if (fitDaoSession == null) {
			initFitDb();
		}
		return fitDaoSession;
	}

	public final DaoSession getAbsDaoSession() {
		if (absDaoSession == null) {
			initAbsDb();
		}
		return absDaoSession;
	}

	/**
	 * Halts current and queued speech but keeps the engine for later speak calls.
	 */
	public final void stopSpeaking() {
		if (tts != null) {
			tts.stop();
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
		activityCount++;
		foreground = true;
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// Moving from activity A to activity B starts B (count 2) before stopping A (count 1), so
		// the app stays foreground. Only the last stop reaching zero clears the flag.
		activityCount--;
		if (activityCount == 0) {
			foreground = false;
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {

	}

	/**
	 * Leaves the engine running; only TtsManager's reference to the listener given to initTts is
	 * cleared.
	 */
	public static void clearTtsCallback() {
		TtsManager.getInstance().callback = null;
	}
}
