/*
 * Connects MainActivity to its inflated layout. The constructor finds each required view by id,
 * stores nine of them in the activity's fields, and gives thirteen views a click listener that
 * forwards to MainActivity.onClick. The windmill image is one view that serves both as a field and
 * as a click source. unbind undoes all of this once, clearing the activity fields and then
 * detaching every listener.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.opensource.svgaplayer.SVGAImageView;

import fitness.flatstomach.homeworkout.absworkout.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and nulled first in unbind, so null means the
   * bindings were already released.
   */
  private MainActivity target;

  /**
   * This field and the View fields after it hold the click sources only so that unbind can detach
   * their listeners; the activity never sees them.
   */
  private View windMillImgView;

  private View workoutRecordView;

  private View physicalDateView;

  private View selectPlanView;

  private View settingView;

  private View facebookView;

  private View rateUsView;

  private View aboutUsView;

  private View actionView;

  private View profileView;

  private View slidingBarLayoutView;

  private View bottomLayoutView;

  private View goView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    target.mSlideMenu = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mSlideMenu'", DrawerLayout.class);
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", BGABanner.class);
    // The windmill view is fetched once without a type and then cast on its own, because that
    // single lookup feeds both mWindMillImg and the click binding kept in windMillImgView.
    view = Utils.findRequiredView(source, R.id.windmill_ad_svg_img, "field 'mWindMillImg' and method 'onClick'");
    target.mWindMillImg = Utils.castView(view, R.id.windmill_ad_svg_img, "field 'mWindMillImg'", SVGAImageView.class);
    windMillImgView = view;
    // DebouncingOnClickListener ignores clicks on every debounced view until the re-enable it
    // posts to the main thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAnimatedParticleEffects = Utils.findRequiredViewAsType(source, R.id.animated_particle_effects, "field 'mAnimatedParticleEffects'", ImageView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    // mShadow is declared as a plain View, so no cast is needed.
    target.mShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mShadow'");
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mNewImg = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mNewImg'", ImageView.class);
    target.mPointImg = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mPointImg'", ImageView.class);
    // The views from here on are bound only for clicks. onClick receives the tapped view itself,
    // so it has to tell these sources apart by v.getId().
    view = Utils.findRequiredView(source, R.id.tv_workout_record, "method 'onClick'");
    workoutRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_physical_date, "method 'onClick'");
    physicalDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_plan, "method 'onClick'");
    selectPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_facebook, "method 'onClick'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rate_us, "method 'onClick'");
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profile, "method 'onClick'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sliding_bar_layout, "method 'onClick'");
    slidingBarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // bottom_layout is a different id from home_bottom_layout, which is bound to mBottomLayout
    // above; only this one gets a click listener.
    view = Utils.findRequiredView(source, R.id.bottom_layout, "method 'onClick'");
    bottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    goView = view;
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
    // The target is read into a local and the field is nulled before anything else, so a second
    // unbind throws at the check instead of touching a released activity.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds these views, and any later use of them inside the
    // activity sees null.
    target.mSlideMenu = null;
    target.mHomeBanner = null;
    target.mWindMillImg = null;
    target.mAnimatedParticleEffects = null;
    target.mBannerLayout = null;
    target.mShadow = null;
    target.mBottomLayout = null;
    target.mNewImg = null;
    target.mPointImg = null;

    // Listeners are removed before the references are dropped. The anonymous listeners still refer
    // to the activity, so a click delivered after unbind could otherwise reach target.onClick.
    windMillImgView.setOnClickListener(null);
    windMillImgView = null;
    workoutRecordView.setOnClickListener(null);
    workoutRecordView = null;
    physicalDateView.setOnClickListener(null);
    physicalDateView = null;
    selectPlanView.setOnClickListener(null);
    selectPlanView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    slidingBarLayoutView.setOnClickListener(null);
    slidingBarLayoutView = null;
    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
