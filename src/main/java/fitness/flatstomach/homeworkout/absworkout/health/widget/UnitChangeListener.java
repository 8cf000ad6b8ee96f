/*
 * Reacts to the unit radio buttons of the weight dialog. It records the chosen unit in the
 * dialog's weightUnit, converts the number already typed into the new unit through UnitConverter
 * and swaps the field's hint. Any other checked id changes nothing.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget;

import android.text.TextUtils;
import android.widget.RadioGroup;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.health.util.UnitConverter;

final class UnitChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final AddWeightDiaLog dialog;

    UnitChangeListener(AddWeightDiaLog addWeightDiaLog) {
        this.dialog = addWeightDiaLog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_kg:
                // 0 marks kilograms and 1 marks pounds.
                dialog.weightUnit = 0;
                // The text is still in pounds here, so it is converted to kilograms. An empty
                // field or a lone "." is left empty.
                String lbText = dialog.mWeight.getText().toString();
                if (TextUtils.isEmpty(lbText) || TextUtils.equals(lbText, ".")) {
                    dialog.mWeight.setText(null);
                } else {
                    dialog.mWeight.setText(String.valueOf(UnitConverter.lbToKg(Float.parseFloat(lbText))));
                }
                dialog.mWeight.setHint(R.string.weight_hint_kg);
                return;
            case R.id.rb_lb:
                dialog.weightUnit = 1;
                // This mirrors the kilogram case: the text still holds kilograms and is converted
                // to pounds, while an empty field or a lone "." is cleared.
                String kgText = dialog.mWeight.getText().toString();
                if (TextUtils.isEmpty(kgText) || TextUtils.equals(kgText, ".")) {
                    dialog.mWeight.setText(null);
                } else {
                    dialog.mWeight.setText(String.valueOf(UnitConverter.kgToLb(Float.parseFloat(kgText))));
                }
                dialog.mWeight.setHint(R.string.weight_hint_lb);
                return;
            default:
                return;
        }
    }
}
