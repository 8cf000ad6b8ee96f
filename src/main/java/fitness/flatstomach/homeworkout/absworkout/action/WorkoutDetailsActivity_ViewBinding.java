package fitness.flatstomach.homeworkout.absworkout.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

/**
 * Binds WorkoutDetailsActivity's layout to its fields and click methods. The constructor looks up
 * each required view by id and assigns it to the matching activity field. It also wires the back
 * view to onClose and the start view to gotoWorkout through debouncing listeners. unbind undoes
 * all of this, nulling the fields and detaching both listeners.
 */
public class WorkoutDetailsActivity_ViewBinding implements Unbinder {
  private WorkoutDetailsActivity activity;

  private View backView;

  private View startView;

  @UiThread
  public WorkoutDetailsActivity_ViewBinding(final WorkoutDetailsActivity target, View source) {
    this.activity = target;

    // A missing view or one of another type makes the lookup throw, with the quoted description
    // naming the field.
    target.mActionRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_action, "field 'mActionRecycler'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.training_program_title, "field 'mTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.training_program_back, "field 'mBack' and method 'onClose'");
    target.mBack = Utils.castView(view, R.id.training_program_back, "field 'mBack'", ImageView.class);
    // Kept so that unbind can remove this view's click listener.
    backView = view;
    // DebouncingOnClickListener drops further clicks that follow in quick succession, so onClose
    // is not run twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_start, "field 'mStartView' and method 'gotoWorkout'");
    target.mStartView = Utils.castView(view, R.id.button_start, "field 'mStartView'", LinearLayout.class);
    // Kept so that unbind can remove the start view's click listener.
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoWorkout();
      }
    });
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutDetailsActivity target = this.activity;
    // activity is nulled below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mActionRecycler = null;
    target.mTitle = null;
    target.mBack = null;
    target.mStartView = null;
    target.mBannerLayout = null;

    // Detaching the listeners drops their references to the activity that the anonymous classes
    // captured.
    backView.setOnClickListener(null);
    backView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
