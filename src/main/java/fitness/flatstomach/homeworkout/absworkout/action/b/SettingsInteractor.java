/*
 * Uses BaseInteractor's empty lifecycle hooks as a ModelBridge, adding nothing.
 */
package fitness.flatstomach.homeworkout.absworkout.action.b;

import fitness.flatstomach.homeworkout.absworkout.action.contract.ModelBridge;

public final class SettingsInteractor extends BaseInteractor implements ModelBridge {
}
