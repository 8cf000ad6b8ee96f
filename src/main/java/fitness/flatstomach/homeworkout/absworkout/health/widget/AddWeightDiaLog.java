/*
 * Shows a dialog where the user picks a day from a horizontal strip of the month's days, enters a
 * body weight, and stores it for that day. After the first month change, the month header, the
 * strip adapter and the dialog share one Calendar, and the strip's selection decides which day is
 * written. Each text change is validated against a range that depends on the checked unit, and the
 * result is kept as the error label's text. The OK click reads that label, converts non-kg input
 * with lbToKg, creates or updates the day's record and, for today's date, also updates the user's
 * stored weight before posting events.
 */
package fitness.flatstomach.homeworkout.absworkout.health.widget;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ProgressDialogFragment;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.dao.DayWeightRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.FitnessUserRepository;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.DayWeightDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.health.util.UnitConverter;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AddWeightDiaLog extends ProgressDialogFragment {
  @BindView(R.id.ll_container)
  public ViewGroup mContainer;
  @BindView(R.id.tv_month) TextView mMonth;
  @BindView(R.id.rv_week) RecyclerView mWeekView;
  @BindView(R.id.rg_weight) RadioGroup mWeightGroup;
  @BindView(R.id.et_weight) EditText mWeight;
  @BindView(R.id.tv_weight_error) TextView weightError;
  @BindView(R.id.rb_kg) RadioButton mKg;
  /**
   * Month shown in the header; created in onViewCreated and moved by the month buttons.
   */
  private Calendar calendar;
  /**
   * Created in onViewCreated; its selectedDate decides which day the OK button writes.
   */
  CalendarAdapter adapter;
  // 0 means kg; any other unit is converted to kg before saving
  int weightUnit = 0;
  InputMethodManager inputMethodManager;
  /**
   * Screen rectangles of every descendant of the container, built on the first touch and reused
   * for later touches.
   */
  private HashMap<View, RectF> viewBounds;

  /**
   * Walks the tree depth first and returns every descendant in pre-order, with each child followed
   * by its own descendants. The root itself is not included, and a root that is not a ViewGroup
   * gives an empty list.
   */
  private List<View> collectChildViews(View root) {
    List<View> views = new ArrayList<>();
    if (root instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) root;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View view = viewGroup.getChildAt(i);
        views.add(view);
        views.addAll(collectChildViews(view));
      }
    }
    return views;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.dialog_add_weight;
  }

  @OnClick({R.id.fl_pre_month, R.id.fl_next_month, R.id.tv_cancel, R.id.tv_ok})
  void onClick(View v) {
    switch (v.getId()) {
      case R.id.fl_pre_month:
        // Assigning this Calendar to the adapter makes the two share one instance, so the
        // adapter's onBindViewHolder, which sets the day of month on displayMonth, also changes
        // this field's day.
        calendar.add(Calendar.MONTH, -1);
        mMonth.setText(DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy/MM"));
        adapter.displayMonth = calendar;
        adapter.notifyDataSetChanged();
        break;
      case R.id.fl_next_month:
        calendar.add(Calendar.MONTH, 1);
        mMonth.setText(DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy/MM"));
        adapter.displayMonth = calendar;
        adapter.notifyDataSetChanged();
        break;
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.tv_ok:
        // A non-empty error label means the last text change failed validation, so nothing is
        // saved and the dialog stays open.
        if (!TextUtils.isEmpty(weightError.getText().toString())) {
          Toast.makeText(getContext(), R.string.heath_data_data_error, Toast.LENGTH_SHORT).show();
        } else {
          AppsFlyerEventTracker.getInstance().trackEvent("click_weight_chart_ok");
          if (!TextUtils.isEmpty(mWeight.getText().toString())) {
            // Rebuilds midnight of the selected day. Formatting it to a date string and parsing it
            // back yields the millisecond key that is used both to look up the record and as its
            // DateTime.
            int year = adapter.selectedDate.get(Calendar.YEAR);
            int month = adapter.selectedDate.get(Calendar.MONTH);
            int day = adapter.selectedDate.get(Calendar.DAY_OF_MONTH);
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day, 0, 0, 0);
            long currentDate =
                DateTimeUtils.parseDateToMillis(DateTimeUtils.formatDate(calendar.getTime()));
            Date date = new Date(currentDate);
            long time = date.getTime();
            DayWeight dayWeight =
                DayWeightRepository.getDao().queryBuilder()
                    .where(DayWeightDao.Properties.DateTime.eq(time)).build().unique();
            // With weightUnit 0 the parsed value is stored as is; any other unit goes through
            // lbToKg first.
            Float weight = Float.valueOf(mWeight.getText().toString());
            // A missing record for the day gives a new one written with save; an existing record
            // is changed in place and written with saveOrUpdate.
            if (dayWeight == null) {
              DayWeight dayWeightItem = new DayWeight();
              dayWeightItem.setWeight(weightUnit == 0 ? weight
                  .floatValue()
                  : UnitConverter.lbToKg(weight.floatValue()));
              dayWeightItem.setDate(date);
              dayWeightItem.setDateTime(date.getTime());
              DayWeightRepository.save(dayWeightItem);
            } else {
              dayWeight.setWeight(weightUnit == 0 ? weight
                  .floatValue()
                  : UnitConverter.lbToKg(weight.floatValue()));
              dayWeight.setDate(date);
              dayWeight.setDateTime(date.getTime());
              DayWeightRepository.saveOrUpdate(dayWeight);
            }
            // The profile weight changes only when the chosen day formats the same as the current
            // date, so entries for past days leave it alone.
            if (TextUtils.equals(DateTimeUtils.formatDate(date),
                DateTimeUtils.formatDate(new Date()))) {
              // The profile is looked up by device id, and a new one is created if none exists.
              // Its weight is kept as the string of the converted value.
              FitnessUser fitnessUser = FitnessUserRepository.findByDeviceId(
                  DeviceUtils.getDeviceId(FitApplication.getInstance()));
              if (fitnessUser == null) {
                fitnessUser = new FitnessUser();
                fitnessUser.setWeight(String.valueOf(
                    weightUnit == 0 ? weight.floatValue()
                        : UnitConverter.lbToKg(weight.floatValue())));
                fitnessUser.setDeviceId(DeviceUtils.getDeviceId(FitApplication.getInstance()));
                FitnessUserRepository.save(fitnessUser);
              } else {
                fitnessUser.setWeight(String.valueOf(
                    weightUnit == 0 ? weight.floatValue()
                        : UnitConverter.lbToKg(weight.floatValue())));
                FitnessUserRepository.saveOrUpdate(fitnessUser);
              }

              // The unit is set on the object after the save call and is then posted, so
              // subscribers receive both the weight and the unit chosen in the dialog.
              fitnessUser.setWeightUnit(weightUnit);
              EventBusUtil.post(fitnessUser);
            }
            dismiss();
            // Posted after every successful save, whether or not the day is today.
            EventBusUtil.post("UPDATE_WEIGHT_DIALOG");
          } else {
            Toast.makeText(getContext(), FitApplication.getInstance().getString(R.string.please_input_weight_text), Toast.LENGTH_SHORT).show();
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (getDialog() != null) {
      DisplayMetrics metrics = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
      Window window = getDialog().getWindow();
      // Zero decor padding and a ColorDrawable with no color set replace the default window
      // background, so the layout fills the width set below.
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams params = window.getAttributes();
      // Width is 77% of the screen width; for example, 1080 px gives (int) 831.6 = 831 px. Height
      // wraps content.
      params.width = (int) (metrics.widthPixels * 0.77);
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
      window.setBackgroundDrawable(new ColorDrawable());
    }
    // Binding must come before any use of the @BindView fields below.
    ButterKnife.bind(this, view);
    mWeekView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
        false));
    adapter = new CalendarAdapter();
    mWeekView.setAdapter(adapter);
    calendar = Calendar.getInstance();
    adapter.listener = new DatePickerListener(this);
    mMonth.setText(DateTimeUtils.formatDateWithPattern(calendar.getTime(), "yyyy/MM"));
    // Scrolls the strip to the day four before today; for example, the 15th gives position 11.
    // Days 1 to 4 give a negative value, which is clamped to 0.
    int scrollTo = calendar.get(Calendar.DAY_OF_MONTH) - 4;
    mWeekView.scrollToPosition(Math.max(scrollTo, 0));
    // A fresh instance falls on today's date, so it passes the adapter's future-date check.
    adapter.setSelectedDate(Calendar.getInstance());
    mWeightGroup.setOnCheckedChangeListener(new UnitChangeListener(this));
    mWeight.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Empty text or a lone dot counts as an error. The accepted range is 20 to 365 inclusive
        // with kg checked and 44.09 to 804.68 inclusive otherwise; for example, 19.5 with kg sets
        // the error and 50 clears it.
        if (!TextUtils.isEmpty(s.toString()) && !TextUtils.equals(s.toString(), ".")) {
          float weight = Float.parseFloat(s.toString());
          if (mWeightGroup.getCheckedRadioButtonId() == R.id.rb_kg) {
            if (weight < 20f || weight > 365f) {
              weightError.setText(R.string.heath_data_data_error);
            } else {
              weightError.setText(null);
            }
          } else {
            if (weight < 44.09 || weight > 804.68) {
              weightError.setText(R.string.heath_data_data_error);
            } else {
              weightError.setText(null);
            }
          }
        } else {
          weightError.setText(R.string.heath_data_data_error);
        }
      }
    });
    // The validator reads the checked button on every change, so checking kg here makes the kg
    // range apply to the first input.
    mKg.setChecked(true);
    // Posting to a view runs the runnable later on the UI thread, after onViewCreated has
    // returned.
    mMonth.post(new FocusWeightRunnable(this));
    // Hides the keyboard when a touch lands outside every EditText
    mContainer.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Bounds are captured once, on the first touch, from each view's position on screen at
        // that moment.
        if (viewBounds == null) {
          List<View> allViews = collectChildViews(v);
          viewBounds = new HashMap<>();
          for (int i = 0; i < allViews.size(); i++) {
            View view = allViews.get(i);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            RectF rectF = new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
            viewBounds.put(view, rectF);
          }
        }
        boolean handle = false;
        for (View view : viewBounds.keySet()) {
          // Only a touch whose point falls in an EditText's rectangle keeps the keyboard; the loop
          // stops at the first match.
          handle = viewBounds.get(view).contains(event.getX(), event.getY()) && view instanceof EditText;
          if (handle) {
            break;
          }
        }
        if (!handle) {
          inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
        // Returning true consumes every touch on the container.
        return true;
      }
    });
  }
}
