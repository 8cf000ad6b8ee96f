/*
 * Binds HealthFragment's annotated fields to the views with matching ids and routes taps on the
 * add and BMI views to its onClick. The constructor must run on the fragment's inflated view
 * before any field is used. unbind then sets every field to null and detaches both listeners, and
 * it may be called only once.
 */
package fitness.flatstomach.homeworkout.absworkout.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.health.widget.GradientProgress;
import fitness.flatstomach.homeworkout.absworkout.health.widget.chart.LineChart;

public class HealthFragment_ViewBinding implements Unbinder {
  private HealthFragment target;

  /**
   * These two views are kept so unbind can remove their click listeners.
   */
  private View addButtonView;

  private View bimButtonView;

  @UiThread
  public HealthFragment_ViewBinding(final HealthFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field's name if the id is absent or the view has a different
    // type, so the layout must contain all fifteen views.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", GradientProgress.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mChart'", LineChart.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mGender'", ImageView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mWeight'", TextView.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mHeight'", TextView.class);
    target.mHealthRange = Utils.findRequiredViewAsType(source, R.id.tv_health_range, "field 'mHealthRange'", TextView.class);
    target.mLightest = Utils.findRequiredViewAsType(source, R.id.tv_hightest, "field 'mLightest'", TextView.class);
    target.mHeaviest = Utils.findRequiredViewAsType(source, R.id.tv_heavies, "field 'mHeaviest'", TextView.class);
    target.mCurrentWeight = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'mCurrentWeight'", TextView.class);
    target.mWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'mWeightUnit'", TextView.class);
    target.mHeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_height_unit, "field 'mHeightUnit'", TextView.class);
    target.mChartUnit = Utils.findRequiredViewAsType(source, R.id.tv_char_unit, "field 'mChartUnit'", TextView.class);
    target.mChildHeight = Utils.findRequiredViewAsType(source, R.id.tv_height_child, "field 'mChildHeight'", TextView.class);
    target.mChildHeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_height_child_unit, "field 'mChildHeightUnit'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    addButtonView = view;
    // The debouncing listener ignores repeat taps that arrive before the first tap is handled;
    // both views call the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bim, "method 'onClick'");
    bimButtonView = view;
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
    HealthFragment target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mChart = null;
    target.mGender = null;
    target.mWeight = null;
    target.mHeight = null;
    target.mHealthRange = null;
    target.mLightest = null;
    target.mHeaviest = null;
    target.mCurrentWeight = null;
    target.mWeightUnit = null;
    target.mHeightUnit = null;
    target.mChartUnit = null;
    target.mChildHeight = null;
    target.mChildHeightUnit = null;
    target.mRecyclerView = null;

    // The anonymous listeners hold the fragment, so removing them stops the views from keeping it
    // alive.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    bimButtonView.setOnClickListener(null);
    bimButtonView = null;
  }
}
