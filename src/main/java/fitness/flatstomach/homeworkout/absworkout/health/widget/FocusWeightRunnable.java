/*
 * Makes the dialog's weight field focusable, focuses it, asks the input method to show the
 * keyboard for it and clears the weight error text; as a Runnable it can be posted to run later.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget;

import android.view.inputmethod.InputMethodManager;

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
        this.dialog.inputMethodManager.showSoftInput(this.dialog.mWeight, InputMethodManager.SHOW_IMPLICIT);
        this.dialog.weightError.setText(null);
    }
}
