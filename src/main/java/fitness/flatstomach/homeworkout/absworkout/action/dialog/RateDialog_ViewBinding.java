/*
 * Wires the six tappable views of the rating layout to RateDialog: the first three stars go to
 * onClickFeedback and the fourth, fifth and image go to onClickRate, each through a debouncing
 * listener that passes the tapped view along. Each view is kept in its own field only so unbind
 * can detach its listener; unbind may run once.
 */
package fitness.flatstomach.homeworkout.absworkout.action.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class RateDialog_ViewBinding implements Unbinder {
  private RateDialog target;

  private View viewStarOne;

  private View viewStarTwo;

  private View viewStarThree;

  private View viewStarFour;

  private View viewStarFive;

  private View viewSvg;

  @UiThread
  public RateDialog_ViewBinding(RateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of the six views fails
    // at bind time rather than on a tap.
    view = Utils.findRequiredView(source, R.id.rate_dialog_star_one_img, "method 'onClickFeedback'");
    viewStarOne = view;
    // The debouncing listener ignores a click arriving right after another, so a quick double tap
    // cannot run the handler, with its dismiss and store launch, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickFeedback(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_dialog_star_two_img, "method 'onClickFeedback'");
    viewStarTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickFeedback(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_dialog_star_three_img, "method 'onClickFeedback'");
    viewStarThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickFeedback(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_dialog_star_four_img, "method 'onClickRate'");
    viewStarFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickRate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_dialog_star_five_img, "method 'onClickRate'");
    viewStarFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickRate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_dialog_svg_img, "method 'onClickRate'");
    viewSvg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickRate(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeat call throw; the listeners are then set to null so the
    // views stop reaching the dialog through their anonymous listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewStarOne.setOnClickListener(null);
    viewStarOne = null;
    viewStarTwo.setOnClickListener(null);
    viewStarTwo = null;
    viewStarThree.setOnClickListener(null);
    viewStarThree = null;
    viewStarFour.setOnClickListener(null);
    viewStarFour = null;
    viewStarFive.setOnClickListener(null);
    viewStarFive = null;
    viewSvg.setOnClickListener(null);
    viewSvg = null;
  }
}
