/*
 * Wires a WeeksPicker to its inflated layout. mPicker is looked up by id, and both buttons' clicks
 * are routed through debouncing listeners to onclick, which tells them apart by view id.
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;

import fitness.flatstomach.homeworkout.absworkout.R;

public class WeeksPicker_ViewBinding implements Unbinder {
  private WeeksPicker target;

  private View viewOk;

  private View viewCancel;

  @UiThread
  public WeeksPicker_ViewBinding(final WeeksPicker target, View source) {
    this.target = target;

    View view;
    // A missing wheel_pick view, or one of another type, makes the lookup fail rather than leave
    // mPicker null.
    target.mPicker = Utils.findRequiredViewAsType(source, R.id.wheel_pick, "field 'mPicker'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onclick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onclick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind throws. Afterwards mPicker is null and neither
    // button calls back.
    WeeksPicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicker = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
