package fitness.flatstomach.homeworkout.absworkout.action.contract;

/**
 * Uses BaseContract.Presenter raw, leaving the view type unbound, and adds nothing.
 */
public interface PresenterContract extends BaseContract.Presenter {
}
