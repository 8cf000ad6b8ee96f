/*
 * Looks up every view the workout-complete fragment needs in the inflated layout, stores them in
 * the fragment's fields, and routes clicks on nine views to the fragment's handlers. The
 * constructor runs on the UI thread with the root view that holds all these ids. A missing id, or
 * a view of the wrong type, throws at once instead of leaving a null field. The nine clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind then clears both the fragment's fields and these references, and it may be called only
 * once.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.view.ShareCard;

public class ActionCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ActionCompleteFragment target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; the three
   * difficulty buttons are also stored in the fragment as RadioButtons.
   */
  private View viewIvLight;

  private View viewIvModerate;

  private View viewIvHard;

  private View viewShareFacebook;

  private View viewShareInc;

  private View viewShareTwitter;

  private View viewCurrentLayout;

  private View viewToolbarShare;

  private View viewToolbarBack;

  @UiThread
  public ActionCompleteFragment_ViewBinding(final ActionCompleteFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the exception message thrown when the id is absent
    // or the view is not a TextView.
    target.mCompleteTimeTv = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mCompleteTimeTv'", TextView.class);
    target.mCompleteGroupTv = Utils.findRequiredViewAsType(source, R.id.txt_group, "field 'mCompleteGroupTv'", TextView.class);
    target.mCompleteKcalTv = Utils.findRequiredViewAsType(source, R.id.txt_kcal, "field 'mCompleteKcalTv'", TextView.class);
    target.mShareCard = Utils.findRequiredViewAsType(source, R.id.share_card, "field 'mShareCard'", ShareCard.class);
    target.mCompleteTypeTet = Utils.findRequiredViewAsType(source, R.id.complete_type_tet, "field 'mCompleteTypeTet'", TextView.class);
    target.mCompleteDayTet = Utils.findRequiredViewAsType(source, R.id.complete_day_tet, "field 'mCompleteDayTet'", TextView.class);
    target.mReminderLayout = Utils.findRequiredViewAsType(source, R.id.reminder_layout, "field 'mReminderLayout'", RelativeLayout.class);
    target.mReminderTime = Utils.findRequiredViewAsType(source, R.id.reminder_time, "field 'mReminderTime'", TextView.class);
    target.mCompleteReminderSwitch = Utils.findRequiredViewAsType(source, R.id.complete_reminder_switch, "field 'mCompleteReminderSwitch'", SwitchCompat.class);
    target.mCompleteMotionWoman = Utils.findRequiredViewAsType(source, R.id.complete_motion_woman, "field 'mCompleteMotionWoman'", ImageView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    // The same view is both assigned to mIvLight and wired to onViewClicked, so it is found once
    // untyped and then cast; the cast fails if the layout uses another widget type for this id.
    view = Utils.findRequiredView(source, R.id.ivLight, "field 'mIvLight' and method 'onViewClicked'");
    target.mIvLight = Utils.castView(view, R.id.ivLight, "field 'mIvLight'", RadioButton.class);
    viewIvLight = view;
    // DebouncingOnClickListener drops a click that arrives before its shared enabled flag is reset
    // on the main thread, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three difficulty buttons share onViewClicked, which receives the clicked view so it
        // can tell them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivModerate, "field 'mIvModerate' and method 'onViewClicked'");
    target.mIvModerate = Utils.castView(view, R.id.ivModerate, "field 'mIvModerate'", RadioButton.class);
    viewIvModerate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHard, "field 'mIvHard' and method 'onViewClicked'");
    target.mIvHard = Utils.castView(view, R.id.ivHard, "field 'mIvHard'", RadioButton.class);
    viewIvHard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three share layouts pass the clicked view to onClickShare(View), so one handler serves
    // every network; these views are not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.layout_success_facebook, "method 'onClickShare'");
    viewShareFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_success_inc, "method 'onClickShare'");
    viewShareInc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_success_twitter, "method 'onClickShare'");
    viewShareTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_current_layout, "method 'onClickCurrentLayout'");
    viewCurrentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCurrentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "method 'onClickShare'");
    viewToolbarShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the share layouts, the toolbar icon calls the no-argument onClickShare overload.
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClose'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionCompleteFragment target = this.target;
    // Because target is cleared first, a second unbind hits this check and throws instead of
    // repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without keeping the
    // destroyed views reachable.
    target.mCompleteTimeTv = null;
    target.mCompleteGroupTv = null;
    target.mCompleteKcalTv = null;
    target.mShareCard = null;
    target.mCompleteTypeTet = null;
    target.mCompleteDayTet = null;
    target.mReminderLayout = null;
    target.mReminderTime = null;
    target.mCompleteReminderSwitch = null;
    target.mCompleteMotionWoman = null;
    target.mBannerLayout = null;
    target.mIvLight = null;
    target.mIvModerate = null;
    target.mIvHard = null;

    // Each listener holds the fragment through the final target parameter, so removing it also
    // breaks that reference from the view side.
    viewIvLight.setOnClickListener(null);
    viewIvLight = null;
    viewIvModerate.setOnClickListener(null);
    viewIvModerate = null;
    viewIvHard.setOnClickListener(null);
    viewIvHard = null;
    viewShareFacebook.setOnClickListener(null);
    viewShareFacebook = null;
    viewShareInc.setOnClickListener(null);
    viewShareInc = null;
    viewShareTwitter.setOnClickListener(null);
    viewShareTwitter = null;
    viewCurrentLayout.setOnClickListener(null);
    viewCurrentLayout = null;
    viewToolbarShare.setOnClickListener(null);
    viewToolbarShare = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
