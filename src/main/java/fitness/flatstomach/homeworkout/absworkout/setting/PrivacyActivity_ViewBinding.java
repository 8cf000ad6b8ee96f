/*
 * Binds PrivacyActivity's toolbar and web view from a root view and clears them on unbind. Unbind
 * throws IllegalStateException on a second call, because the stored activity is already null by
 * then.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class PrivacyActivity_ViewBinding implements Unbinder {

	private PrivacyActivity privacyActivity;

	@UiThread
	public PrivacyActivity_ViewBinding(PrivacyActivity privacyActivity, View view) {
		this.privacyActivity = privacyActivity;
		privacyActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
		privacyActivity.mWebView = Utils.findRequiredViewAsType(view, R.id.browser_web, "field 'mWebView'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copying the field to a local lets it be nulled before the views are cleared, so any
		// repeat call sees null and throws.
		PrivacyActivity privacyActivity = this.privacyActivity;
		if (privacyActivity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.privacyActivity = null;

		privacyActivity.mToolbar = null;
		privacyActivity.mWebView = null;
	}
}
