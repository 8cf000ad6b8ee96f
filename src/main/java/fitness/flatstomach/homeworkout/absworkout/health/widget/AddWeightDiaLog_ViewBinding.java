/*
 * Connects an AddWeightDiaLog to its inflated layout. The constructor fills the dialog's seven
 * view fields from the source view and gives four buttons (previous month, next month, cancel, OK)
 * a click listener that forwards to the dialog's onClick. unbind clears the fields, detaches the
 * listeners and may run only once, after construction.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class AddWeightDiaLog_ViewBinding implements Unbinder {
  private AddWeightDiaLog target;

  /**
   * Kept only so unbind can remove the listener from the same view; the three fields below serve
   * the same purpose.
   */
  private View viewCancel;

  private View viewOk;

  private View viewPreMonth;

  private View viewNextMonth;

  @UiThread
  public AddWeightDiaLog_ViewBinding(final AddWeightDiaLog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another class, and the
    // message names the quoted field.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", ViewGroup.class);
    target.mWeightGroup = Utils.findRequiredViewAsType(source, R.id.rg_weight, "field 'mWeightGroup'", RadioGroup.class);
    target.mKg = Utils.findRequiredViewAsType(source, R.id.rb_kg, "field 'mKg'", RadioButton.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mWeight'", EditText.class);
    target.mWeekView = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'mWeekView'", RecyclerView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mMonth'", TextView.class);
    target.weightError = Utils.findRequiredViewAsType(source, R.id.tv_weight_error, "field 'weightError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    // The debouncing base class filters rapid repeat clicks before doClick runs. All four buttons
    // share the dialog's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pre_month, "method 'onClick'");
    viewPreMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_next_month, "method 'onClick'");
    viewNextMonth = view;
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
    AddWeightDiaLog target = this.target;
    // Guards against a second unbind, which would otherwise find no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mWeightGroup = null;
    target.mKg = null;
    target.mWeight = null;
    target.mWeekView = null;
    target.mMonth = null;
    target.weightError = null;

    // Clearing the listeners stops the buttons from calling into the dialog after unbind.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewPreMonth.setOnClickListener(null);
    viewPreMonth = null;
    viewNextMonth.setOnClickListener(null);
    viewNextMonth = null;
  }
}
