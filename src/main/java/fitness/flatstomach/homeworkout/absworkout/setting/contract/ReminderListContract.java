/*
 * Declares the reminder list screen's roles. The view shows reminders and a voice test dialog.
 * Besides saving and reloading, the presenter has text-to-speech setting and download actions. The
 * model reads, saves and toggles reminders and plays the test voice.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.contract;

import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;

import java.util.List;

public interface ReminderListContract {

    interface ReminderListView extends MvpContract.BaseView {
        void showReminders(List<ReminderClass> reminders);
        void showTtsTestDialog();
    }


    /**
     * saveReminders is declared on presenter and model; the view's showReminders shows the list
     * read back.
     */
    interface ReminderListPresenter extends MvpContract.Presenter<ReminderListView>{
        void playTestVoice();
        void saveReminders(List<ReminderClass> reminders);
        void openTtsSettings();
        void openVoiceDataInstall();
        void openTtsDownload();
        void reloadReminders();
    }

    interface ReminderListModel extends MvpContract.LifecycleModel{
        List<ReminderClass> getReminders();
        /**
         * The id is a boxed Long, so null can be passed.
         */
        void setReminderEnabled(Long id, boolean enabled);
        void saveReminders(List<ReminderClass> list);
        /**
         * Unlike the model's other methods, this one is handed the view itself.
         */
        void playTestVoice(ReminderListView view);
    }
}
