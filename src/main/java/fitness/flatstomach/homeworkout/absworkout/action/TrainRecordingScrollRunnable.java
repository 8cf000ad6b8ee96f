/*
 * Scrolls the recording activity's date list to its last item, the position one less than the
 * adapter's item count.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

final class TrainRecordingScrollRunnable implements Runnable {
    private final TrainRecordingActivity activity;

    TrainRecordingScrollRunnable(TrainRecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mDateList.scrollToPosition(activity.dateAdapter.getItemCount() - 1);
    }
}
