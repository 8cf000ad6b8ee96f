/*
 * Shows the user's weight history as a line chart and their body stats with a BMI gauge. initView
 * sets up the chart with seven zero-valued placeholder dates and creates the horizontal app list.
 * The WeightContract view methods showWeights, showUser and showApps then fill these in. The chart
 * keeps three data sets in a fixed order (fill, weight, zero), and showWeights looks them up by
 * index. The shared dates list maps each x index to the label that getFormattedValue returns, so
 * the list and the chart's x values must stay in step.
 */
package fitness.flatstomach.homeworkout.absworkout.health;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.fragment.backpress.BackPressListener;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseMvpFragment;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.comm.intent.ActivityNavigator;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.model.HealthRecord;
import fitness.flatstomach.homeworkout.absworkout.health.adapter.AppListAdapter;
import fitness.flatstomach.homeworkout.absworkout.health.contract.WeightContract;
import fitness.flatstomach.homeworkout.absworkout.health.util.UnitConverter;
import fitness.flatstomach.homeworkout.absworkout.health.presenter.WeightDetailPresenterImpl;
import fitness.flatstomach.homeworkout.absworkout.health.widget.AddWeightDiaLog;
import fitness.flatstomach.homeworkout.absworkout.health.widget.GradientProgress;
import fitness.flatstomach.homeworkout.absworkout.health.widget.chart.ChartData;
import fitness.flatstomach.homeworkout.absworkout.health.widget.chart.ChartUtils;
import fitness.flatstomach.homeworkout.absworkout.health.widget.chart.ChartXAxis;
import fitness.flatstomach.homeworkout.absworkout.health.widget.chart.DateAxisFormatter;
import fitness.flatstomach.homeworkout.absworkout.health.widget.chart.Entry;
import fitness.flatstomach.homeworkout.absworkout.health.widget.chart.LineChart;
import fitness.flatstomach.homeworkout.absworkout.health.widget.chart.LineDataSet;
import fitness.flatstomach.homeworkout.absworkout.main.adapter.SpaceItemDecoration;
import fitness.flatstomach.homeworkout.absworkout.main.summary.PagePosition;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Besides being the weight view, the fragment labels its own chart's x axis through
 * getFormattedValue, and acts as a back-press listener that returns false every time.
 */
public class HealthFragment extends BaseMvpFragment implements BackPressListener, WeightContract.WeightView, DateAxisFormatter {

    /**
     * HealthFragment_ViewBinding fills these view fields when the view is bound, and its unbind
     * sets them back to null, so use them only between those two points.
     */
    @BindView(R.id.line_chart)
    LineChart mChart;
    @BindView(R.id.tv_current_weight)
    TextView mCurrentWeight;
    @BindView(R.id.tv_weight)
    TextView mWeight;
    @BindView(R.id.tv_weight_unit)
    TextView mWeightUnit;
    @BindView(R.id.progress)
    GradientProgress mProgress;
    @BindView(R.id.iv_gender)
    ImageView mGender;
    /**
     * Bound to tv_hightest, but showWeights writes the smallest weight here.
     */
    @BindView(R.id.tv_hightest)
    TextView mLightest;
    @BindView(R.id.tv_heavies)
    TextView mHeaviest;
    @BindView(R.id.tv_height)
    TextView mHeight;
    @BindView(R.id.tv_height_unit)
    TextView mHeightUnit;
    @BindView(R.id.tv_char_unit)
    TextView mChartUnit;
    @BindView(R.id.tv_height_child)
    TextView mChildHeight;
    @BindView(R.id.tv_height_child_unit)
    TextView mChildHeightUnit;
    @BindView(R.id.app_list_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_health_range)
    TextView mHealthRange;

    /**
     * Both are created in initView, and showApps writes into this adapter, so initView must run
     * first.
     */
    private LinearLayoutManager layoutManager;
    private AppListAdapter adapter;

    /**
     * Formats x-axis labels and the per-date debug log lines as month/day; getFormattedValue and
     * showWeights share this one instance.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");

    /**
     * Holds the label date for each x index: entry i labels x = i. initView fills seven entries
     * and showWeights replaces them with at least seven; getFormattedValue indexes into this list
     * directly.
     */
    ArrayList<Date> dates = new ArrayList<Date>();

    /**
     * Sets up the axes, touch handling and a seven-day placeholder chart, then attaches the app
     * list adapter. The data set order fixed here is the order showWeights depends on.
     */
    @Override
    protected void initView() {
        mChart.setExtraBottomOffset(5f);
        mChart.getAxisLeft().setDrawGridLines(false);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().setGranularity(1f);
        mChart.setPinchZoom(false);

        ChartXAxis xAxis = mChart.getXAxis();
        xAxis.position = ChartXAxis.Position.BOTTOM;
        xAxis.gridColor = Color.parseColor("#FFEDEDED");
        xAxis.setTextColor(Color.parseColor("#FFBEC9CE"));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.axisLineColor = Color.parseColor("#FFF2F2F5");
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawLabels(true);


        mChart.getAxisLeft().setDrawGridLines(false);
        mChart.getAxisLeft().gridColor = Color.parseColor("#FFEDEDED");
        mChart.getAxisLeft().setTextColor(Color.parseColor("#FFBEC9CE"));
        mChart.getAxisLeft().setDrawAxisLine(true);
        mChart.getAxisLeft().setDrawLabels(true);
        // Only the left axis carries y labels, and the description and legend are hidden.
        mChart.getAxisRight().setEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.getLegend().setEnabled(false);

        // placeholder data for the last seven days until real weights arrive
        List<Entry> fillEntries = new ArrayList<Entry>();
        List<Entry> weightEntries = new ArrayList<Entry>();
        List<Entry> zeroEntries = new ArrayList<Entry>();
        // Day i is now minus (6 - i) days, so i = 0 is six days ago and i = 6 is now; the int
        // product peaks at 86,400,000 × 6, which fits in an int.
        for (int i = 0; i < 7; i++) {
            Date current = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000 * (6 - i));
            dates.add(current);
            fillEntries.add(new Entry(i, 0));
            weightEntries.add(new Entry(i, 0));
            zeroEntries.add(new Entry(i, 0));
        }
        // All three sets start at y = 0 with zero line width, no circles and no value text, so
        // only the axes and date labels show until showWeights restyles the sets.
        LineDataSet fillSet = new LineDataSet(fillEntries, "set0");
        fillSet.setLineWidth(0f);
        fillSet.setDrawValues(false);
        fillSet.drawCircles=false;
        fillSet.setHighlightEnabled(false);
        fillSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER;
        LineDataSet weightSet = new LineDataSet(weightEntries, "set1");
        weightSet.setLineWidth(0f);
        weightSet.setDrawValues(false);
        weightSet.drawCircles=false;
        weightSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER;
        weightSet.setHighlightEnabled(false);
        LineDataSet zeroSet = new LineDataSet(zeroEntries, "set2");
        zeroSet.setLineWidth(0f);
        zeroSet.setDrawValues(false);
        zeroSet.setHighlightEnabled(false);
        zeroSet.drawCircles=false;
        // The position in this constructor is the index showWeights passes to getDataSetByIndex.
        ChartData chartData = new ChartData(fillSet, weightSet, zeroSet);
        // The fragment itself supplies the x labels, and granularity 1 keeps each label on a whole
        // index into dates.
        mChart.getXAxis().setValueFormatter(this);
        mChart.getXAxis().setGranularityEnabled(true);
        mChart.notifyDataSetChanged();
        // The placeholder y range is 0 to 80. The unit label's start margin is then the width of
        // the text 80, measured at 20 px, plus 22 dp, which places it past the axis labels.
        mChart.getAxisLeft().setAxisMinimum(0f);
        mChart.getAxisLeft().setAxisMaximum(80f);
        ((LinearLayout.LayoutParams) mChartUnit.getLayoutParams()).setMarginStart(measureText("80").width() + DisplayUtils.dpToPx(22f));
        mChart.setData(chartData);
        mChart.notifyDataSetChanged();


        // The app list scrolls horizontally with a spacing of 5 between items; it stays empty
        // until showApps supplies records.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new AppListAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(5f, LinearLayoutManager.HORIZONTAL));
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health;
    }

    /**
     * One handler serves both bound views and switches on the view id. Each tap logs an analytics
     * event first, then opens the add-weight dialog or starts BIMActivity.
     */
    @OnClick({R.id.tv_bim, R.id.iv_add})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                AppsFlyerEventTracker.getInstance().trackEvent("click_weight_chart");
                new AddWeightDiaLog().show(getFragmentManager(), "");
                break;
            case R.id.tv_bim:
                AppsFlyerEventTracker.getInstance().trackEvent("click_health_physical_data");
                ActivityNavigator.startActivity(getActivity(), BIMActivity.class, null);
                break;
        }
    }

    /**
     * Factory for this screen's presenter, which pairs with the WeightContract view methods
     * implemented below.
     */
    @Override
    protected MvpContract.Presenter createPresenter() {
        return new WeightDetailPresenterImpl();
    }

    /**
     * Rebuilds the chart from a list of day weights. List order sets the x index: entry i is
     * plotted at x = i and labelled with its own date. A null or empty list returns at once and
     * leaves the current chart as it was, which also guarantees that get(0) below has an element.
     * The method also fills the lightest, heaviest and current labels and rescales the y axis to
     * fit the data.
     */
    @Override
    public void showWeights(List<DayWeight> dayWeights) {
        if (dayWeights == null) {
            return;
        }
        if (dayWeights.size() == 0) {
            return;
        }
        // Min and max are seeded from the first entry, so one entry gives min = max.
        float minWeight = dayWeights.get(0).getWeight();
        float maxWeight = dayWeights.get(0).getWeight();
        float currentWeight = 0;
        long now = System.currentTimeMillis();
        long time = dayWeights.get(0).getDate().getTime();
        long minDif = Math.abs(time - now);
        for (int i = 0; i < dayWeights.size(); i++) {
            DebugLog.logError(dateFormat.format(dayWeights.get(i).getDate()));
            minWeight = Math.min(minWeight, dayWeights.get(i).getWeight());
            maxWeight = Math.max(maxWeight, dayWeights.get(i).getWeight());
            long current = Math.abs(dayWeights.get(i).getDate().getTime() - now);
            // minDif is never updated and stays at the first entry's distance from now. So
            // currentWeight ends as the weight of the last entry whose distance is no greater than
            // that. The first entry always qualifies, so currentWeight never stays 0 for a
            // non-empty list.
            if (current <= minDif) {
                currentWeight = dayWeights.get(i).getWeight();
            }
        }
        // Values are rounded half up to two places and shown through a double, so trailing zeros
        // drop: 70.456 shows as 70.46 and 70.5 stays 70.5.
        mLightest.setText(String.valueOf(new BigDecimal(minWeight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        mHeaviest.setText(String.valueOf(new BigDecimal(maxWeight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        mCurrentWeight.setText(String.valueOf(new BigDecimal(currentWeight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        ((LinearLayout.LayoutParams) mChartUnit.getLayoutParams()).setMarginStart(measureText(mHeaviest.getText().toString()).width() + DisplayUtils.dpToPx(22f));
        // Indices 0, 1 and 2 are the fill, weight and zero sets in that order.
        LineDataSet fillSet = mChart.getData().getDataSetByIndex(0);
        LineDataSet weightSet = mChart.getData().getDataSetByIndex(1);
        LineDataSet zeroSet = mChart.getData().getDataSetByIndex(2);
        List<Entry> fillEntries = fillSet.getValues();
        List<Entry> weightEntries = weightSet.getValues();
        List<Entry> zeroEntries = zeroSet.getValues();
        // Only sets 0 and 1 are cleared here. Set 2 is rebuilt below with one zero point per date.
        fillEntries.clear();
        weightEntries.clear();
        List<Date> newDates = new ArrayList<Date>();
        for (int i = 0; i < dayWeights.size(); i++) {
            DayWeight dayWeight = dayWeights.get(i);
            // The same Entry object goes into both the weight list and the fill list, so both sets
            // trace exactly the same points.
            Entry entry = new Entry(i, dayWeight.getWeight());
            weightEntries.add(entry);
            fillEntries.add(entry);
            newDates.add(dayWeight.getDate());
        }
        // For example, three weights give dates d0, d1 and d2, plus four padded days d2+1 through
        // d2+4, for seven labels, and the zero set covers x = 0..6. Ten weights give ten dates and
        // a zero set at x = 0..9.
        int len = newDates.size();
        if (len < 7) {
            // pad the x axis with the following days so at least seven dates are shown
            Date lastDate = newDates.get(len - 1);
            for (int i = 0; i < 7 - len; i++) {
                // At most six days are added here, so the int product peaks at 6 × 86,400,000 and
                // stays within int range.
                Date current = new Date(lastDate.getTime() + 24 * 60 * 60 * 1000 * (i + 1));
                newDates.add(current);
            }
            // Set 2 spans the seven dates, so no x value is left from a longer earlier list.
            zeroEntries.clear();
            for (int i = 0; i < 7; i++) {
                zeroEntries.add(new Entry(i, 0));
            }
        } else {
            zeroEntries.clear();
            for (int i = 0; i < len; i++) {
                zeroEntries.add(new Entry(i, 0));
            }
        }
        // dates is refilled before setData below, so the formatter has a label for every x index
        // the zero set spans.
        dates.clear();
        dates.addAll(newDates);

        // The weight set becomes the visible line, with circles, value text and a circle colour
        // list that is created if absent and reset to a single colour. Its value labels are padded
        // by PaddedAxisFormatter.
        weightSet.setColor(Color.parseColor("#FFFF7178"));
        weightSet.setLineWidth(2f);
        weightSet.setDrawValues(true);
        weightSet.setValueFormatter(new PaddedAxisFormatter(this));
        weightSet.setValueTextColor(Color.parseColor("#FF7C8499"));
        weightSet.setDrawCircleHole(true);
        weightSet.drawCircles=true;
        weightSet.circleHoleColor=Color.parseColor("#FFFF7178");
        if (weightSet.circleColors == null) {
            weightSet.circleColors = new ArrayList<>();
        }
        weightSet.circleColors.clear();
        weightSet.circleColors.add(Color.parseColor("#FFFF7178"));
        weightSet.circleRadius = ChartUtils.convertDpToPixel(4f);
        weightSet.setValues(weightEntries);
        // The fill set draws a wider white line with the shape_chart_bg drawable filled under it,
        // on the same points as the weight set.
        fillSet.setColor(Color.WHITE);
        fillSet.setLineWidth(6f);
        fillSet.setDrawValues(false);
        fillSet.drawCircles = false;
        fillSet.drawFilled = true;
        fillSet.setFillDrawable(FitApplication.getInstance().getResources().getDrawable(R.drawable.shape_chart_bg));
        fillSet.setValues(fillEntries);
        zeroSet.setValues(zeroEntries);

        // A new ChartData is built in the same fill, weight, zero order, so the next call finds
        // the sets at the same indices.
        ChartData chartData = new ChartData(fillSet, weightSet,zeroSet);
        // The y range runs from half the lightest weight to 1.2 times the heaviest: weights 60 to
        // 70 give an axis from 30 to 84.
        mChart.getAxisLeft().setAxisMinimum(minWeight * 0.5f);
        mChart.getAxisLeft().setAxisMaximum(maxWeight * 1.2f);
        mChart.setData(chartData);
        mChart.notifyDataSetChanged();
        mChart.setVisibleXRangeMaximum(6);
        mChart.fitScreen();

        // The extra zoom step runs only when the weight set has two or more points.
        if (weightSet.getEntryCount() >= 2) {
            mChart.zoom(1.01f,1,2,0);
        }
        mChart.invalidate();
    }

    /**
     * Returns the text bounds of a string drawn on a fresh Paint at a fixed 20-pixel size. It is
     * used only to size the chart unit label's start margin.
     */
    private static Rect measureText(String content) {
        Paint paint = new Paint();
        paint.setTextSize(20);
        Rect rect = new Rect();
        paint.getTextBounds(content, 0, content.length(), rect);
        return rect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the gender icon, the BMI gauge, weight, height and the healthy-weight range from the
     * profile. Weight and height strings are treated as kg and cm and converted for display when
     * their unit flag is not 0. An empty string skips its section. A non-numeric string makes
     * BigDecimal or parseFloat throw NumberFormatException.
     */
    @Override
    public void showUser(FitnessUser user) {
        // Gender 0 selects image level 3 and gender 1 selects level 2; any other value leaves the
        // icon unchanged.
        if (user.getGender() == 0) {
            mGender.setImageLevel(3);
        }
        if (user.getGender() == 1) {
            mGender.setImageLevel(2);
        }
        // The gauge runs from 15 to 40 with splits at 18.5, 24 and 30, the same BMI bounds used
        // for the category text below.
        ArrayList<Float> fenduan = new ArrayList<>();
        fenduan.add(18.5f);
        fenduan.add(24f);
        fenduan.add(30f);
        mProgress.setMaxProgress(40f);
        mProgress.setStartProgress(15f);
        mProgress.setSplitPoint(fenduan);
        if (!TextUtils.isEmpty(user.getWeight())) {
            // Unit 0 shows the stored value rounded to two places; any other unit converts it with
            // kgToLb first.
            if (user.getWeightUnit() == 0) {
                double weight = new BigDecimal(user.getWeight()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mWeight.setText(String.valueOf(weight));
                mWeightUnit.setText(R.string.common_weight_unit);
            } else {
                double weight = new BigDecimal(UnitConverter.kgToLb(Float.parseFloat(user.getWeight()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mWeight.setText(String.valueOf(weight));
                mWeightUnit.setText(R.string.common_lb);
            }
        }
        // BMI, height and the range need both height and weight; with only a weight, only the
        // weight block above runs.
        if (!TextUtils.isEmpty(user.getHeight())) {
            if (!TextUtils.isEmpty(user.getWeight())) {
                float w = Float.parseFloat(user.getWeight());
                float h = Float.parseFloat(user.getHeight()) / 100;
                // BMI = weight (kg) / height (m)^2
                float bmi = (float) ((Math.pow(h, 2) == 0) ? 0 : (w / Math.pow(h, 2)));
                // For example, 70 kg at 175 cm gives h = 1.75, h² = 3.0625 and BMI ≈ 22.86, which
                // falls under healthy. A zero height gives BMI 0 and the light label.
                if (bmi < 18.5) {
                    mProgress.setDes(FitApplication.getInstance().getString(R.string.light));
                } else if (bmi < 24) {
                    mProgress.setDes(FitApplication.getInstance().getString(R.string.healthy));
                } else if (bmi < 30) {
                    mProgress.setDes(FitApplication.getInstance().getString(R.string.overweight));
                } else {
                    mProgress.setDes(FitApplication.getInstance().getString(R.string.obese));
                }
                mProgress.setProgress(bmi);
                if (user.getWeightUnit() == 0) {
                    double weight = new BigDecimal(user.getWeight()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    mWeight.setText(String.valueOf(weight));
                    mWeightUnit.setText(R.string.common_weight_unit);
                } else {
                    double weight = new BigDecimal(UnitConverter.kgToLb(Float.parseFloat(user.getWeight()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    mWeight.setText(String.valueOf(weight));
                    mWeightUnit.setText(R.string.common_lb);
                }
                // Unit 0 shows centimetres and hides the second height pair. Any other unit splits
                // the inch value into whole feet and a remainder rounded to one place: 68.9 in
                // shows as 5 and 8.9.
                if (user.getHeightUnit() == 0) {
                    double height = new BigDecimal(user.getHeight()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    mHeight.setVisibility(View.VISIBLE);
                    mHeightUnit.setVisibility(View.VISIBLE);
                    mChildHeight.setVisibility(View.GONE);
                    mChildHeightUnit.setVisibility(View.GONE);
                    mHeight.setText(String.valueOf(height));
                    mHeightUnit.setText(R.string.common_height_unit);
                } else {
                    double height = new BigDecimal(UnitConverter.cmToInch(Float.parseFloat(user.getHeight()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    mHeight.setVisibility(View.VISIBLE);
                    mHeightUnit.setVisibility(View.VISIBLE);
                    mChildHeight.setVisibility(View.VISIBLE);
                    mChildHeightUnit.setVisibility(View.VISIBLE);
                    int fit = (int) (height / 12);
                    mHeight.setText(String.valueOf(fit));
                    mHeightUnit.setText(R.string.common_fit);
                    double inch = new BigDecimal(height % 12).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    mChildHeight.setText(String.valueOf(inch));
                    mChildHeightUnit.setText(R.string.common_in_);
                }

                // healthy weight range for a BMI between 18.5 and 24
                if (user.getWeightUnit() == 0) {
                    // Each bound is BMI × height² in metres, for BMI 18.5 and 24: 175 cm gives
                    // 56.66 and 73.5, joined as low, unit, dash, high, unit.
                    double lightWeight = new BigDecimal(18.5 * Math.pow(Float.parseFloat(user.getHeight()) / 100, 2)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double heavyWeight = new BigDecimal(24f * Math.pow(Float.parseFloat(user.getHeight()) / 100, 2)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    String unit = FitApplication.getInstance().getString(R.string.common_weight_unit);
                    mHealthRange.setText(String.valueOf(lightWeight).concat(unit).concat("-").concat(String.valueOf(heavyWeight)).concat(unit));
                } else {
                    double lightWeight = new BigDecimal(UnitConverter.kgToLb((float) (18.5 * Math.pow(Float.parseFloat(user.getHeight()) / 100, 2)))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double heavyWeight = new BigDecimal(UnitConverter.kgToLb((float) (24f * Math.pow(Float.parseFloat(user.getHeight()) / 100, 2)))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    String unit = FitApplication.getInstance().getString(R.string.common_lb);
                    mHealthRange.setText(String.valueOf(lightWeight).concat(unit).concat("-").concat(String.valueOf(heavyWeight)).concat(unit));
                }
            }

        }
    }

    /**
     * Posts SHOW_RATE on the event bus when the host activity's intent carries a COMPLETE_COURSE
     * extra, and returns false in every case. The null check skips the extra lookup when the
     * fragment is detached.
     */
    @Override
    public boolean handleBackPress() {
        if (getActivity()!=null&&(PagePosition) getActivity().getIntent().getSerializableExtra("COMPLETE_COURSE") != null) {
            EventBusUtil.post("SHOW_RATE");
        }
        return false;
    }

    /**
     * The float position is truncated to an index into dates, so 2.0 and 2.9 both give the third
     * date. A position below 0 or at or beyond dates.size() throws IndexOutOfBoundsException.
     */
    @Override
    public String getFormattedValue(float value) {
        return dateFormat.format(dates.get((int) value));
    }

    /**
     * Gives the records list to the adapter and redraws every row; the adapter only exists after
     * initView.
     */
    @Override
    public void showApps(List<HealthRecord> records) {
        adapter.items = records;
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getViewContext() {
        return getActivity();
    }

}
