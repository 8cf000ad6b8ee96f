/*
 * A time-picker dialog built from two cyclic wheels, one for the hour from 00 to 23 and one for
 * the minute from 00 to 59. Before the view is created, the caller sets initialHour, initialMinute
 * and listener. onViewCreated fills each wheel with zero-padded strings and selects the initial
 * positions. On OK, the selected positions index back into the same lists and the two strings go
 * to the listener. Both buttons dismiss the dialog.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.wight;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

import java.util.ArrayList;

public class TimePickFragment extends ProgressDialogFragment {

    @BindView(R.id.wheel_hour)
    WheelPicker hourPicker;
    @BindView(R.id.wheel_minute)
    WheelPicker minutePicker;

    /**
     * Built in onViewCreated. onClick reads them, so they are only valid once the view exists.
     */
    private ArrayList<String> minutes;
    private ArrayList<String> hours;
    public TimeSelectListener listener;
    /**
     * Used directly as wheel positions. Because list index i holds value i, they should lie in
     * 0–23 and 0–59.
     */
    public int initialHour, initialMinute;

    private static ArrayList<String> createMinuteList() {
        ArrayList<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            // Pads single digits so every entry has two characters: 7 becomes "07", while 10 stays
            // "10".
            minutes.add(i <= 9 ? "0" + i : String.valueOf(i));
        }
        return minutes;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_time_select;
    }

    @OnClick({
            R.id.tv_ok,
            R.id.tv_cancel
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                if (listener != null) {
                    // The position is also the value, because index i holds i. Position 5 on the
                    // hour wheel gives "05".
                    int hour = hourPicker.getCurrentItemPosition();
                    int minute = minutePicker.getCurrentItemPosition();
                    listener.onTimePicked(hours.get(hour), minutes.get(minute));
                }
                // falls through: both buttons close the dialog
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hour list is built the same way as the minute list, but with 24 entries.
        ArrayList<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i <= 9 ? "0" + i : String.valueOf(i));
        }
        this.hours = hours;
        minutes = createMinuteList();

        hourPicker.setData(hours);
        hourPicker.setIndicator(true);
        // Shows three rows, with the selected one in the middle.
        hourPicker.setVisibleItemCount(3);
        hourPicker.setAtmospheric(true);
        hourPicker.setCurved(true);
        // Since the index equals the value, an initialHour of 8 selects "08".
        hourPicker.setSelectedItemPosition(initialHour);
        hourPicker.setIndicatorSize(DisplayUtils.dpToPx(1));
        hourPicker.setItemSpace(DisplayUtils.dpToPx(50));
        // Cyclic scrolling wraps from the last entry back to the first, so 23 is followed by 00.
        hourPicker.setCyclic(true);

        minutePicker.setData(minutes);
        minutePicker.setIndicator(true);
        minutePicker.setVisibleItemCount(3);
        minutePicker.setAtmospheric(true);
        minutePicker.setCurved(true);
        minutePicker.setSelectedItemPosition(initialMinute);
        minutePicker.setIndicatorSize(DisplayUtils.dpToPx(1));
        minutePicker.setItemSpace(DisplayUtils.dpToPx(50));
        minutePicker.setCyclic(true);
    }

    public interface TimeSelectListener {
        void onTimePicked(final String hour, final String minute);
    }
}
