/*
 * Stores the two wheel pickers in the fragment's fields. It also sends clicks on the OK and cancel
 * views to the fragment's single onClick, which tells them apart by view id. The clickable views
 * are kept so that unbind can remove their listeners.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.wight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;

import fitness.flatstomach.homeworkout.absworkout.R;

public class TimePickFragment_ViewBinding implements Unbinder {
    private TimePickFragment target;

    private View okView;
    private View cancelView;

    @UiThread
    public TimePickFragment_ViewBinding(final TimePickFragment target, View source) {
        this.target = target;

        View view;
        target.hourPicker = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'hourPicker'", WheelPicker.class);
        target.minutePicker = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'minutePicker'", WheelPicker.class);
        // Both buttons call the same onClick, which depends on v.getId() to choose what to do.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        okView = view;
        // The debouncing listener drops repeated quick clicks, so the listener is not told twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TimePickFragment target = this.target;
        // A second unbind throws, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hourPicker = null;
        target.minutePicker = null;

        // Detaching the listeners drops their references to the fragment.
        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
