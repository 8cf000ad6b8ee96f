/*
 * Binds the planning screen's toolbar and two text fields from the inflated root view, and routes
 * clicks on the days, week-days and save views to the activity's single onClick method. The
 * constructor keeps each clickable view so that unbind can detach its listener later. unbind
 * clears the activity's bound fields and listeners and can run only once per binding.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.view.Toolbar;

public class PlaningTrainingPlansActivity_ViewBinding implements Unbinder {
  private PlaningTrainingPlansActivity target;

  /**
   * These are held only so unbind can remove the click listeners. The activity itself has no field
   * for the save view.
   */
  private View startDaysView;
  private View trainingDaysView;
  private View saveView;

  @UiThread
  public PlaningTrainingPlansActivity_ViewBinding(PlaningTrainingPlansActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error. The same view then serves as both field and click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_days, "field 'mStartDays' and method 'onClick'");
    target.mStartDays = Utils.castView(view, R.id.tv_days, "field 'mStartDays'", TextView.class);
    startDaysView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. doClick passes the clicked view
    // through, so onClick must tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_days, "field 'mTrainingDays' and method 'onClick'");
    target.mTrainingDays = Utils.castView(view, R.id.tv_week_days, "field 'mTrainingDays'", TextView.class);
    trainingDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The save view is wired only for clicks and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaningTrainingPlansActivity target = this.target;
    // target is null after the first unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStartDays = null;
    target.mTrainingDays = null;

    // The listeners are detached so the views stop holding references back to the activity.
    startDaysView.setOnClickListener(null);
    startDaysView = null;
    trainingDaysView.setOnClickListener(null);
    trainingDaysView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
