/*
 * Shows each ReminderClass as a row with a zero-padded time, a course name and an on/off switch.
 * setReminders replaces the backing list and refreshes every row. onBindViewHolder fills a row and
 * gives its switch a fresh listener tied to that row's ReminderClass.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;

import java.util.ArrayList;
import java.util.List;

/*提醒菜单的RV显示所调用的Adapter*/
public final class ReminderAdapter extends ItemClickAdapter {

    /**
     * Starts empty so getItemCount works before setReminders is called. setReminders keeps the
     * caller's list object itself, so toggles edit the caller's ReminderClass objects. Passing
     * null would make getItemCount throw.
     */
    private List<ReminderClass> reminders = new ArrayList<>();
    /**
     * May be left null; toggles then go unreported.
     */
    public ChangeListener changeListener;

    public void setReminders(List<ReminderClass> reminders) {
        this.reminders = reminders;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return reminders.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder_itme, parent, false);  //挂载视图
        return new ReminderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ReminderViewHolder reminderHolder = (ReminderViewHolder) holder;
        final ReminderClass reminder = reminders.get(position);  //按索引重新设定switch状态
        String h = String.valueOf(reminder.getHour());
        String m = String.valueOf(reminder.getMinute());   //设定小时与分钟
        // Pads single digits: hour 7 and minute 5 become "07:05", while 12 and 30 stay "12:30".
        if (h.length() == 1) {
            h = "0" + h;
        }
        if (m.length() == 1) {
            m = "0" + m;
        }
        reminderHolder.mTvRemindTime.setText(h.concat(":").concat(m));
        // A recycled holder still carries the listener of the row it showed before. Clearing it
        // before setChecked stops that call from writing into the other row's ReminderClass and
        // firing changeListener.
        reminderHolder.mReminderSwitch.setOnCheckedChangeListener(null);
        reminderHolder.mReminderSwitch.setChecked(reminder.getIsChecked());
        reminderHolder.mReminderName.setText(ReminderClassRepository.getCourseName(reminder.getCourseId()));
        // Toggling writes straight into the ReminderClass in the list. Nothing is saved here;
        // changeListener is only told that something changed.
        reminderHolder.mReminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The captured reminder is the one bound at this moment, which is why the listener
                // is rebuilt on every bind.
                reminder.setIsChecked(isChecked);
                if (changeListener != null) {
                    changeListener.onChanged();
                }
            }
        });

    }


    static class ReminderViewHolder extends BaseViewHolder<ReminderClass> {

        @BindView(R.id.tv_remind_time)
        TextView mTvRemindTime;
        @BindView(R.id.reminder_name)
        TextView mReminderName;
        @BindView(R.id.reminder_switch)
        SwitchCompat mReminderSwitch;
        @BindView(R.id.ll_reminder)
        LinearLayout mLlReminder;

        public ReminderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Called after a switch toggle has already changed a reminder in memory.
     */
    public interface ChangeListener {
        void onChanged();
    }
}
