/*
 * Forwards a click on a day view to the holder's day listener, passing the position that was fixed
 * when this listener was built.
 */
package fitness.flatstomach.homeworkout.absworkout.main.holder;

import android.view.View;

public final class DayClickListener implements View.OnClickListener {
    private final DayViewHolder holder;
    private final int position;

    public DayClickListener(DayViewHolder holder, int position) {

        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The holder's listener is read at click time, so one set or cleared after construction is
        // honored; while it is null the click is dropped.
        if (this.holder.clickListener != null) {
            this.holder.clickListener.onDayClick(this.position);
        }

    }
}
