/*
 * Supplies the main screen's data from SportsCourseRepository, string and drawable resources and
 * UpdateConfigStore, building fresh lists on each call. Three course types, indexed 0 to 2, run
 * through the methods: getDays and getWeeks build one entry per type in that order, and onAttach
 * moves the stored guide page away from a type whose streak has reached 30 days. getRateInfo and
 * setRateInfo only read and write the stored UpdateModel.
 */
package fitness.flatstomach.homeworkout.absworkout.main.model;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.config.UpdateConfigStore;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.ActionItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.model.StageInfo;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.main.contract.MainContract;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public final class MainDataSource implements MainContract.DataSource {

    @Override
    public void onAttach() {
        // KEY_GUIDE_PAGE holds the index, 0 to 2, of the course the main screen opens on; the
        // presenter also uses it to index the day list.
        int guidePage = PrefsManager.getInstance().getInt("KEY_GUIDE_PAGE", 0);
        int firstDays = SportsCourseRepository.getContinuousDays(0);
        int secondDays = SportsCourseRepository.getContinuousDays(1);
        int thirdDays = SportsCourseRepository.getContinuousDays(2);
        // When the current course has reached 30 days, the page moves to the first other course
        // still below 30, checking the others in index order; if all three are at 30 it stays.
        // Example: page 0 with streaks 30, 12, 5 becomes page 1, and with 30, 30, 5 it becomes
        // page 2.
        if (guidePage == 0 && firstDays == 30) {
            if (secondDays != 30) {
                PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 1);
            } else if (thirdDays != 30) {
                PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 2);
            }
        } else if (guidePage == 1 && secondDays == 30) {
            if (firstDays != 30) {
                PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 0);
            } else if (thirdDays != 30) {
                PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 2);
            }
        } else if (guidePage == 2 && thirdDays == 30) {
            if (firstDays != 30) {
                PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 0);
            } else if (secondDays != 30) {
                PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 1);
            }
        }
    }

    @Override
    public void onDetach() {

    }

    @Override
    public SportsCourse getCourse(int courseId, int courseType) {
        return SportsCourseRepository.findCourse(courseId,courseType);
    }

    @Override
    public void setRateInfo(UpdateModel model) {
        UpdateConfigStore.saveUpdateConfig(model);
    }

    @Override
    public UpdateModel getRateInfo() {
        return UpdateConfigStore.getUpdateConfig();
    }

    @Override
    public List<DayItem> getDays() {

        List<DayItem> days = new ArrayList<>();
        // One DayItem per course type 0, 1 and 2, so list positions match the guide page index and
        // the stages from getWeeks.
        for (int i = 0; i < 3; i++) {
            String courseName = SportsCourseRepository.getCourseName(i);
            DayItem dayItem = new DayItem();
            dayItem.courseName = courseName;
            dayItem.backgroundRes = SportsCourseRepository.getBannerImage(i);
            dayItem.continuousDays = SportsCourseRepository.getContinuousDays(i);
            days.add(dayItem);
        }
        return days;
    }

    @Override
    public List<ActionItem> getBanners() {
        // Three fixed entries, f1, f2 and f4, all of type 2; each takes its app id and click URL
        // from string resources.
        List<ActionItem> items = new ArrayList<>();
        ActionItem fit1 = new ActionItem();
        fit1.appId = FitApplication.getInstance().getString(R.string.app_id_f1);
        fit1.clickUrl = FitApplication.getInstance().getString(R.string.click_url_f1);
        fit1.imageRes = R.drawable.img_main_f1;
        fit1.type = 2;
        fit1.backgroundRes = R.drawable.app_list_main_f1_bg;
        items.add(fit1);

        ActionItem fit2 = new ActionItem();
        fit2.appId = FitApplication.getInstance().getString(R.string.app_id_f2);
        fit2.clickUrl = FitApplication.getInstance().getString(R.string.click_url_f2);
        fit2.imageRes = R.drawable.img_main_f2;
        fit2.type = 2;
        fit2.backgroundRes = R.drawable.app_list_main_f2_bg;
        items.add(fit2);

        ActionItem fit4 = new ActionItem();
        fit4.appId = FitApplication.getInstance().getString(R.string.app_id_f4);
        fit4.clickUrl = FitApplication.getInstance().getString(R.string.click_url_f4);
        fit4.imageRes = R.drawable.img_main_f4;
        fit4.type = 2;
        fit4.backgroundRes = R.drawable.app_list_main_f4_bg;
        items.add(fit4);
        return items;
    }

    @Override
    public List<StageInfo> getWeeks() {
        List<StageInfo> result = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            int days = SportsCourseRepository.getContinuousDays(i);

            // Progress is capped at 27, so even a 30-day streak leaves the course at position 28
            // as the current one.
            int progress = days;
            if (progress > 27) {
                progress = 27;
            }

            List<SportsCourse> courses = SportsCourseRepository.findByType(i);

            List<CourseItem> thisStages = new ArrayList<>();
            for (int j = 0; j < courses.size(); j++) {
                SportsCourse course = courses.get(j);
                CourseItem item = new CourseItem();
                item.position = j + 1;
                item.course = course;

                // Courses before the progress index are completed, the one at it is current and
                // later ones are locked. Example: progress 5 marks positions 1 to 5 completed, 6
                // current and 7 onward locked.
                if (progress > j) {
                    item.state = CourseItem.STATE_COMPLETED;
                    item.textColor = R.color.primary;
                    item.iconRes = R.drawable.ic_main_completes;

                } else if (progress >= j) {
                    item.state = CourseItem.STATE_CURRENT;
                    item.textColor = R.color.main_item_text_color;
                    item.iconRes = R.drawable.ic_main_arrows_white;
                    item.isCurrent = true;

                } else {
                    item.state = CourseItem.STATE_LOCKED;
                    item.textColor = R.color.primary;
                    item.iconRes = R.drawable.ic_main_arrows_back;
                }

                // 没有动作的课程为休息日
                if (ResourceUtils.isEmptyCollection(course.getExercise())) {
                    // A rest day only swaps the icon and sets isRest; it keeps the state and text
                    // colour chosen above.
                    item.iconRes = R.drawable.ic_main_rest;
                    item.isRest = true;
                }
                thisStages.add(item);
            }

            StageInfo stageInfo = new StageInfo();
            // stage is 1-based, and day reports the capped progress, not the raw streak.
            stageInfo.stage = i + 1;
            stageInfo.day = progress;
            stageInfo.courses = thisStages;
            result.add(stageInfo);
        }
        return result;
    }
}
