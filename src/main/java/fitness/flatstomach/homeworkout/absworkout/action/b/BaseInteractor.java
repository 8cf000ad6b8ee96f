/*
 * Gives model classes empty lifecycle hooks; subclasses may override onAttach, but onDetach is
 * final and stays empty.
 */
package fitness.flatstomach.homeworkout.absworkout.action.b;

import fitness.flatstomach.homeworkout.absworkout.action.contract.BaseContract;

public class BaseInteractor implements BaseContract.Model {
  @Override
  public void onAttach() {

  }

  @Override
  public final void onDetach() {

  }
}
