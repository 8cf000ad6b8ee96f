/*
 * Declares the reminder detail screen's roles. Presenter and model list the same five operations
 * on a ReminderClass and its ReminderDetail list, and the view only receives details to show.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;

import java.util.List;

public interface ReminderDetailContract {

    interface ReminderDetailView extends MvpContract.BaseView{
        void showDetails(List<ReminderDetail> details);
    }

    interface ReminderDetailPresenter extends MvpContract.Presenter<ReminderDetailView>{
        /**
         * Returns nothing, while the model's loadDetails with the same id returns the list; the
         * view's only entry for details is showDetails.
         */
        void loadDetails(long id);
        void updateReminder(ReminderClass clazz);
        void updateDetails(List<ReminderDetail> details);
        /**
         * Returns a long, whereas updateReminder returns nothing; loadDetails takes a long id as
         * well.
         */
        long insertReminder(ReminderClass clazz);
        void saveDetails(List<ReminderDetail> details);
    }

    interface ReminderDetailModel extends MvpContract.LifecycleModel{
        /**
         * Keyed by a long, the same type that insertReminder returns.
         */
        List<ReminderDetail> loadDetails(long id);
        void updateReminder(ReminderClass clazz);
        void updateDetails(List<ReminderDetail> details);
        long insertReminder(ReminderClass clazz);
        void saveDetails(List<ReminderDetail> details);
    }
}
