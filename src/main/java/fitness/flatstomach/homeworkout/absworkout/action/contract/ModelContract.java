/*
 * Adds no members to BaseContract.Model; it is another name for it.
 */
package fitness.flatstomach.homeworkout.absworkout.action.contract;

public interface ModelContract extends BaseContract.Model {
}
