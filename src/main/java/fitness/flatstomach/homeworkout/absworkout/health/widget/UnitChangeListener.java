package fitness.flatstomach.homeworkout.absworkout.health.widget;

import android.text.TextUtils;
import android.widget.RadioGroup;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.health.util.UnitConverter;

/**
 * Converts the typed weight when the unit changes. weightUnit is 0 for kg and 1 for lb.
 */
final class UnitChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final AddWeightDiaLog dialog;

    UnitChangeListener(AddWeightDiaLog addWeightDiaLog) {
        this.dialog = addWeightDiaLog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AddWeightDiaLog addWeightDiaLog = this.dialog;
        switch (i) {
            case R.id.rb_kg:
                addWeightDiaLog.weightUnit = 0;
                // The text is still in pounds here, so it is converted to kilograms. An empty
                // field or a lone "." is left empty.
                String lbText = addWeightDiaLog.mWeight.getText().toString();
                if (TextUtils.isEmpty(lbText) || TextUtils.equals(lbText, ".")) {
                    addWeightDiaLog.mWeight.setText(null);
                } else {
                    addWeightDiaLog.mWeight.setText(String.valueOf(UnitConverter.lbToKg(Float.parseFloat(lbText))));
                }
                addWeightDiaLog.mWeight.setHint(R.string.weight_hint_kg);
                return;
            case R.id.rb_lb:
                addWeightDiaLog.weightUnit = 1;
                // This mirrors the kg branch and turns kilograms into pounds.
                String kgText = addWeightDiaLog.mWeight.getText().toString();
                if (TextUtils.isEmpty(kgText) || TextUtils.equals(kgText, ".")) {
                    addWeightDiaLog.mWeight.setText(null);
                } else {
                    addWeightDiaLog.mWeight.setText(String.valueOf(UnitConverter.kgToLb(Float.parseFloat(kgText))));
                }
                addWeightDiaLog.mWeight.setHint(R.string.weight_hint_lb);
                return;
            default:
                return;
        }
    }
}
