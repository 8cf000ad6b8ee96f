package fitness.flatstomach.homeworkout.absworkout.action;

import fitness.flatstomach.homeworkout.absworkout.action.widget.DaysPicker;

final class DaysPickerListener implements DaysPicker.OnDaysPickedListener {
    private final PlaningTrainingPlansActivity activity;

    DaysPickerListener(PlaningTrainingPlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(boolean isCancel, int trainingDays) {
        // Applied only on OK, not on Cancel. dayFormat takes one integer; for example, "%d days"
        // with 3 gives "3 days".
        if(!isCancel) {
            activity.trainingDays = trainingDays;
            activity.mTrainingDays.setText(String.format(activity.dayFormat, activity.trainingDays));
        }
    }
}
