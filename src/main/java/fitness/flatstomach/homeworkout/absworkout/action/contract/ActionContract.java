package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;

/**
 * Groups the model, view and presenter roles of one screen. The presenter is bound to this ActionView,
 * so it gets onPause from BaseContract.
 */
public interface ActionContract {
    interface Model extends BaseContract.Model {
        TrainingSummary getSummary();

        int awardExp();

        void completeRecord();
    }

    interface ActionView extends BaseContract.ActionBaseView {
        void showExp( int exp);

        boolean isReminderOn();

        void showReminderTime(int hour, int minute);

        void showSummary(TrainingSummary summary);

        void setReminderVisibility( int visibility);
    }

    interface Presenter extends BaseContract.Presenter<ActionContract.ActionView> {
        void awardExp();
        int getReminderState();

        void saveReminder();

        void showCurrentTime();
    }

}
