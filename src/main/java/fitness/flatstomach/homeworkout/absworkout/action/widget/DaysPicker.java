/*
 * Shows a dialog with a wheel of day counts from 1 to 7. When OK or cancel is tapped, it reports
 * the choice to listener if one is set, then dismisses.
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;

import java.util.ArrayList;

public class DaysPicker extends ProgressDialogFragment {

    @BindView(R.id.wheel_pick)
    WheelPicker mPicker;
    private ArrayList<Integer> days;
    public DaysPicker.OnDaysPickedListener listener;
    /**
     * An index into the 1-to-7 list, read only in onViewCreated, so set it before the view is
     * created; 0 selects 1 day.
     */
    public int selectedPosition = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_days_picker;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(i + 1);
        }

        mPicker.setData(days);
        mPicker.setIndicator(true);
        mPicker.setVisibleItemCount(3);
        mPicker.setAtmospheric(true);
        mPicker.setCurved(true);
        mPicker.setIndicatorSize(DisplayUtils.dpToPx(1));
        mPicker.setItemSpace(DisplayUtils.dpToPx(50));
        mPicker.setSelectedItemPosition(selectedPosition);
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    void onclick(View view) {
        int current = mPicker.getCurrentItemPosition();
        if (listener != null) {
            // Both buttons report the wheel's current value, with isCancel telling them apart. The
            // value is position + 1, so position 2 reports 3 days.
            listener.onPicked(view.getId() == R.id.tv_cancel, days.get(current));
        }
        dismiss();
    }


    public interface OnDaysPickedListener {
        void onPicked(boolean isCancel, int dayCount);
    }
}
