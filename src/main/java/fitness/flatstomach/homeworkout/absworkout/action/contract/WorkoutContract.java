package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;

import java.util.ArrayList;

/**
 * The presenter runs the workout clock, the intro countdown and the action ticks; the view shows
 * and speaks them.
 */
public interface WorkoutContract {
    interface Model extends BaseContract.Model {

    }

    interface WorkoutView extends BaseContract.ActionBaseView {

        void showTotalTime(String time);

        void speak(String text);

        void showCountdown(int code);

        void onActionTick();

        void startAction();
    }

    interface Presenter extends BaseContract.Presenter<WorkoutView> {
        void startActionTicks(SportsAction action);

        void startClock();

        void endAction();

        /**
         * Takes the number of actions, unlike startActionTicks.
         */
        void startIntroCountdown( SportsAction sportsAction, int total);

        void setActions(ArrayList<SportsAction> sportsCourseArrayList);
    }
}
