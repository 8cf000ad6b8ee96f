package fitness.flatstomach.homeworkout.absworkout.main;

import fitness.flatstomach.homeworkout.absworkout.R;

final class StageListMeasurer implements Runnable {
  private final MainActivity activity;

  StageListMeasurer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    MainActivity mainActivity = activity;
    // Must run after the list has been measured; before that, the height reads 0.
    int stageListMeasuredHeight = mainActivity.firstStageView.findViewById(R.id.stage_list).getMeasuredHeight();
    // The height in pixels is what gets stored in this field.
    mainActivity.lastPageIndex = stageListMeasuredHeight;
  }
}
