/*
 * Extends the raw BaseContract.Presenter, so its view type is left unchecked.
 */
package fitness.flatstomach.homeworkout.absworkout.action.contract;

public interface PresenterBridge extends BaseContract.Presenter {
}
