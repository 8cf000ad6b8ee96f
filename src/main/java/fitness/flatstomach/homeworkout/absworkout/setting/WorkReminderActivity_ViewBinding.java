/*
 * Connects WorkReminderActivity to its layout. The constructor looks up each required view under
 * source, stores it in the activity's fields and attaches click listeners that forward to onClick,
 * onViewClicked or saveData. Each clickable view is also kept in a field here, so unbind can later
 * detach its listener. unbind clears the activity's view fields and those listeners, and it works
 * once per binding: a second call throws.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class WorkReminderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private WorkReminderActivity target;

    /**
     * Views that received click listeners, held so unbind can remove the listeners. tv_save,
     * reminders_for and training_program_back have no field in the activity, so these are the only
     * references to them.
     */
    private View viewTime;
    private View viewDelete;
    private View viewSave;
    private View viewBack;
    private View viewSelectOne;
    private View viewSelectTwo;
    private View viewSelectThree;
    private View viewRemindersFor;

    @UiThread
    public WorkReminderActivity_ViewBinding(WorkReminderActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the described field, when the id is missing from source or
        // the view has a different type. A layout mismatch therefore fails at bind time instead of
        // surfacing later as a null field.
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
        target.mRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'mRepeat'", TextView.class);
        target.mGroupSunday = Utils.findRequiredViewAsType(source, R.id.ll_sunday, "field 'mGroupSunday'", ViewGroup.class);
        target.mGroupMonday = Utils.findRequiredViewAsType(source, R.id.ll_monday, "field 'mGroupMonday'", ViewGroup.class);
        target.mGroupTuesday = Utils.findRequiredViewAsType(source, R.id.ll_tuesday, "field 'mGroupTuesday'", ViewGroup.class);
        target.mGroupWednesday = Utils.findRequiredViewAsType(source, R.id.ll_wednesday, "field 'mGroupWednesday'", ViewGroup.class);
        target.mGroupThursday = Utils.findRequiredViewAsType(source, R.id.ll_thursday, "field 'mGroupThursday'", ViewGroup.class);
        target.mGroupFriday = Utils.findRequiredViewAsType(source, R.id.ll_friday, "field 'mGroupFriday'", ViewGroup.class);
        target.mGroupSaturday = Utils.findRequiredViewAsType(source, R.id.ll_saturday, "field 'mGroupSaturday'", ViewGroup.class);
        target.mFont = Utils.findRequiredViewAsType(source, R.id.fl_font, "field 'mFont'", FrameLayout.class);
        // ll_time is both a field and a click target. It is found once as a plain View, cast for
        // the field and kept in viewTime for its listener.
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'timeGroup' and method 'onClick'");
        target.timeGroup = Utils.castView(view, R.id.ll_time, "field 'timeGroup'", ViewGroup.class);
        viewTime = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap opens only one time picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSunday = Utils.findRequiredViewAsType(source, R.id.cb_sunday, "field 'mSunday'", CheckBox.class);
        target.mMonday = Utils.findRequiredViewAsType(source, R.id.cb_monday, "field 'mMonday'", CheckBox.class);
        target.mTuesday = Utils.findRequiredViewAsType(source, R.id.cb_tuesday, "field 'mTuesday'", CheckBox.class);
        target.mWednesday = Utils.findRequiredViewAsType(source, R.id.cb_wednesday, "field 'mWednesday'", CheckBox.class);
        target.mThursday = Utils.findRequiredViewAsType(source, R.id.cb_thursday, "field 'mThursday'", CheckBox.class);
        target.mFriday = Utils.findRequiredViewAsType(source, R.id.cb_friday, "field 'mFriday'", CheckBox.class);
        target.mSaturday = Utils.findRequiredViewAsType(source, R.id.cb_saturday, "field 'mSaturday'", CheckBox.class);
        target.mCurrentMovementName = Utils.findRequiredViewAsType(source, R.id.current_movement_name, "field 'mCurrentMovementName'", TextView.class);
        target.mSelectSportsRoot = Utils.findRequiredViewAsType(source, R.id.select_sports_root, "field 'mSelectSportsRoot'", LinearLayout.class);
        target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrow'", ImageView.class);
        // The delete icon, the three course labels, reminders_for and training_program_back all
        // call onViewClicked, which switches on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDelete' and method 'onViewClicked'");
        target.mDelete = Utils.castView(view, R.id.iv_delete, "field 'mDelete'", ImageView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_one_tv, "field 'mOneTv' and method 'onViewClicked'");
        target.mOneTv = Utils.castView(view, R.id.select_one_tv, "field 'mOneTv'", TextView.class);
        viewSelectOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_two_tv, "field 'mTwoTv' and method 'onViewClicked'");
        target.mTwoTv = Utils.castView(view, R.id.select_two_tv, "field 'mTwoTv'", TextView.class);
        viewSelectTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_three_tv, "field 'mThreeTv' and method 'onViewClicked'");
        target.mThreeTv = Utils.castView(view, R.id.select_three_tv, "field 'mThreeTv'", TextView.class);
        viewSelectThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_save is bound only to a method, so viewSave is the only reference to it.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveData'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveData(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reminders_for, "method 'onViewClicked'");
        viewRemindersFor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Registered last; its case in onViewClicked only finishes the activity.
        view = Utils.findRequiredView(source, R.id.training_program_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local so its view fields can still be cleared after the
        // field itself is nulled.
        WorkReminderActivity target = this.target;

        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so any later unbind fails the check above.
        this.target = null;
        // Only view fields are reset; details, the time values and the ids held by the activity
        // are left unchanged.
        target.mTime = null;
        target.mRepeat = null;
        target.mGroupSunday = null;
        target.mGroupMonday = null;
        target.mGroupTuesday = null;
        target.mGroupWednesday = null;
        target.mGroupThursday = null;
        target.mGroupFriday = null;
        target.mGroupSaturday = null;
        target.mFont = null;
        target.timeGroup = null;
        target.mSunday = null;
        target.mMonday = null;
        target.mTuesday = null;
        target.mWednesday = null;
        target.mThursday = null;
        target.mFriday = null;
        target.mSaturday = null;
        target.mCurrentMovementName = null;
        target.mSelectSportsRoot = null;
        target.mArrow = null;
        target.mDelete = null;
        target.mOneTv = null;
        target.mTwoTv = null;
        target.mThreeTv = null;

        // Detaching each listener stops later clicks on these views from reaching the activity,
        // and the references are then dropped.
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewSelectOne.setOnClickListener(null);
        viewSelectOne = null;
        viewSelectTwo.setOnClickListener(null);
        viewSelectTwo = null;
        viewSelectThree.setOnClickListener(null);
        viewSelectThree = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewRemindersFor.setOnClickListener(null);
        viewRemindersFor = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
