/*
 * Binds a StageViewHolder to its item view: five display views are looked up and stored in the
 * holder, and eight clickable views, seven weekday labels and a finish icon, each get a debouncing
 * listener that calls the holder's onClick with the tapped view. The clickable views are kept in
 * fields here rather than in the holder, so that unbind can detach their listeners. Unbind may run
 * at most once per instance; it clears both the holder's fields and these references.
 */
package fitness.flatstomach.homeworkout.absworkout.main.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.main.widget.StageView;

public class StageViewHolder_ViewBinding implements Unbinder {
  private StageViewHolder target;

  /**
   * Kept only so unbind can remove the listener; the holder itself holds no reference to the
   * weekday or finish views.
   */
  private View sundayView;
  private View mondayView;
  private View tuesdayView;
  private View wednesdayView;
  private View thursdayView;
  private View fridayView;
  private View saturdayView;
  private View finishView;

  @UiThread
  public StageViewHolder_ViewBinding(final StageViewHolder target, View source) {
    this.target = target;

    target.mTopLine = Utils.findRequiredView(source, R.id.v_top_line, "field 'mTopLine'");
    target.mStageName = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'mStageName'", TextView.class);
    target.mStageInfo = Utils.findRequiredViewAsType(source, R.id.sv_stage_info, "field 'mStageInfo'", StageView.class);
    target.mPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mPoint'", ImageView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'mBottomLine'");
    // One local is reused for every lookup; each result is copied into its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sunday, "method 'onClick'");
    sundayView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // been posted, across all such listeners, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monday, "method 'onClick'");
    mondayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuesday, "method 'onClick'");
    tuesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wednesday, "method 'onClick'");
    wednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thursday, "method 'onClick'");
    thursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friday, "method 'onClick'");
    fridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saturday, "method 'onClick'");
    saturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
    finishView = view;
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
    StageViewHolder target = this.target;
    // A second unbind throws here since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLine = null;
    target.mStageName = null;
    target.mStageInfo = null;
    target.mPoint = null;
    target.mBottomLine = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that reference the holder.
    sundayView.setOnClickListener(null);
    sundayView = null;
    mondayView.setOnClickListener(null);
    mondayView = null;
    tuesdayView.setOnClickListener(null);
    tuesdayView = null;
    wednesdayView.setOnClickListener(null);
    wednesdayView = null;
    thursdayView.setOnClickListener(null);
    thursdayView = null;
    fridayView.setOnClickListener(null);
    fridayView = null;
    saturdayView.setOnClickListener(null);
    saturdayView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
