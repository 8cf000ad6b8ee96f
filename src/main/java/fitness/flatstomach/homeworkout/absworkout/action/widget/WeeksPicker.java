/*
 * Shows a dialog with a wheel of entries from the string array R.array.week. When OK or cancel is
 * tapped, it reports the selected position to listener if one is set, then dismisses.
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class WeeksPicker extends ProgressDialogFragment {

    @BindView(R.id.wheel_pick)
    WheelPicker mPicker;
    private ArrayList<String> weeks;
    public WeeksPicker.OnWeeksPickedListener listener;
    /**
     * The starting index in that array, read in onViewCreated, so set it before the view is
     * created.
     */
    public int selectedPosition = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_weeks_picker;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is rebuilt each time the view is created.
        weeks = new ArrayList<>();
        String[] strings = FitApplication.getInstance().getResources().getStringArray(R.array.week);
        weeks.addAll(Arrays.asList(strings));

        mPicker.setData(weeks);
        mPicker.setIndicator(true);
        mPicker.setVisibleItemCount(3);
        mPicker.setAtmospheric(true);
        mPicker.setCurved(true);
        mPicker.setSelectedItemPosition(selectedPosition);
        mPicker.setIndicatorSize(DisplayUtils.dpToPx(1));
        mPicker.setItemSpace(DisplayUtils.dpToPx(50));
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    void onclick(View view) {
        int current = mPicker.getCurrentItemPosition();
        if (listener != null) {
            // Unlike DaysPicker, which reports a value, this passes the raw wheel position, so the
            // first entry gives 0. Cancel still reports the current position, with isCancel set.
            listener.onPicked(view.getId() == R.id.tv_cancel, current);
        }
        dismiss();
    }


    public interface OnWeeksPickedListener {
        void onPicked(boolean isCancel, int week);
    }
}
