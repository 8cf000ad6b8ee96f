/*
 * Stores the guide banner and the root layout of the splash screen in the activity's fields.
 * unbind clears them. The binding has no click handlers, so there are no listeners to detach.
 */
package fitness.flatstomach.homeworkout.absworkout.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import fitness.flatstomach.homeworkout.absworkout.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout, or if the view found is not of the
        // expected type.
        target.mGuideBanner = Utils.findRequiredViewAsType(source, R.id.splash_guide_banner, "field 'mGuideBanner'", BGABanner.class);
        target.mSplashLayout = Utils.findRequiredViewAsType(source, R.id.splash_layout, "field 'mSplashLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // unbind may run only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGuideBanner = null;
        target.mSplashLayout = null;
    }
}
