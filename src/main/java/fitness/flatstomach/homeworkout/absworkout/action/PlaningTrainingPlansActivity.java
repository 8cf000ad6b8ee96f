/*
 * Lets the user set a weekly goal: the weekday the week starts on and how many days to train. The
 * presenter passes a plan to showWeekPlan, which fills startDay and trainingDays and their labels.
 * Tapping a label opens the matching picker, preselected from those fields. Save hands both values
 * to the presenter, posts WEEK_PLAN_CHANGE and closes. showWeekPlan reads dayFormat and
 * weekDayNames, so initListener must have set them first. An EventProducer bus event also closes
 * the screen.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.contract.WeekPlanContract;
import fitness.flatstomach.homeworkout.absworkout.action.presenter.WorkoutProgressPresenter;
import fitness.flatstomach.homeworkout.absworkout.action.widget.DaysPicker;
import fitness.flatstomach.homeworkout.absworkout.action.widget.WeeksPicker;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.model.WeekPlan;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;
import fitness.flatstomach.homeworkout.absworkout.view.Toolbar;

public class PlaningTrainingPlansActivity
  extends CommMvpActivity
  implements WeekPlanContract.WeekPlanView
{
  /**
   * The current choices and the strings that label them: startDay indexes weekDayNames, and
   * trainingDays is a count, one more than the days picker's position.
   */
  String dayFormat;
  int trainingDays;
  int startDay;
  String[] weekDayNames;
  private WeeksPicker weeksPicker;
  private DaysPicker daysPicker;
  @BindView(R.id.tv_days)
  TextView mStartDays;
  @BindView(R.id.tv_week_days)
  TextView mTrainingDays;
  @BindView(R.id.tool_bar)
  Toolbar mToolbar;
  
  @Override
  protected final int getLayoutId()
  {
    Window window;
    // getLayoutId also styles the window. From Lollipop the status bar is transparent with content
    // laid out beneath it, on KitKat it is made translucent, and older versions keep the default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
    {
      window = getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(0);
    }
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
    {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    return R.layout.activity_formulate_training_plans;
  }
  
  @Override
  public final void showWeekPlan(WeekPlan plan)
  {
    this.startDay = plan.getStartDay();
    // startDay must be a valid index into the week array, e.g. 0 shows the array's first name.
    this.mStartDays.setText(this.weekDayNames[this.startDay]);
    this.trainingDays = plan.getDays();
    // The count fills the common_num_day format, e.g. 4 training days puts 4 into that text.
    this.mTrainingDays.setText(String.format(this.dayFormat, this.trainingDays));
  }
  
  @Subscribe
  public void onFinishReceive(EventProducer event)
  {
    finish();
  }
  
  @Override
  protected final void initListener()
  {
    this.dayFormat = getResources().getString(R.string.common_num_day);
    this.weekDayNames = FitApplication.getInstance().getResources().getStringArray(R.array.week);
    // Toolbar back closes the screen without saving.
    this.mToolbar.setFinishListener(this::finish);
    this.mToolbar.setBackVisible(true);
    this.mToolbar.setTitle(R.string.set_weekly_goal);
    this.weeksPicker = new WeeksPicker();
    // Each picker gets a listener built around this activity.
    this.weeksPicker.listener = new WeeksPickerListener(this);
    this.daysPicker = new DaysPicker();
    this.daysPicker.listener = new DaysPickerListener(this);
  }
  
  @Override
  public final Context getViewContext()
  {
    return this;
  }
  
  @Override
  protected final MvpContract.Presenter createPresenter()
  {
    return new WorkoutProgressPresenter();
  }
  
  @OnClick({R.id.tv_days, R.id.tv_week_days, R.id.tv_save})
  void onClick(View view)
  {
    int id = view.getId();
    // Every id other than save returns inside the switch, so only save reaches the code below it.
    if (id != R.id.tv_save)
    {
      switch (id)
      {
      case R.id.tv_week_days:
        AppsFlyerEventTracker.getInstance().trackEvent("click_weeklygoal_days");
        // The days picker is zero-based, so 4 training days preselects position 3; the week picker
        // takes startDay as it is.
        this.daysPicker.selectedPosition = (this.trainingDays - 1);
        this.daysPicker.show(getSupportFragmentManager(), "");
        return;
      case R.id.tv_days:
        AppsFlyerEventTracker.getInstance().trackEvent("click_weeklygoal_startday");
        this.weeksPicker.selectedPosition = this.startDay;
        this.weeksPicker.show(getSupportFragmentManager(), "");
        return;
      default:
        return;
      }
    }
    // On save the presenter receives the chosen values, which needs the presenter from
    // createPresenter to implement WeekPlanContract.Presenter for the cast; WEEK_PLAN_CHANGE is
    // then posted and the screen closes.
    AppsFlyerEventTracker.getInstance().trackEvent("click_weeklygoal_save");
    ((WeekPlanContract.Presenter)this.presenter).updateWeekPlan(this.startDay, this.trainingDays);
    EventBusUtil.post("WEEK_PLAN_CHANGE");
    finish();
  }
}
