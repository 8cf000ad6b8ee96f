package fitness.flatstomach.homeworkout.absworkout.action.contract;

/**
 * The presenter selects by index, and the view reflects it through showIndex.
 */
public interface ProgressContract {
    interface Model extends BaseContract.Model {
    }

    interface ProgressView extends BaseContract.ActionBaseView {
        void showName(String name);

        void showIndex(int index);

        void hideLoading();
    }

    interface Presenter extends BaseContract.Presenter<ProgressView> {
        void select(int index);
        void load();
    }
}
