/*
 * Looks up the dialog's three text views in the inflated layout and stores them in its fields. It
 * also routes clicks on the OK and cancel views to onOK and onCancel. The two clickable views are
 * kept so that unbind can detach their listeners and clear every reference.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class TTSDialog_ViewBinding implements Unbinder {
    private TTSDialog target;

    private View okView;
    private View cancelView;

    @UiThread
    public TTSDialog_ViewBinding(final TTSDialog target, View source) {
        this.target = target;

        View view;
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.personal_dialog_msg, "field 'mContentTv'", TextView.class);
        // findRequiredView throws when the id is absent from the layout. The quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.personal_dialog_ok, "field 'mOkTv' and method 'onOK'");
        target.mOkTv = Utils.castView(view, R.id.personal_dialog_ok, "field 'mOkTv'", TextView.class);
        okView = view;
        // The debouncing listener ignores a further click that arrives in quick succession. This
        // stops a double tap from running the callback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOK();
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_dialog_cancel, "field 'mCancelTv' and method 'onCancel'");
        target.mCancelTv = Utils.castView(view, R.id.personal_dialog_cancel, "field 'mCancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TTSDialog target = this.target;
        // unbind works only once. A second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentTv = null;
        target.mOkTv = null;
        target.mCancelTv = null;

        // Removing the listeners stops the views from holding the dialog through the anonymous
        // listeners.
        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
