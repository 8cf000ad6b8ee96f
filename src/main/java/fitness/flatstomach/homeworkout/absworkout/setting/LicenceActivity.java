/*
 * Shows the licence page from the licence_url string in a WebView under a toolbar. initListener
 * configures the WebView settings and loads the page. webViewClient keeps link navigation inside
 * the same WebView, and onKeyDown uses the back key to step back through the WebView history
 * before it leaves the screen. Any EventProducer on the bus closes the screen.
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

public class LicenceActivity extends CommActivity {

    @BindView(R.id.browser_web)
    WebView mWebView;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_privacy;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        setupToolbar(mToolbar,R.string.common_privacy_licence);
        setStatusBar(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light),true);
        mWebView.setWebViewClient(webViewClient);
        // The call is static, so it turns off remote debugging for every WebView in the process,
        // not only this one.
        WebView.setWebContentsDebuggingEnabled(false);

        WebSettings settings = mWebView.getSettings();
        // SINGLE_COLUMN lays text out to fit the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Together with overview mode, the wide viewport makes the page start zoomed out to the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The page address comes from string resources and can be changed there without touching
        // code.
        mWebView.loadUrl(getString(R.string.licence_url));
    }


    @Override
    protected void loadData() {

    }

    /**
     * This shortcut is used by the about screen. It starts this activity with no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,LicenceActivity.class));
    }

    /**
     * The field is set when the object is constructed, so it already exists when initListener
     * attaches it.
     */
    WebViewClient webViewClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // If the view has already been cleared, the URL is dropped and nothing is loaded.
            if(mWebView != null) {
                mWebView.loadUrl(url);
            }
            // Returning true tells the WebView that the navigation was handled here by the loadUrl
            // call.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    };

    @Subscribe
    public void onFinishReceive(EventProducer event) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history and consumes the key. Only when there is no
        // history left does the normal back action close the screen.
        if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
