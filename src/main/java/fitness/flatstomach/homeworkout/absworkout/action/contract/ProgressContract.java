package fitness.flatstomach.homeworkout.absworkout.action.contract;

/**
 * The presenter counts the rest down, and the view reflects it through showRemainingSeconds.
 */
public interface ProgressContract {
    interface Model extends BaseContract.Model {
    }

    interface ProgressView extends BaseContract.ActionBaseView {
        void speak(String text);

        void showRemainingSeconds(int seconds);

        void finishRest();
    }

    interface Presenter extends BaseContract.Presenter<ProgressView> {
        void startCountdown(int seconds);
        void stopCountdown();
    }
}
