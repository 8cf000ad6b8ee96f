/*
 * Edits one workout reminder: a time of day, one of three courses and a checked flag for each of
 * the seven weekdays. On start the screen asks the presenter for the day rows of the reminder id
 * passed in the intent. showDetails receives those rows and fills the shared fields details,
 * courseId, hour and minute, along with the widgets. The checkboxes, time picker and course picker
 * change those fields only in memory. The save button writes them, inserting a new reminder when
 * the id is -1 and updating the stored one otherwise. The delete icon removes the reminder and its
 * day rows directly through the repositories, then closes the screen.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.ReminderDetailContract;
import fitness.flatstomach.homeworkout.absworkout.setting.presenter.ReminderDetailPresenter;
import fitness.flatstomach.homeworkout.absworkout.setting.wight.TimePickFragment;
import fitness.flatstomach.homeworkout.absworkout.util.AnimationFactory;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;

import java.util.List;

public class WorkReminderActivity extends CommMvpActivity implements CompoundButton.OnCheckedChangeListener, ReminderDetailContract.ReminderDetailView {

    /**
     * Seven day rows, with index 0 for Sunday through 6 for Saturday, matching the checkbox order.
     * It stays null until showDetails accepts a list.
     */
    private List<ReminderDetail> details;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.tv_repeat)
    TextView mRepeat;
    @BindView(R.id.ll_sunday)
    ViewGroup mGroupSunday;
    @BindView(R.id.ll_monday)
    ViewGroup mGroupMonday;
    @BindView(R.id.ll_tuesday)
    ViewGroup mGroupTuesday;
    @BindView(R.id.ll_wednesday)
    ViewGroup mGroupWednesday;
    @BindView(R.id.ll_thursday)
    ViewGroup mGroupThursday;
    @BindView(R.id.ll_friday)
    ViewGroup mGroupFriday;
    @BindView(R.id.ll_saturday)
    ViewGroup mGroupSaturday;
    @BindView(R.id.fl_font)
    FrameLayout mFont;
    @BindView(R.id.ll_time)
    ViewGroup timeGroup;
    @BindView(R.id.cb_sunday)
    CheckBox mSunday;
    @BindView(R.id.cb_monday)
    CheckBox mMonday;
    @BindView(R.id.cb_tuesday)
    CheckBox mTuesday;
    @BindView(R.id.cb_wednesday)
    CheckBox mWednesday;
    @BindView(R.id.cb_thursday)
    CheckBox mThursday;
    @BindView(R.id.cb_friday)
    CheckBox mFriday;
    @BindView(R.id.cb_saturday)
    CheckBox mSaturday;
    @BindView(R.id.current_movement_name)
    TextView mCurrentMovementName;
    @BindView(R.id.select_sports_root)
    LinearLayout mSelectSportsRoot;
    @BindView(R.id.iv_arrow)
    ImageView mArrow;
    @BindView(R.id.iv_delete)
    ImageView mDelete;
    @BindView(R.id.select_one_tv)
    TextView mOneTv;
    @BindView(R.id.select_two_tv)
    TextView mTwoTv;
    @BindView(R.id.select_three_tv)
    TextView mThreeTv;

    /**
     * Working copy of the reminder's time and course index (0 to 2). All three start at 0 until
     * showDetails or the pickers set them, and saveData copies hour and minute into every day row.
     */
    private int hour, minute, courseId;
    /**
     * An id of -1 makes saveData insert a new reminder; the id returned by that insert then
     * replaces it.
     */
    private long reminderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action_reminder;
    }

    /**
     * Any list that is not exactly seven entries is ignored, leaving the fields at their defaults
     * and details unset. Course and time are taken from the Sunday entry only.
     */
    @Override
    public void showDetails(List<ReminderDetail> list) {
        if (list.size() == 7) {
            details = list;
            courseId = details.get(0).getCourseId();
            mCurrentMovementName.setText(ReminderClassRepository.getCourseName(courseId));
            hour = list.get(0).getHour();
            minute = list.get(0).getMinute();
            // details is assigned before these calls so that, if the listeners are already
            // attached, the resulting onCheckedChanged calls find a full week and write each value
            // back into its own row.
            mSunday.setChecked(details.get(0).getIsChecked());
            mMonday.setChecked(details.get(1).getIsChecked());
            mTuesday.setChecked(details.get(2).getIsChecked());
            mWednesday.setChecked(details.get(3).getIsChecked());
            mThursday.setChecked(details.get(4).getIsChecked());
            mFriday.setChecked(details.get(5).getIsChecked());
            mSaturday.setChecked(details.get(6).getIsChecked());
            // Zero-pad hour and minute to two digits
            String hourText = String.valueOf(hour);
            String minuteText = String.valueOf(minute);
            String paddedHour = hourText.length() < 2 ? "0".concat(hourText) : hourText;
            String paddedMinute = minuteText.length() < 2 ? "0".concat(minuteText) : minuteText;
            // For hour 7 and minute 5 this shows 07:05; hour 13 and minute 45 stay as 13:45.
            mTime.setText(paddedHour.concat(":").concat(paddedMinute));
        }
    }

    @Override
    protected void initListener() {
        // When the extra is absent the id is 0, which the checks below and saveData treat like the
        // id of an existing reminder.
        reminderId = getIntent().getLongExtra("KEY_REMINDER_ID", 0L);
        List<ReminderClass> classes = ReminderClassRepository.loadAll();
        // Delete is hidden for a new reminder (-1) and when only one reminder is stored, so the
        // last remaining reminder cannot be deleted from this screen.
        if (classes.size() <= 1 || reminderId == -1) {
            mDelete.setVisibility(View.GONE);
        }
        ((ReminderDetailContract.ReminderDetailPresenter) presenter).loadDetails(reminderId);
        // Labels for the three course options, indexes 0 to 2; selectCourse stores the tapped
        // index as courseId.
        mOneTv.setText(SportsCourseRepository.getCourseName(0));
        mTwoTv.setText(SportsCourseRepository.getCourseName(1));
        mThreeTv.setText(SportsCourseRepository.getCourseName(2));
        // One listener serves all seven boxes, and onCheckedChanged tells them apart by view id.
        mSunday.setOnCheckedChangeListener(this);
        mMonday.setOnCheckedChangeListener(this);
        mTuesday.setOnCheckedChangeListener(this);
        mWednesday.setOnCheckedChangeListener(this);
        mThursday.setOnCheckedChangeListener(this);
        mFriday.setOnCheckedChangeListener(this);
        mSaturday.setOnCheckedChangeListener(this);
        setStatusBar(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light), true);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected MvpContract.Presenter createPresenter() {
        return new ReminderDetailPresenter();
    }

    @OnClick(R.id.ll_time)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                // The picker opens at the current hour and minute. A new time updates the label
                // and fields at once and posts EVENT_REMINDER, but nothing is stored until save.
                TimePickFragment timePickFragment = new TimePickFragment();
                timePickFragment.initialHour = hour;
                timePickFragment.initialMinute = minute;
                // The lambda's hour and minute are strings that shadow the int fields. They are
                // joined for display and parsed back, and the fields are reached through this.
                timePickFragment.listener = (hour, minute) -> {
                    mTime.setText(hour.concat(":".concat(minute)));
                    this.hour = Integer.parseInt(hour);
                    this.minute = Integer.parseInt(minute);
                    EventBusUtil.post("EVENT_REMINDER");
                };
                timePickFragment.show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes are ignored until showDetails has stored a full week. Each box maps to the same
        // index showDetails read it from, from Sunday at 0 to Saturday at 6.
        if (details != null && details.size() == 7) {
            switch (buttonView.getId()) {
                case R.id.cb_sunday:
                    details.get(0).setIsChecked(isChecked);
                    break;
                case R.id.cb_monday:
                    details.get(1).setIsChecked(isChecked);
                    break;
                case R.id.cb_tuesday:
                    details.get(2).setIsChecked(isChecked);
                    break;
                case R.id.cb_wednesday:
                    details.get(3).setIsChecked(isChecked);
                    break;
                case R.id.cb_thursday:
                    details.get(4).setIsChecked(isChecked);
                    break;
                case R.id.cb_friday:
                    details.get(5).setIsChecked(isChecked);
                    break;
                case R.id.cb_saturday:
                    details.get(6).setIsChecked(isChecked);
                    break;
            }
        }
    }

    /**
     * Closes this screen when a finish event is received.
     *
     * @param event the event
     */
    @Subscribe
    public void onFinishReceive(EventProducer event) {
        this.finish();
    }

    @OnClick({R.id.training_program_back, R.id.iv_delete, R.id.reminders_for, R.id.select_one_tv, R.id.select_two_tv, R.id.select_three_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Acts only if the reminder still exists; otherwise it returns and the screen
                // stays open.
                if (ReminderClassRepository.findById(reminderId) != null) {
                    List<ReminderClass> classList = ReminderClassRepository.loadAll();
                    // Scans every stored class row and deletes the first one with this id. It then
                    // scans every detail row and deletes each one whose remindId matches.
                    for (int index = 0; index < classList.size(); index++) {
                        if (classList.get(index).getId().longValue() == reminderId) {
                            ReminderClassRepository.getDao().delete(classList.get(index));
                            break;
                        }
                    }
                    List<ReminderDetail> detailList = ReminderDetailRepository.loadAll();
                    for (int index = 0; index < detailList.size(); index++) {
                        if (detailList.get(index).getRemindId().longValue() == reminderId) {
                            ReminderDetailRepository.getDao().delete(detailList.get(index));
                        }
                    }
                    // There is no break here, so execution continues into the back case and the
                    // screen finishes after a successful delete.
                    Toast.makeText(this, getString(R.string.common_success), Toast.LENGTH_SHORT).show();
                } else {
                    return;
                }
            case R.id.training_program_back:
                finish();
                break;
            case R.id.select_one_tv:
                selectCourse(0);
                break;
            case R.id.select_two_tv:
                selectCourse(1);
                break;
            case R.id.select_three_tv:
                selectCourse(2);
                break;
            case R.id.reminders_for:
                // Expands the course list: the arrow turns from 0 to 90 degrees and the list
                // replaces the current course name. A second tap collapses it through
                // collapseSelector.
                if (mSelectSportsRoot.getVisibility() != View.VISIBLE) {
                    AnimationFactory.createRotationAnimator(mArrow, 0f, 90f).start();
                    mCurrentMovementName.setVisibility(View.GONE);
                    mSelectSportsRoot.setVisibility(View.VISIBLE);
                } else {
                    collapseSelector();
                }
            default:
                break;
        }
    }

    /**
     * Stores the chosen index in courseId and on all seven rows, so details must already be set.
     * The name is refreshed and the list collapsed even when the same course is picked again.
     */
    private void selectCourse(int course) {
        if (courseId != course) {
            courseId = course;
            for (ReminderDetail d : details) {
                d.setCourseId(courseId);
            }
        }
        mCurrentMovementName.setText(ReminderClassRepository.getCourseName(course));
        collapseSelector();
    }

    @OnClick(R.id.tv_save)
    public void saveData(View view) {
        try {
            // The reminder's overall flag is set only if at least one of the seven days is
            // checked.
            boolean noDayChecked = true;
            for (ReminderDetail r : details) {
                if (r.getIsChecked()) {
                    noDayChecked = false;
                }
            }
            // New reminder: the class row is inserted first, because its returned id becomes the
            // remindId of every day row before those rows are saved.
            if (reminderId == -1) {
                ReminderClass reminderClass = new ReminderClass();
                reminderClass.setCourseId(courseId);
                reminderClass.setMinute(minute);
                reminderClass.setHour(hour);
                reminderClass.setIsChecked(!noDayChecked);
                reminderId = ((ReminderDetailContract.ReminderDetailPresenter) presenter).insertReminder(reminderClass);
                for (ReminderDetail r : details) {
                    r.setRemindId(reminderId);
                    r.setHour(hour);
                    r.setMinute(minute);
                }
                ((ReminderDetailContract.ReminderDetailPresenter) presenter).saveDetails(details);
            } else {
                // Existing reminder: the current time is stamped on every day row and the rows are
                // updated. The class row is then reloaded by id and given the course, time and
                // any-day flag.
                for (ReminderDetail r : details) {
                    r.setHour(hour);
                    r.setMinute(minute);
                }
                ((ReminderDetailContract.ReminderDetailPresenter) presenter).updateDetails(details);
                ReminderClass reminderClass = ReminderClassRepository.findById(reminderId);
                reminderClass.setCourseId(courseId);
                reminderClass.setMinute(minute);
                reminderClass.setHour(hour);
                reminderClass.setIsChecked(!noDayChecked);
                ((ReminderDetailContract.ReminderDetailPresenter) presenter).updateReminder(reminderClass);
            }
        } catch (Exception e) {
            // Any exception in the steps above is logged, and the screen stays open with no
            // success toast.
            DebugLog.logError(e);
            return;
        }

        Toast.makeText(this, getString(R.string.common_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Reverses the expand step in onViewClicked: the arrow turns back from 90 to 0 degrees, the
     * list hides and the course name shows again.
     */
    private void collapseSelector() {
        AnimationFactory.createRotationAnimator(mArrow, 90f, 0f).start();
        mSelectSportsRoot.setVisibility(View.GONE);
        mCurrentMovementName.setVisibility(View.VISIBLE);
    }
}
