/*
 * An empty alias of BaseContract.ActionBaseView with no added methods.
 */
package fitness.flatstomach.homeworkout.absworkout.action.contract;

public interface ViewBridge extends BaseContract.ActionBaseView {

}
