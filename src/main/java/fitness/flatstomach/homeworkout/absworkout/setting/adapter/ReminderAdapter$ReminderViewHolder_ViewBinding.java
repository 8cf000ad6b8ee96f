/*
 * Links a ReminderViewHolder's time text, name text, switch and row layout to views looked up by
 * id in the item view, and releases them on unbind. The constructor must run before the holder's
 * fields are used. unbind nulls all four fields and its own holder reference.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class ReminderAdapter$ReminderViewHolder_ViewBinding implements Unbinder {
  private ReminderAdapter.ReminderViewHolder holder;

  @UiThread
  public ReminderAdapter$ReminderViewHolder_ViewBinding(ReminderAdapter.ReminderViewHolder holder,
      View view) {
    this.holder = holder;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view found
    // is not of the requested class. A layout change therefore shows up at bind time rather than
    // later.
    holder.mTvRemindTime = Utils.findRequiredViewAsType(view, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    holder.mReminderName = Utils.findRequiredViewAsType(view, R.id.reminder_name, "field 'mReminderName'", TextView.class);
    holder.mReminderSwitch = Utils.findRequiredViewAsType(view, R.id.reminder_switch, "field 'mReminderSwitch'", SwitchCompat.class);
    holder.mLlReminder = Utils.findRequiredViewAsType(view, R.id.ll_reminder, "field 'mLlReminder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderAdapter.ReminderViewHolder holder = this.holder;
    // Calling unbind twice is an error rather than a no-op.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvRemindTime = null;
    holder.mReminderName = null;
    holder.mReminderSwitch = null;
    holder.mLlReminder = null;
  }
}
