/*
 * Feeds the course list screen and settles the weekly goal. requestData shows the training
 * summary, the user's courses and all courses from the model. When the number of finished courses
 * first equals the week plan's day count, loadSummary marks the finished day records, saves an
 * experience record and flags the plan. It then adds any earned experience to the user, recomputes
 * the level, saves the user and the plan, and tells the view of a level-up. The plan and the user
 * are both looked up by the device id.
 */
package fitness.flatstomach.homeworkout.absworkout.action.presenter;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseListContract;
import fitness.flatstomach.homeworkout.absworkout.action.b.CourseListInteractor;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionViews;
import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract.LifecycleModel;
import fitness.flatstomach.homeworkout.absworkout.data.dao.DayRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.FitnessUserRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.VitalityRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.WeekPlanRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ExpUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import java.util.Date;
import java.util.List;

/**
 * Course list presenter; loadSummary() also grants the weekly target reward and applies level-ups.
 */
public final class TrainPresenter extends BasePresenter<CourseListContract.CourseListView, CourseListContract.Model>
        implements CourseListContract.Presenter {

    @Override
    public final SportsCourse getCourse(int selectedIndex) {
        // Unlike loadSummary, this has no null check on model.
        List<SportsCourse> allCourses = model.getAllCourses();
        // Returns null when there are no courses; otherwise selectedIndex must be within
        // the list.
        return ResourceUtils.isNotEmptyCollection(allCourses) ? allCourses.get(selectedIndex) : null;
    }

    @Override
    public final void loadSummary() {
        // Without a model or a view nothing is shown or saved, so no reward can be granted.
        if (model == null) {
            return;
        }

        if (getView() == null) {
            return;
        }
        TrainingSummary summary = model.getSummary();
        getView().showSummary(summary);
        int exp = 0;
        // The same timestamp is used for both the record's date and its time.
        long vitalityTime = System.currentTimeMillis();
        String vitalityDeviceId = DeviceUtils.getDeviceId(FitApplication.getInstance());
        WeekPlan weekPlan = WeekPlanRepository.findByDeviceId(vitalityDeviceId);
        // the weekly target reward is granted once, when every planned day is finished
        if (ActionViews.countFinished(summary.courseRecords) == weekPlan.getDays() && !weekPlan.isVitality()) {
            List<Long> weekDaysTime = summary.weekDaysTime;
            int index;
            int vitalityCount;
            // The range runs from the first entry of weekDaysTime to the last.
            List<DayRecord> dayRecords = DayRecordRepository.getRecordsBetween(new Date(weekDaysTime.get(0)), new Date(weekDaysTime.get(weekDaysTime.size() == 0 ? 0 : weekDaysTime.size() - 1)));
            // Counts the days that were already marked before this pass, then marks every finished
            // day; each record is written back even if it did not change.
            for (index = 0, vitalityCount = 0; index < dayRecords.size(); index++) {
                DayRecord dayRecord = dayRecords.get(index);
                if (dayRecord.isVitality()) {
                    vitalityCount++;
                }
                if (dayRecord.isFinish()) {
                    dayRecord.setVitality(true);
                }
                DayRecordRepository.getDao().update(dayRecord);
            }
            DebugLog.logInfo("TrainPresenter", "=====dayRecords========>>>:" + dayRecords);
            int level = weekPlan.getDays();
            // Worked example: 5 planned days, reward R, 2 days already marked gives ceil(3·R/5);
            // with R = 100 that is 60.
            exp = ExpUtils.getLevelReward(level);
            if (vitalityCount != 0) {
                exp = (int) Math.ceil((double) ((level - vitalityCount) * exp) / level);
            }
            // A reward of 0 or less saves no record and adds no finish, but the plan is still
            // flagged below, so the reward is not retried.
            if (exp > 0) {
                String vitalityTitle = FitApplication.getInstance().getString(R.string.exp_type_complete_week_target);
                VitalityRecordRepository.save(new VitalityRecord().setDate(new Date(vitalityTime)).setTime(vitalityTime).setTitle(vitalityTitle).setGrowth(exp));
                weekPlan.setFinishTimes(weekPlan.getFinishTimes() + 1);
            }
            weekPlan.setVitality(true);
        }

        FitnessUser user = FitnessUserRepository.findByDeviceId(vitalityDeviceId);

        DebugLog.logError("EXP == ", exp + " " + user.getGrowth() + " " + user.getLevel());

        // exp is 0 unless the reward was granted in this call, so the user is saved even when
        // growth does not change.
        int growth = user.getGrowth() + exp;
        int level = ExpUtils.findLevel(user.getLevel(), growth);
        // upgrade compares against the stored level before setLevel overwrites it, so it is true
        // only when the level rises.
        boolean upgrade = ExpUtils.findLevel(user.getLevel(), growth) > user.getLevel();
        user.setGrowth(growth);
        user.setLevel(level);

        DebugLog.logError("EXP NEW == ", growth + " " + level);

        DebugLog.logInfo("TrainPresenter", "=====updateWeekPlan========>>>:" + weekPlan);
        // The user and the plan are saved on every call, after the view has already shown the
        // summary.
        FitnessUserRepository.saveOrUpdate(user);
        WeekPlanRepository.save(weekPlan);

        if (upgrade) {
            getView().showLevelUp(level);
        }
    }

    @Override
    public final void loadMyCourses() {
        // There are no null checks here, so the model and the view must both be set.
        getView().showMyCourses(model.getMyCourses());
    }

    @Override
    public final void requestData() {
        super.requestData();
        // Order: reward and level first, then the user's own courses, then all courses.
        loadSummary();
        loadMyCourses();
        // All courses are shown last, after loadSummary may already have updated the user and the
        // plan.
        List<SportsCourse> courses = model.getAllCourses();
        getView().showAllCourses(courses);
    }

    @Override
    public final LifecycleModel createModel() {
        return new CourseListInteractor();
    }
}
