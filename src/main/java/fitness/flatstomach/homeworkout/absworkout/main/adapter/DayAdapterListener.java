/*
 * Relays day clicks from a DayViewHolder to the owning DayAdapter's onDayClickListener, which it
 * looks up on each click; if none is set, the click is dropped.
 */
package fitness.flatstomach.homeworkout.absworkout.main.adapter;

import fitness.flatstomach.homeworkout.absworkout.main.holder.DayViewHolder;

final class DayAdapterListener implements DayViewHolder.OnDayClickListener {
  private final DayAdapter adapter;

  DayAdapterListener(DayAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onDayClick(int position) {
    if (adapter.onDayClickListener != null) {
      adapter.onDayClickListener.onDayClick(position);
    }
  }
}
