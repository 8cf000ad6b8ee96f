/*
 * Presenter that completes the session record, shows the summary and experience, and offers a
 * reminder for the current course. getReminderState reads the course's ReminderClass rows to set
 * reminderState and the prompt's visibility, and showCurrentTime copies the clock into hour and
 * minute. saveReminder uses both of these, either switching on an existing reminder or creating a
 * new one with seven daily details. Calling it before the other two saves nothing or stores 0:00.
 */
package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.action.contract.ActionContract;
import fitness.flatstomach.homeworkout.absworkout.action.b.WorkoutCompleteInteractor;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionState;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract.LifecycleModel;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.ReminderClassDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import java.util.Calendar;
import java.util.List;

public final class ReminderPresenter extends BasePresenter<ActionContract.ActionView, ActionContract.Model>
        implements ActionContract.Presenter {
    /**
     * Set by showCurrentTime() from the clock; saveReminder() writes whatever they hold, 0:00 if
     * showCurrentTime() never ran.
     */
    private int hour, minute;
    /**
     * Stays -1 until getReminderState() runs; saveReminder() stores nothing while it is -1 or 0.
     */
    private int reminderState = -1;

    @Override
    public final void awardExp() {
        // With a null model no experience is awarded and the view shows nothing.
        if (ResourceUtils.isNotNull(model)) {
            getView().showExp(model.awardExp());
        }
    }

    // 0: a reminder is switched on, 1: reminders exist but all are off, 2: no reminder yet
    @Override
    public final int getReminderState() {
        // Reminders are matched on the current course's getCourseType(), which is used as the
        // CourseId.
        long courseId = ActionState.getInstance().currentCourse.getCourseType();
        List<ReminderClass> reminderClasses = ReminderClassRepository.getDao().queryBuilder()
                .where(ReminderClassDao.Properties.CourseId.eq(courseId)).build().list();
        // Example: rows off and on give state 0 with the prompt hidden; rows that are all off give
        // 1, shown; no rows give 2, shown.
        if (reminderClasses != null && reminderClasses.size() > 0) {
            boolean isChecked = false;
            // Stops at the first row that is switched on, since one is enough for state 0.
            for (ReminderClass reminderClass : reminderClasses) {
                boolean isCheck = reminderClass.getIsChecked();
                if (isCheck) {
                    isChecked = true;
                    break;
                }
            }
            if (isChecked) {
                getView().setReminderVisibility(View.GONE);
                reminderState = 0;
            } else {
                getView().setReminderVisibility(View.VISIBLE);
                reminderState = 1;
            }
        } else {
            getView().setReminderVisibility(View.VISIBLE);
            reminderState = 2;
        }
        return reminderState;
    }

    @Override
    public final void saveReminder() {
        int courseId = ActionState.getInstance().currentCourse.getCourseType();
        // Apart from the reminderState check, it also needs the view's reminder switch to be on.
        if (reminderState > 0 && getView().isReminderOn()) {
            // State 1 means getReminderState found rows, and get(0) relies on them still being
            // there.
            if (reminderState == 1) {
                // Reuses the latest reminder of the course, ordered by hour then minute, instead
                // of adding another one.
                ReminderClass reminderClass = ReminderClassRepository.getDao().queryBuilder()
                        .where(ReminderClassDao.Properties.CourseId.eq(Long.valueOf(courseId)))
                        .orderDesc(ReminderClassDao.Properties.Hour).orderDesc(ReminderClassDao.Properties.Minute).build().list().get(0);
                reminderClass.setMinute(minute);
                reminderClass.setHour(hour);
                reminderClass.setIsChecked(true);
                ReminderClassRepository.getDao().update(reminderClass);
                // Every detail of that reminder is switched on with the same new time, whatever
                // weekday it covers.
                List<ReminderDetail> details = ReminderDetailRepository.findByReminderId(reminderClass.getId());
                for (ReminderDetail detail : details) {
                    detail.setIsChecked(true);
                    detail.setHour(hour);
                    detail.setMinute(minute);
                    ReminderDetailRepository.getDao().update(detail);
                }
            } else {
                // State 2 adds a new reminder plus one detail for each weekday 0 to 6, all
                // switched on at the chosen time and linked by the id that insert returns.
                ReminderClass reminderClass = new ReminderClass();
                reminderClass.setCourseId(courseId);
                reminderClass.setMinute(minute);
                reminderClass.setHour(hour);
                reminderClass.setIsChecked(true);
                long reminderId = ReminderClassRepository.getDao().insert(reminderClass);
                for (int i = 0; i < 7; i++) {
                    ReminderDetail reminderDetail = new ReminderDetail();
                    reminderDetail.setWeekday(i);
                    reminderDetail.setCourseId(courseId);
                    reminderDetail.setIsChecked(true);
                    reminderDetail.setRemindId(reminderId);
                    reminderDetail.setHour(hour);
                    reminderDetail.setMinute(minute);
                    ReminderDetailRepository.save(reminderDetail);
                }
            }
        }
    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void showCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // Hour of day from 0 to 23 and minute from 0 to 59, in the default time zone.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        getView().showReminderTime(hour, minute);
    }

    @Override
    public final void requestData() {
        super.requestData();
        // completeRecord() runs before getSummary() is read for the count.
        if (ResourceUtils.isNotNull(model)) {
            model.completeRecord();
        }
        // The null check repeats the one above, so with no model neither the record nor the
        // summary happens.
        if (ResourceUtils.isNotNull(model)) {
            getView().showSummary(model.getSummary());
        }
    }

    @Override
    public final LifecycleModel createModel() {
        return new WorkoutCompleteInteractor();
    }
}
