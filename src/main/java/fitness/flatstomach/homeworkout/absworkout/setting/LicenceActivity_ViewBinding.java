/*
 * Binds LicenceActivity's toolbar and web view from a root view, and clears them again on unbind.
 * The constructor assigns the activity's fields directly. After unbind the activity holds no
 * references to those views, and a second unbind throws.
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

public class LicenceActivity_ViewBinding implements Unbinder {

	private LicenceActivity licenceActivity;

	@UiThread
	public LicenceActivity_ViewBinding(LicenceActivity licenceActivity, View view) {
		this.licenceActivity = licenceActivity;
		// findRequiredViewAsType throws if the id is absent or the view is not a Toolbar, so a
		// layout mismatch fails here at bind time rather than later.
		licenceActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
		licenceActivity.mWebView = Utils.findRequiredViewAsType(view, R.id.browser_web, "field 'mWebView'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LicenceActivity licenceActivity = this.licenceActivity;
		if (licenceActivity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.licenceActivity = null;

		licenceActivity.mToolbar = null;
		licenceActivity.mWebView = null;
	}
}
