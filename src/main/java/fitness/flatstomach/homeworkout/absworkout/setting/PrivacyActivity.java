/*
 * Shows the privacy policy in an in-app WebView, whose address comes from the privacy_url string
 * resource. All web setup happens in initListener, so the page starts loading there. Links open in
 * the same WebView, and the Back key walks its history before leaving the activity. An
 * EventProducer event on the bus finishes the screen.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommActivity;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;

public class PrivacyActivity extends CommActivity {

	@BindView(R.id.common_toolbar) Toolbar mToolbar;

	@BindView(R.id.browser_web) WebView mWebView;

	/**
	 * Loading the URL here and returning true keeps link navigation inside this WebView instead of
	 * handing it to another app. The null check covers a call after the views are unbound.
	 */
	WebViewClient webViewClient = new WebViewClient() {
		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (mWebView != null) {
				mWebView.loadUrl(url);
			}
			return true;
		}

		@Override
		public final void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	};

	public static void start(Context context) {
		context.startActivity(new Intent(context, PrivacyActivity.class));
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_setting_privacy;
	}

	@Override
	protected final void initView() {
	}

	@Override
	protected final void initListener() {
		setupToolbar(mToolbar, R.string.common_privacy_policy_text);
		setStatusBar(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light), true);
		mWebView.setWebViewClient(webViewClient);
		// This static switch applies to every WebView in the process, not only this one.
		WebView.setWebContentsDebuggingEnabled(false);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		// Wide viewport together with overview mode makes a page wider than the screen zoom out to
		// fit its width on first load.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		mWebView.loadUrl(getString(R.string.privacy_url));
	}

	@Override
	protected final void loadData() {
	}

	@Subscribe
	public void onFinishReceive(EventProducer event) {
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Back only steps through page history while there is some; otherwise the key falls
		// through to the default handling, which closes the activity.
		if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, keyEvent);
	}
}
