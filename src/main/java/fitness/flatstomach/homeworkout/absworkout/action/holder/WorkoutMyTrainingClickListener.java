/*
 * Turns a tap in the holder's course list into a course click. It reads the course at the tapped
 * position from the holder's adapter and passes it, with the tapped view, to the holder's current
 * course listener if one is set.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;

/* package */  final class WorkoutMyTrainingClickListener implements ItemClickAdapter.OnItemClickListener {
    private final WorkoutMyTrainingViewHolder holder;

    WorkoutMyTrainingClickListener(WorkoutMyTrainingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(int viewType, int position, View itemView) {

        SportsCourse course = holder.adapter.courses.get(position);

        if (holder.clickListener != null) {
            holder.clickListener.onCourseClick(itemView, course);
        }
    }
}
