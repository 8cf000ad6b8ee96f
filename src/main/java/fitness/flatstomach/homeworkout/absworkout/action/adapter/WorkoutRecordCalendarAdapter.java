package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.holder.RecordDateViewHolder;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.util.AppInfo;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Each cell is one day. records is keyed by the date string from DateTimeUtils.formatDate.
 * animateToday lets at most one cell start its animation.
 */
public final class WorkoutRecordCalendarAdapter extends ItemClickAdapter {
    public boolean animateToday;
    private String[] weekNames;
    public Map<String, CourseRecord> records;

    // True when the date has a record and none of the six following days has one.
    private boolean isLatestRecordDay(Date date) {
        boolean hasRecord = hasRecord(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        for (int i = 1; i < 7; i++) {
            // add accumulates, so one day per step probes the next six days.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            if (hasRecord(calendar.getTime())) {
                return false;
            }
        }
        return hasRecord;
    }

    private boolean hasRecord(Date date) {
        // A null map means no day has a record.
        return records != null && records.get(DateTimeUtils.formatDate(date)) != null;
    }

    // Days from the start date to the end of the current week, at least seven.
    @Override
    public final int getItemCount() {
        Date currentDate = AppInfo.getFirstStartDate();
        Calendar instance = Calendar.getInstance();
        int dayOfWeek = instance.get(Calendar.DAY_OF_WEEK);
        // Whole days from the start date to today, across years; rounding absorbs a DST hour.
        int daysSinceStart = Math.round((DateTimeUtils.getStartOfToday().getTime() - DateTimeUtils.getStartOfDay(currentDate.getTime()).getTime()) / 86400000f);
        // If today is a Wednesday (4) and the start date was 10 days ago, the count is
        // 10+8-4=14. That runs through Saturday.
        return Math.max((daysSinceStart + 8) - dayOfWeek, 7);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecordDateViewHolder recordDateViewHolder = (RecordDateViewHolder) viewHolder;
        super.onBindViewHolder(recordDateViewHolder, position);
        // Colors and the day background are reset first because the branches below override them
        // on recycled holders.
        recordDateViewHolder.mWeek.setTextColor(Color.parseColor("#FFBEC9CE"));
        recordDateViewHolder.mDayOfMonth.setBackgroundResource(0);
        recordDateViewHolder.mDayOfMonth.setTextColor(FitApplication.getInstance().getResources().getColor(R.color.rate_dialog_title_color));
        Date currentDate = AppInfo.getFirstStartDate();
        Calendar instance = Calendar.getInstance();
        // Days since Sunday: 0 on Sunday and 3 on Wednesday.
        int daysSinceSunday = instance.get(Calendar.DAY_OF_WEEK) - 1;
        // A single week starts at the first day of the current week
        if (getItemCount() == 7) {
            // On a Wednesday this steps back 3 days and keeps the current time of day.
            instance.setTime(new Date(instance.getTimeInMillis() - daysSinceSunday * 86400000L));
        } else {
            instance.setTime(currentDate);
        }
        instance.add(Calendar.DAY_OF_YEAR, position);
        recordDateViewHolder.mDayOfMonth.setText(String.valueOf(instance.get(Calendar.DAY_OF_MONTH)));
        if (this.weekNames != null) {
            // The index is DAY_OF_WEEK - 1, so week_str must start on Sunday and hold seven names.
            // It stays null until the first holder is created.
            recordDateViewHolder.mWeek.setText(this.weekNames[instance.get(Calendar.DAY_OF_WEEK) - 1]);
        }
        if (instance.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                && instance.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            recordDateViewHolder.mDayOfMonth.setTextColor(Color.WHITE);
            recordDateViewHolder.mDayOfMonth.setBackgroundResource(R.drawable.circle_date_gradient);
            recordDateViewHolder.mWeek.setTextColor(recordDateViewHolder.mWeek.getContext().getResources().getColor(R.color.rate_dialog_btn_color));
        }
        // A recorded day replaces the number, including today's, with the finished icon.
        if (hasRecord(instance.getTime())) {
            recordDateViewHolder.mDayOfMonth.setText(null);
            recordDateViewHolder.mDayOfMonth.setBackgroundResource(R.drawable.ic_workout_finish);
            recordDateViewHolder.mWeek.setTextColor(recordDateViewHolder.mWeek.getContext().getResources().getColor(R.color.rate_dialog_btn_color));
        }
        if (this.animateToday && isLatestRecordDay(instance.getTime())) {
            recordDateViewHolder.mWeek.setTextColor(recordDateViewHolder.mWeek.getContext().getResources().getColor(R.color.rate_dialog_btn_color));
            recordDateViewHolder.mDayOfMonth.setText(null);
            recordDateViewHolder.mDayOfMonth.setBackgroundResource(R.drawable.animated_vector_connect);
            Drawable background = recordDateViewHolder.mDayOfMonth.getBackground();
            // The flag clears only after an Animatable background has started, so at most one cell
            // animates per set of the flag.
            if (background instanceof Animatable) {
                ((Animatable) background).start();
                this.animateToday = false;
            }

        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record_date, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // screenWidth caches the screen width in pixels the first time it is needed. Each cell gets
        // one seventh of it, for example 154 px on a 1080 px screen.
        if (DisplayUtils.screenWidth <= 0) {
            DisplayUtils.screenWidth = FitApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        }
        layoutParams.width = DisplayUtils.screenWidth / 7;
        itemView.setLayoutParams(layoutParams);
        // The week names are reloaded every time a holder is created.
        this.weekNames = FitApplication.getInstance().getResources().getStringArray(R.array.week_str);
        return new RecordDateViewHolder(itemView);
    }


}
