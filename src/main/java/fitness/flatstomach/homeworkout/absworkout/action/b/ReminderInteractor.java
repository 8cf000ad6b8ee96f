/*
 * Uses BaseInteractor's empty lifecycle hooks as its WorkoutContract.Model and adds nothing.
 */
package fitness.flatstomach.homeworkout.absworkout.action.b;

import fitness.flatstomach.homeworkout.absworkout.action.contract.WorkoutContract;

public final class ReminderInteractor extends BaseInteractor implements WorkoutContract.Model {
}
