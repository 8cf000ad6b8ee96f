/*
 * Binds and clears the one RecyclerView field of WorkoutMyTrainingViewHolder. The lookup throws
 * IllegalStateException if rv_my_training is missing or is not a RecyclerView, and unbind may run
 * only once.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class WorkoutMyTrainingViewHolder_ViewBinding implements Unbinder {
  private WorkoutMyTrainingViewHolder target;

  @UiThread
  public WorkoutMyTrainingViewHolder_ViewBinding(WorkoutMyTrainingViewHolder target, View source) {
    this.target = target;

    target.mRvTraining = Utils.findRequiredViewAsType(source, R.id.rv_my_training, "field 'mRvTraining'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutMyTrainingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind throw at the check above.
    this.target = null;

    target.mRvTraining = null;
  }
}
