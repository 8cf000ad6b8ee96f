package fitness.flatstomach.homeworkout.absworkout.health.widget;

import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;

import java.util.Calendar;

/**
 * Handles day-of-month clicks in the weight dialog's date grid.
 */
final class DatePickerListener implements ItemClickAdapter.OnItemClickListener {
    private final AddWeightDiaLog dialog;

    DatePickerListener(AddWeightDiaLog addWeightDiaLog) {
        this.dialog = addWeightDiaLog;
    }

    @Override
    public final void onItemClick(int viewType, int position, View view) {
        Calendar displayMonth = this.dialog.adapter.displayMonth;
        Calendar instance = Calendar.getInstance();
        // YEAR and MONTH are those of the month shown. position is zero-based, hence +1 for the
        // day, and the time of day stays at now.
        instance.set(displayMonth.get(Calendar.YEAR), displayMonth.get(Calendar.MONTH), position + 1);
        dialog.adapter.setSelectedDate(instance);
        dialog.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }
}
