/*
 * Holds the date RecyclerView found by rl_list; the no-argument constructor hands the base holder
 * a null item view.
 */
package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

class WorkoutRecordCalendarViewHolder extends BaseViewHolder {
    @BindView(R.id.rl_list)
    RecyclerView mDateList;

    protected WorkoutRecordCalendarViewHolder() {
        super(null);
    }
}
