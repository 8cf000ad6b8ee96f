/*
 * Uses BaseInteractor's empty lifecycle hooks as its ProgressContract.Model, adding nothing.
 */
package fitness.flatstomach.homeworkout.absworkout.action.b;

import fitness.flatstomach.homeworkout.absworkout.action.contract.ProgressContract;

public final class ShareInteractor extends BaseInteractor implements ProgressContract.Model {
}
