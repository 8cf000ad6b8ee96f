/*
 * Edits a user's gender, weight and height, showing weight in kg or lb and height either in one cm
 * field or in two feet and inches fields. showUser fills the inputs from a FitnessUser passed
 * through the UserView contract and stores it. After that, radio-group changes convert the shown
 * values between units, and text watchers check ranges, set weightValid and heightValid, and
 * switch the save icon level. On save, buildUser writes the inputs back into that same user in cm
 * and kg. The presenter saves it, it is posted on the event bus, and the screen closes.
 */
package fitness.flatstomach.homeworkout.absworkout.health;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.health.contract.HealthContract;
import fitness.flatstomach.homeworkout.absworkout.health.presenter.UserPresenterImpl;
import fitness.flatstomach.homeworkout.absworkout.health.util.UnitConverter;
import fitness.flatstomach.homeworkout.absworkout.health.widget.SimpleTextWatcher;

import java.math.BigDecimal;

public class BIMActivity extends CommMvpActivity implements RadioGroup.OnCheckedChangeListener, HealthContract.UserView {
    @BindView(R.id.rg_weight)
    RadioGroup mGroupWeight;
    @BindView(R.id.rg_height)
    RadioGroup mGroupHeight;
    @BindView(R.id.rg_gender)
    RadioGroup mGroupGender;
    @BindView(R.id.rb_female)
    RadioButton mFemale;
    @BindView(R.id.rb_kg)
    RadioButton mKg;
    @BindView(R.id.rb_cm)
    RadioButton mCm;
    @BindView(R.id.ll_in)
    LinearLayout mLLInHeightGroup;
    @BindView(R.id.et_weight)
    EditText mWeight;
    @BindView(R.id.et_cm_height)
    EditText mCmHeight;
    @BindView(R.id.et_in_height_fit)
    EditText mInHeightFit;
    @BindView(R.id.et_in_height_in)
    EditText mInHeightIn;
    @BindView(R.id.iv_save)
    ImageView mSaveButton;
    @BindView(R.id.rb_in)
    RadioButton mIn;
    @BindView(R.id.rb_male)
    RadioButton mMale;
    @BindView(R.id.rb_lb)
    RadioButton mLb;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_weight_error)
    TextView mWeightError;
    @BindView(R.id.tv_height_error)
    TextView mHeightError;
    /**
     * The user passed to showUser. It stays null until then, and while it is null buildUser
     * returns null and onCheckedChanged does nothing.
     */
    private FitnessUser user;
    /**
     * 0 means female and 1 means male, matching the rb_female and rb_male buttons.
     */
    private int gender;
    /**
     * 0 means kg and 1 means lb. buildUser and the weight display branch on it.
     */
    private int weightUnit;
    /**
     * 0 selects the cm field and 1 the feet and inches fields.
     */
    private int heightUnit;
    /**
     * Set by the text watchers. Save goes through only while both flags are true.
     */
    private boolean weightValid;
    private boolean heightValid;

    /**
     * Moves the current height into the inputs of the newly chosen unit. For unit 1 it splits the
     * cm value into whole feet and inches rounded to one decimal. For any other unit it joins feet
     * and inches back into cm. Only the target unit's fields are rewritten; the fields being
     * hidden keep their text.
     */
    private void updateHeightInputs(int unit) {
        mCmHeight.setVisibility(unit == 0 ? View.VISIBLE : View.GONE);
        if (unit == 1) {
            String text = mCmHeight.getText().toString();
            float feet = 0;
            float inches = 0;
            mLLInHeightGroup.setVisibility(View.VISIBLE);
            // With no cm value (empty or a lone "."), both imperial fields are cleared rather than
            // filled with 0.
            if (TextUtils.isEmpty(text) || TextUtils.equals(text, ".")) {
                mInHeightFit.setText(null);
                mInHeightIn.setText(null);
                return;
            }
            // Worked example: if the converted value is 70 inches, feet is 5.83 and shows as 5,
            // and inches is 70 % 12 = 10.0.
            float value = UnitConverter.cmToInch(Float.parseFloat(text));
            feet = value / 12.f;
            mInHeightFit.setText(String.valueOf((int) feet));
            inches = value % 12.f;
            // Rounds half up to one decimal, so 10.25 becomes 10.3.
            double round = new BigDecimal(inches).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            mInHeightIn.setText(String.valueOf(round));
        } else {
            mLLInHeightGroup.setVisibility(View.GONE);
            String inText = mInHeightIn.getText().toString();
            String fitText = mInHeightFit.getText().toString();
            // An empty feet or inches field (or lone "." inches) counts as 0, so a blank imperial
            // height converts to a cm value derived from 0.
            float inches = !TextUtils.isEmpty(inText) && !TextUtils.equals(inText, ".") ? Float.parseFloat(inText) : 0;
            float feet = !TextUtils.isEmpty(fitText) ? Float.parseFloat(fitText) : 0;
            // feet is reused to hold total inches, so 5 ft and 10 in gives 70.
            feet = inches + feet * 12;
            mCmHeight.setText(String.valueOf(UnitConverter.inchToCm(feet)));
        }
    }

    /**
     * True only for a non-null user whose weight and height strings are both non-empty.
     */
    private static boolean isProfileComplete(FitnessUser user) {
        if (null == user)
            return false;
        return !TextUtils.isEmpty(user.getWeight())
                && !TextUtils.isEmpty(user.getHeight());
    }

    /**
     * Writes the current inputs into the held user object and returns that same instance. Height
     * is converted to cm and weight to kg, and empty fields or a lone "." are stored as 0.
     */
    private FitnessUser buildUser() {
        // Returns null until showUser has stored a user, which makes isProfileComplete fail.
        if (null == user)
            return null;
        float value = 0;
        user.setHeightUnit(heightUnit);
        if (heightUnit == 0) {
            String text = mCmHeight.getText().toString();
            value = !TextUtils.isEmpty(text) && !TextUtils.equals(text, ".") ? Float.valueOf(text) : 0;
            user.setHeight(String.valueOf(value));
        } else {
            String inText = mInHeightIn.getText().toString();
            String fitText = mInHeightFit.getText().toString();
            float inches = !TextUtils.isEmpty(inText) && !TextUtils.equals(inText, ".") ? Float.valueOf(inText) : 0;
            // Feet are turned into inches here, so value is total inches before the cm conversion.
            float feet = !TextUtils.isEmpty(fitText) ? Float.valueOf(fitText) * 12.f : 0;
            value = inches + feet;
            user.setHeight(String.valueOf(UnitConverter.inchToCm(value)));
        }
        user.setWeightUnit(weightUnit);
        if (weightUnit == 0) {
            String data = mWeight.getText().toString();
            // In kg mode the typed number is stored as is.
            user.setWeight(String.valueOf(TextUtils.isEmpty(data) || TextUtils.equals(data, ".") ? 0 : Float.valueOf(data)));
        } else {
            String data = mWeight.getText().toString();
            // In lb mode the typed number is converted to kg before storing, so the stored weight
            // is always kg.
            user.setWeight(String.valueOf(UnitConverter.lbToKg(TextUtils.isEmpty(data) || TextUtils.equals(data, ".") ? 0 : Float.valueOf(data))));
        }
        user.setGender(gender);
        return user;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_bim;
    }

    /**
     * Copies gender, units, weight and height from the user into the controls. Weight is stored in
     * kg and shown converted to lb when the weight unit is 1. Height is stored in cm and split
     * into feet and inches when the height unit is not 0. selectAll highlights each prefilled
     * value.
     */
    @Override
    public final void showUser(FitnessUser user) {
        gender = user.getGender();
        mFemale.setChecked(gender == 0);
        mMale.setChecked(gender == 1);

        weightUnit = user.getWeightUnit();
        mKg.setChecked(user.getWeightUnit() == 0);
        mLb.setChecked(user.getWeightUnit() == 1);

        if (!TextUtils.isEmpty(user.getWeight())) {
            float weight = Float.parseFloat(user.getWeight());
            mWeight.setText(user.getWeightUnit() == 0 ? user.getWeight() : String.valueOf(UnitConverter.kgToLb(weight)));
            mWeight.selectAll();
        }

        heightUnit = user.getHeightUnit();

        if (heightUnit == 0) {
            mCm.setChecked(true);
            mCmHeight.setVisibility(View.VISIBLE);
            mLLInHeightGroup.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(user.getHeight())) {
                mCmHeight.setText(String.valueOf(user.getHeight()));
                mCmHeight.selectAll();
            }
        } else {
            mCmHeight.setVisibility(View.GONE);
            mLLInHeightGroup.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user.getHeight())) {
                float value = UnitConverter.cmToInch(Float.parseFloat(user.getHeight()));
                float feet = value / 12.f;
                mInHeightFit.setText(String.valueOf((int) feet));
                // Marks the feet field valid, because the inches watcher combines both tags when
                // it decides height validity.
                mInHeightFit.setTag(true);
                mInHeightFit.selectAll();
                float inches = value % 12.f;
                double round = new BigDecimal(inches).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                mInHeightIn.setText(String.valueOf(round));
                mInHeightIn.selectAll();
                mInHeightIn.setTag(true);
            }
            mCmHeight.setVisibility(View.GONE);
            mLLInHeightGroup.setVisibility(View.VISIBLE);
            mIn.setChecked(true);
        }
        // Assigned last. On the first call, user is still null while the setChecked calls above
        // fire onCheckedChanged, so those calls do not convert the values just filled in.
        this.user = user;
    }

    @OnClick({R.id.iv_save, R.id.iv_arrow})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_save:
                // buildUser writes the current inputs into the user before the completeness check.
                // The second call returns the same instance.
                if (isProfileComplete(buildUser()) && weightValid && heightValid) {
                    FitnessUser user = buildUser();
                    ((HealthContract.UserPresenter) presenter).saveUser(user);
                    EventBusUtil.post(user);
                    finish();
                }
                break;
            case R.id.iv_arrow:
                finish();
                break;
        }
    }

    @Override
    protected final void initListener() {
        // The tags hold whether the feet and inches fields are valid. Feet starts invalid and
        // inches starts valid, because empty inches is accepted once feet is valid. The watchers
        // cast these tags to boolean, so they must be set before any text change arrives.
        mInHeightFit.setTag(false);
        mInHeightIn.setTag(true);
        mGroupGender.setOnCheckedChangeListener(this);
        mGroupHeight.setOnCheckedChangeListener(this);
        mGroupWeight.setOnCheckedChangeListener(this);
        mWeight.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s.toString())
                        && !TextUtils.equals(s.toString(), ".")) {
                    float value = Float.parseFloat(s.toString());
                    switch (mGroupWeight.getCheckedRadioButtonId()) {
                        case R.id.rb_kg:
                            // Both bounds are inclusive: 20 and 365 pass, 19.9 fails.
                            if (value < 20 || value > 365) {
                                mWeightError.setText(R.string.heath_data_data_error);
                            } else {
                                mWeightError.setText(null);
                            }
                            break;
                        default:
                            // Valid range in pounds
                            if (value < 44.09 || value > 804.68) {
                                mWeightError.setText(R.string.heath_data_data_error);
                            } else {
                                mWeightError.setText(null);
                            }
                            break;
                    }
                } else {
                    // Empty text or a lone "." counts as an error.
                    mWeightError.setText(R.string.heath_data_data_error);
                }
                // Validity is read back from the error label, so clearing the label is what marks
                // the weight valid.
                weightValid = TextUtils.isEmpty(mWeightError.getText().toString());
                mSaveButton.setImageLevel((heightValid && weightValid) ? 2 : 1);
            }
        });
        mCmHeight.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s.toString())
                        && !TextUtils.equals(s.toString(), ".")) {
                    float value = Float.parseFloat(s.toString());
                    // cm height must be between 50 and 300 inclusive.
                    if (value < 50 || value > 300) {
                        mHeightError.setText(R.string.heath_data_data_error);
                    } else {
                        mHeightError.setText(null);
                    }
                } else {
                    mHeightError.setText(R.string.heath_data_data_error);
                }
                heightValid = TextUtils.isEmpty(mHeightError.getText().toString());
                mSaveButton.setImageLevel((heightValid && weightValid) ? 2 : 1);
            }
        });
        mInHeightFit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Feet must be between 1 and 9. When feet becomes valid, the inches text is
                // checked again, because inches typed while feet was invalid left the inches tag
                // false.
                if (!TextUtils.isEmpty(s.toString())
                        && !TextUtils.equals(s.toString(), ".")) {
                    float value = Float.parseFloat(s.toString());
                    if (!(value >= 1 && value <= 9)) {
                        mHeightError.setText(R.string.heath_data_data_error);
                        mInHeightFit.setTag(false);
                        heightValid = false;
                    } else {
                        // Inches is already marked valid, so the feet result decides.
                        if ((boolean) mInHeightIn.getTag()) {
                            mHeightError.setText(null);
                            heightValid = true;
                        } else {
                            String inInput = mInHeightIn.getText().toString();
                            if (!TextUtils.isEmpty(inInput) && !TextUtils.equals(inInput, ".")) {
                                float inValue = Float.parseFloat(inInput);
                                // Inches must be at least 0, below 12 and have at most one decimal
                                // place. For example, 11.5 passes and 12 fails.
                                if (inValue < 0 || inValue >= 12 || UnitConverter.decimalPlaces(inInput) > 1) {
                                    mHeightError.setText(R.string.heath_data_data_error);
                                    mInHeightIn.setTag(false);
                                    heightValid = false;
                                } else {
                                    mHeightError.setText(null);
                                    mInHeightIn.setTag(true);
                                    heightValid = true;
                                }
                            } else {
                                // An empty inches field is accepted as 0 inches once feet is
                                // valid.
                                mHeightError.setText(null);
                                mInHeightIn.setTag(true);
                                heightValid = true;
                            }
                        }
                        mInHeightFit.setTag(true);
                    }
                } else {
                    mHeightError.setText(R.string.heath_data_data_error);
                    mInHeightFit.setTag(false);
                    heightValid = false;
                }
                mSaveButton.setImageLevel((heightValid && weightValid) ? 2 : 1);
            }
        });
        mInHeightIn.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s.toString())
                        && !TextUtils.equals(s.toString(), ".")) {
                    // Inches cannot be valid while the feet field is invalid, so the error is
                    // kept.
                    if (!(boolean) mInHeightFit.getTag()) {
                        mHeightError.setText(R.string.heath_data_data_error);
                        mInHeightIn.setTag(false);
                    } else {
                        float value = Float.parseFloat(s.toString());
                        if (value < 0 || value >= 12
                                || UnitConverter.decimalPlaces(s.toString()) > 1) {
                            mHeightError.setText(R.string.heath_data_data_error);
                            mInHeightIn.setTag(false);
                        } else {
                            mHeightError.setText(null);
                            mInHeightIn.setTag(true);
                        }
                    }
                } else {
                    // Empty inches is accepted only when feet is valid.
                    if (!(boolean) mInHeightFit.getTag()) {
                        mHeightError.setText(R.string.heath_data_data_error);
                        mInHeightIn.setTag(false);
                    } else {
                        mHeightError.setText(null);
                        mInHeightIn.setTag(true);
                    }
                }
                // Unlike the cm watcher, this needs both tags as well as an empty error label.
                heightValid = TextUtils.isEmpty(mHeightError.getText().toString()) && (boolean) mInHeightFit.getTag() && (boolean) mInHeightIn.getTag();
                mSaveButton.setImageLevel((heightValid && weightValid) ? 2 : 1);
            }
        });
        mTitle.setText(R.string.health_date_text);
        setStatusBar(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light), true);
    }

    @Override
    public final Context getViewContext() {
        return this;
    }

    @Override
    protected final MvpContract.Presenter createPresenter() {
        return new UserPresenterImpl();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio changes are ignored until showUser has stored a user.
        if (user == null) return;
        switch (checkedId) {
            case R.id.rb_female:
                gender = 0;
                // A gender change refreshes the save icon from isProfileComplete alone, without
                // the validity flags.
                mSaveButton.setImageLevel((isProfileComplete(buildUser())) ? 2 : 1);
                break;
            case R.id.rb_male:
                gender = 1;
                mSaveButton.setImageLevel((isProfileComplete(buildUser())) ? 2 : 1);
                break;
            case R.id.rb_lb:
                weightUnit = 1;
                String content = mWeight.getText().toString();
                // An empty or "." weight is cleared instead of converted.
                if (TextUtils.isEmpty(content) || TextUtils.equals(content, "."))
                    mWeight.setText(null);
                else {
                    // Converts the typed kg value to lb in place. The text change then runs the
                    // weight watcher again against the lb range.
                    float value = UnitConverter.kgToLb(Float.parseFloat(content));
                    mWeight.setText(String.valueOf(value));
                }
                mWeight.setHint(R.string.weight_hint_lb);
                break;
            case R.id.rb_kg:
                weightUnit = 0;
                content = mWeight.getText().toString();
                if (TextUtils.isEmpty(content) || TextUtils.equals(content, "."))
                    mWeight.setText(null);
                else {
                    // Converts lb back to kg. The watcher then checks it against the kg range.
                    float value = UnitConverter.lbToKg(Float.parseFloat(content));
                    mWeight.setText(String.valueOf(value));
                }
                mWeight.setHint(R.string.weight_hint_kg);
                break;
            case R.id.rb_cm:
                heightUnit = 0;
                // Rewrites the height inputs in the newly selected unit.
                updateHeightInputs(heightUnit);
                break;
            case R.id.rb_in:
                heightUnit = 1;
                updateHeightInputs(heightUnit);
                break;
        }
    }

    /**
     * Closes this screen when an EventProducer event is delivered through Otto.
     */
    @Subscribe
    public void onFinishReceive(EventProducer event) {
        finish();
    }

}
