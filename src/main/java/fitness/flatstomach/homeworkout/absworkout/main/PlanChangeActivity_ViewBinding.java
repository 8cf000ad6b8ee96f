/*
 * Binds PlanChangeActivity's RecyclerView from the inflated layout, and throws during construction
 * if splash_guide_one_recycler is missing or is not a RecyclerView. unbind clears the field once;
 * because target is nulled first, a second call throws IllegalStateException.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class PlanChangeActivity_ViewBinding implements Unbinder {
  private PlanChangeActivity target;

  @UiThread
  public PlanChangeActivity_ViewBinding(PlanChangeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.splash_guide_one_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
