/*
 * Declares the main screen's three roles: a presenter the view calls into, a data source the
 * presenter reads courses, day and stage lists, banners and stored update info from, and a view
 * the presenter pushes content, update notices and prompts to.
 */
package fitness.flatstomach.homeworkout.absworkout.main.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.ActionItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.model.StageInfo;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;

import java.util.List;

/**
 * Ties together the main screen's presenter, data source and view. MainPresenter types its model
 * and view with these.
 */
public interface MainContract extends MvpContract{

    interface Presenter extends MvpContract.Presenter<MainContract.MainView> {

        /**
         * In MainPresenter, true lets the call count and show the soft-update dialog; false only
         * refreshes the view flags or shows a forced update.
         */
        void loadRateData(boolean increase);

        // 检查是否需要提示评分
        void checkRateShow();

        SportsCourse getCourse(int courseId, int courseType);
    }


    interface DataSource extends MvpContract.LifecycleModel {

        SportsCourse getCourse(int courseId, int courseType);

        void setRateInfo(UpdateModel model);

        UpdateModel getRateInfo();

        List<DayItem> getDays();

        List<ActionItem> getBanners();

        List<StageInfo> getWeeks();

    }


    interface MainView extends MvpContract.BaseView {

        void setNewVisible(boolean visible);

        void showSoftUpdate(UpdateModel updateModel);

        void showForceUpdate(UpdateModel updateModel);

        void showRatePrompt();

        void showFirstOpen();

        void setRateEnabled(boolean enabled);

        void showDays(List<DayItem> days, int index);

        /**
         * index picks the course page; days and stages are built per course type in the same
         * order, so their positions line up.
         */
        void showContent(List<DayItem> days,List<ActionItem> banners, int index,List<StageInfo> stages);
    }
}
