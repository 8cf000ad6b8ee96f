/*
 * Connects BIMActivity's view fields to the layout by id and sends clicks on the save and arrow
 * views to its onClick. The constructor assigns every field and keeps the two clickable views so
 * that unbind can remove their listeners. unbind then nulls every field and the target. Both
 * clicks go through DebouncingOnClickListener instead of a plain listener.
 */
package fitness.flatstomach.homeworkout.absworkout.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class BIMActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as already released.
   */
  private BIMActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View saveView;

  private View arrowView;

  @UiThread
  public BIMActivity_ViewBinding(final BIMActivity target, View source) {
    this.target = target;

    View view;
    target.mGroupWeight = Utils.findRequiredViewAsType(source, R.id.rg_weight, "field 'mGroupWeight'", RadioGroup.class);
    target.mGroupHeight = Utils.findRequiredViewAsType(source, R.id.rg_height, "field 'mGroupHeight'", RadioGroup.class);
    target.mGroupGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mGroupGender'", RadioGroup.class);
    target.mFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mFemale'", RadioButton.class);
    target.mKg = Utils.findRequiredViewAsType(source, R.id.rb_kg, "field 'mKg'", RadioButton.class);
    target.mCm = Utils.findRequiredViewAsType(source, R.id.rb_cm, "field 'mCm'", RadioButton.class);
    target.mLLInHeightGroup = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'mLLInHeightGroup'", LinearLayout.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mWeight'", EditText.class);
    target.mCmHeight = Utils.findRequiredViewAsType(source, R.id.et_cm_height, "field 'mCmHeight'", EditText.class);
    target.mInHeightFit = Utils.findRequiredViewAsType(source, R.id.et_in_height_fit, "field 'mInHeightFit'", EditText.class);
    target.mInHeightIn = Utils.findRequiredViewAsType(source, R.id.et_in_height_in, "field 'mInHeightIn'", EditText.class);
    // iv_save is both a bound field and a click target. It is fetched once as a View, then cast
    // for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'mSaveButton' and method 'onClick'");
    target.mSaveButton = Utils.castView(view, R.id.iv_save, "field 'mSaveButton'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIn = Utils.findRequiredViewAsType(source, R.id.rb_in, "field 'mIn'", RadioButton.class);
    target.mMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mMale'", RadioButton.class);
    target.mLb = Utils.findRequiredViewAsType(source, R.id.rb_lb, "field 'mLb'", RadioButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mWeightError = Utils.findRequiredViewAsType(source, R.id.tv_weight_error, "field 'mWeightError'", TextView.class);
    target.mHeightError = Utils.findRequiredViewAsType(source, R.id.tv_height_error, "field 'mHeightError'", TextView.class);
    // iv_arrow has no field and is bound only for onClick.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onClick'");
    arrowView = view;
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
    BIMActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupWeight = null;
    target.mGroupHeight = null;
    target.mGroupGender = null;
    target.mFemale = null;
    target.mKg = null;
    target.mCm = null;
    target.mLLInHeightGroup = null;
    target.mWeight = null;
    target.mCmHeight = null;
    target.mInHeightFit = null;
    target.mInHeightIn = null;
    target.mSaveButton = null;
    target.mIn = null;
    target.mMale = null;
    target.mLb = null;
    target.mTitle = null;
    target.mWeightError = null;
    target.mHeightError = null;

    // The listeners are removed because the anonymous listeners hold the activity through the
    // captured target.
    saveView.setOnClickListener(null);
    saveView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
