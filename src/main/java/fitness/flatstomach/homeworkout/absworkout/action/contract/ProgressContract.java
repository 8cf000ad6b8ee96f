package fitness.flatstomach.homeworkout.absworkout.action.contract;

/**
 * The presenter selects by index, and the view reflects it through showIndex.
 */
public interface ProgressContract {
    interface Model extends BaseContract.Model {
    }

    interface View2 extends BaseContract.View2 {
        void showName(String name);

        void showIndex(int index);

        void hideLoading();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void select(int index);
        void load();
    }
}
