/*
 * Connects AboutAppActivity's annotated fields to views under a given root view, and sends clicks
 * on three views to its handlers. The constructor needs a root that already holds every listed id,
 * because the findRequiredView helpers throw when an id is missing or has the wrong type. Clicks
 * pass through DebouncingOnClickListener, which drops a repeat click that arrives before the first
 * has been handled. unbind undoes all of this and can run only once.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  /**
   * Each view that gets a click listener is kept in a field so that unbind can detach that
   * listener later.
   */
  private View licenceView;

  private View privacyView;

  private View updateVersionView;

  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    target.mVersionName = Utils.findRequiredViewAsType(source, R.id.tv_offcial_version, "field 'mVersionName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // This view backs both a field and a click handler, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "field 'mPrivacyTv' and method 'clickPrivacy'");
    target.mPrivacyTv = Utils.castView(view, R.id.privacy_policy_tv, "field 'mPrivacyTv'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPrivacy();
      }
    });
    target.mNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.privacy_licence, "method 'clickLicence'");
    licenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLicence();
      }
    });
    // This row has no field. It only forwards clicks, and it passes the clicked view so that
    // onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_update_version, "method 'onClick'");
    updateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    // A second unbind call finds target already null and throws here, before anything else is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionName = null;
    target.mToolbar = null;
    target.mPrivacyTv = null;
    target.mNew = null;

    // Listeners are removed as well as the view references, so the views stop calling into an
    // activity that has been torn down.
    privacyView.setOnClickListener(null);
    privacyView = null;
    licenceView.setOnClickListener(null);
    licenceView = null;
    updateVersionView.setOnClickListener(null);
    updateVersionView = null;
  }
}
