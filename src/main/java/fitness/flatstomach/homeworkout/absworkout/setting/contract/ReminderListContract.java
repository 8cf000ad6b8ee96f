package fitness.flatstomach.homeworkout.absworkout.setting.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;

import java.util.List;

public interface ReminderListContract {

    interface ReminderListView extends MvpContract.BaseView {
        void showReminders(List<ReminderClass> reminders);
        void showProgress();
    }


    /**
     * showReminders is declared on view, presenter and model, so the list can be pushed from any
     * layer.
     */
    interface ReminderListPresenter extends MvpContract.Presenter<ReminderListView>{
        void load();
        void showReminders(List<ReminderClass> reminders);
        void showEmpty();
        void hideEmpty();
        void save();
        void hideProgress();
    }

    interface ReminderListModel extends MvpContract.LifecycleModel{
        List<ReminderClass> getReminders();
        void setReminderEnabled(Long key, boolean isChecked);
        void showReminders(List<ReminderClass> list);
        /**
         * Like the vitality model, this model holds its view directly.
         */
        void attachView(ReminderListView view);
    }
}
