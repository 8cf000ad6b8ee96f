/*
 * Implements ModelContract with empty onAttach and onDetach and holds no data or state of its own.
 */
package fitness.flatstomach.homeworkout.absworkout.action.b;

import fitness.flatstomach.homeworkout.absworkout.action.contract.ModelContract;

public final class EmptyInteractor implements ModelContract {
  @Override
  public final void onAttach() {

  }

  @Override
  public final void onDetach() {

  }
}
