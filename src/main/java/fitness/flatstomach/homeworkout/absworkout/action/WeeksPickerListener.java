package fitness.flatstomach.homeworkout.absworkout.action;

import fitness.flatstomach.homeworkout.absworkout.action.widget.WeeksPicker;

final class WeeksPickerListener implements WeeksPicker.OnWeeksPickedListener {
    private final PlaningTrainingPlansActivity activity;

    WeeksPickerListener(PlaningTrainingPlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(boolean isCancel, int startDay) {
        // Only a value picked with OK is applied. startDay indexes weekDayNames, so it must lie within
        // that array.
        if(!isCancel) {
            activity.startDay = startDay;
            activity.mStartDays.setText(activity.weekDayNames[activity.startDay]);
        }
    }
}
