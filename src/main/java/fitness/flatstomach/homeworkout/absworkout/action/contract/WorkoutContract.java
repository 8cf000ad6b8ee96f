package fitness.flatstomach.homeworkout.absworkout.action.contract;

import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;

import java.util.ArrayList;

/**
 * The presenter edits a list of SportsAction items and the view reports title, position, messages
 * and the empty state.
 */
public interface WorkoutContract {
    interface Model extends BaseContract.Model {

    }

    interface WorkoutView extends BaseContract.ActionBaseView {

        void showMessage(String message);

        void showTitle(String title);

        void showPosition(int position);

        void hideLoading();

        void showEmpty();
    }

    interface Presenter extends BaseContract.Presenter<WorkoutView> {
        void addAction(SportsAction action);

        void load();

        void save();

        /**
         * Takes an explicit index, unlike addAction.
         */
        void insertAction( SportsAction sportsAction, int position);

        void setActions(ArrayList<SportsAction> sportsCourseArrayList);
    }
}
