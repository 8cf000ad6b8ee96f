/*
 * Copies the measured height of the stage_list view inside MainActivity's firstStageView into
 * stageListHeight. If it runs before layout has measured that view, it stores 0.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import fitness.flatstomach.homeworkout.absworkout.R;

final class StageListMeasurer implements Runnable {
  private final MainActivity activity;

  StageListMeasurer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.stageListHeight = activity.firstStageView.findViewById(R.id.stage_list).getMeasuredHeight();
  }
}
