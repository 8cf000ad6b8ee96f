package fitness.flatstomach.homeworkout.absworkout.health.widget;

/**
 * Focuses the weight field, shows the keyboard and clears any earlier error text.
 */
final class FocusWeightRunnable implements Runnable {
    private final AddWeightDiaLog dialog;

    FocusWeightRunnable(AddWeightDiaLog addWeightDiaLog) {
        this.dialog = addWeightDiaLog;
    }

    @Override
    public final void run() {
        this.dialog.mWeight.setFocusable(true);
        this.dialog.mWeight.setFocusableInTouchMode(true);
        this.dialog.mWeight.requestFocus();
        // Flag 1 is SHOW_IMPLICIT.
        this.dialog.inputMethodManager.showSoftInput(this.dialog.mWeight, 1);
        this.dialog.weightError.setText(null);
    }
}
