/*
 * Builds the workout home list. Position 0 is a summary row (type 247), and position 1 is the
 * weekly plan (type 258). Position 2 is an optional "my training" row (type 33), present only when
 * myCourses is non-empty. One row of type 601 follows for each entry in courses. getItemViewType,
 * getHeaderCount and getItemCount all use the same myCourses test, so positions map the same way
 * in each. onBindViewHolder subtracts the header count to index into courses. The caller supplies
 * data through the public fields. WorkoutSectionDecoration uses the same view type numbers to
 * decide spacing and titles.
 */
package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.holder.TrainCategoryViewHolder;
import fitness.flatstomach.homeworkout.absworkout.action.holder.WorkoutMyTrainingViewHolder;
import fitness.flatstomach.homeworkout.absworkout.action.holder.WorkoutPlanViewHolder;
import fitness.flatstomach.homeworkout.absworkout.action.holder.WorkoutSummaryViewHolder;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.config.ThumbnailPaths;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;
import fitness.flatstomach.homeworkout.absworkout.view.RoundCornerDrawable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class WorkoutAdapter extends ItemClickAdapter {

    /**
     * A null list counts as zero course rows.
     */
    public List<SportsCourse> courses;
    public OnCourseClickListener courseClickListener;
    public List<SportsCourse> myCourses;
    /**
     * When this is null, the summary row shows "0" and the plan row is left unchanged.
     */
    public TrainingSummary summary;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // summary
            return 247;
        }
        if (position == 1) {
            // weekly plan
            return 258;
        }
        // For example, with 2 myCourses and 5 courses, the count is 8: position 2 is type 33, and
        // positions 3 to 7 are course rows for indexes 0 to 4. With no myCourses, the count is 7
        // and course rows start at position 2.
        if (position == 2 && this.myCourses != null && this.myCourses.size() != 0) {
            // my training
            return 33;
        }
        // course category
        return 601;
    }

    /**
     * The number of rows before the first course row, which is either 2 or 3.
     */
    public int getHeaderCount() {
        return 2
                + (this.myCourses != null && this.myCourses.size() != 0 ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        return 2
                + (this.myCourses != null && this.myCourses.size() != 0 ? 1 : 0)
                + (this.courses != null ? this.courses.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 601: {
                return new TrainCategoryViewHolder(
                        inflater.inflate(R.layout.item_train_category, parent, false));
            }
            case 247: {
                return new WorkoutSummaryViewHolder(
                        inflater.inflate(R.layout.item_work_out_summary, parent, false));
            }
            case 258: {
                return new WorkoutPlanViewHolder(
                        inflater.inflate(R.layout.item_train_plan, parent, false));
            }
            case 33: {
                return new WorkoutMyTrainingViewHolder(
                        inflater.inflate(R.layout.item_my_training, parent, false));
            }
            // getItemViewType returns only the four types above, so this fallback is used only for
            // some other viewType value.
            default: {
                return new WorkoutSummaryViewHolder(
                        inflater.inflate(R.layout.item_work_out_summary, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder((BaseViewHolder) holder, position);
        int type = getItemViewType(position);
        switch (type) {
            case 247: {
                WorkoutSummaryViewHolder viewHolder = (WorkoutSummaryViewHolder) holder;
                viewHolder.mContinuedDays.setText(summary == null ? "0" : summary.totalDays);
                viewHolder.mTodayTime.setText(summary == null ? "0" : summary.totalMinutes);
                viewHolder.mContinuedDays.setText(summary == null ? "0" : summary.totalDays);
                viewHolder.mTotalKcal.setText(summary == null ? "0" : summary.totalKcal);
                break;
            }
            case 258: {
                WorkoutPlanViewHolder viewHolder = (WorkoutPlanViewHolder) holder;

                if (summary != null) {
                    String[] weeks = FitApplication.getInstance().getResources()
                            .getStringArray(R.array.week_str);

                    List<CourseRecord> records = this.summary.courseRecords;
                    List<Long> daysTimestamp = this.summary.weekDaysTime;
                    int finished = 0;
                    // The loop runs once per day view and reads weekDaysTime and courseRecords at
                    // the same index. Both lists therefore need at least as many entries as
                    // dayViews. A null entry in courseRecords marks a day without a finished
                    // workout.
                    for (int i = 0; i < viewHolder.dayViews.size(); i++) {
                        TextView textView = viewHolder.dayViews.get(i);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(daysTimestamp.get(i));
                        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index
                        // from 0 to 6 into week_str. For example, a Wednesday gives index 3.
                        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                        CourseRecord record = records.get(i);
                        // A finished day loses its label, shows the finish icon and adds to the
                        // finished count.
                        if (record != null) {
                            textView.setText(null);
                            textView.setBackgroundResource(R.mipmap.icon_workout_finish);
                            finished++;
                        } else {
                            textView.setBackgroundResource(R.drawable.shape_circle_gray_line);
                            textView.setText(weeks[day]);

                            Date recordDay = new Date(daysTimestamp.get(i));
                            Date today = new Date(DateTimeUtils.getStartOfToday().getTime());
                            // Date.toString includes the time to the second, so a day is shown in
                            // red only when its timestamp and the start of today agree to the
                            // second.
                            if (TextUtils.equals(recordDay.toString(), today.toString())) {
                                textView.setTextColor(FitApplication.getInstance().getResources()
                                        .getColor(R.color.text_red));
                            } else {
                                textView.setTextColor(FitApplication.getInstance().getResources()
                                        .getColor(R.color.text_gray));
                            }
                        }
                    }
                    String goalStr = FitApplication.getInstance()
                            .getString(R.string.goal_attainment_text);
                    // The finished count is capped at the weekly goal. For example, weekDays 3
                    // with 5 finished days shows "3/3".
                    String done = String.valueOf(Math.min(this.summary.weekDays, finished))
                            .concat("/").concat(String.valueOf(this.summary.weekDays));
                    viewHolder.mTrainingSummary.setText(String.format(goalStr, done));
                }

                break;
            }
            case 33: {
                WorkoutMyTrainingViewHolder viewHolder = (WorkoutMyTrainingViewHolder) holder;
                // On every bind, the nested adapter receives the current myCourses and click
                // listener and is then told to refresh.
                viewHolder.clickListener = this.courseClickListener;
                viewHolder.adapter.courses = myCourses;
                viewHolder.adapter.notifyDataSetChanged();

                break;
            }
            case 601: {
                TrainCategoryViewHolder trainCategoryViewHolder = (TrainCategoryViewHolder) holder;
                // Skips the 2 or 3 header rows. For example, position 3 with 3 headers reads
                // courses[0].
                int index = position - getHeaderCount();
                SportsCourse sportsCourse = this.courses.get(index);

                DebugLog.logDebug("TAG", "==========TRAIN_CATEGORY========>>>1:" + sportsCourse.getImagePath());
                // The course image is loaded from its icon path on every bind of a course row.
                Bitmap bitmap = ResourceUtils
                        .loadBitmap(ThumbnailPaths.getIconPath(sportsCourse.getImagePath()));
                // Both corner radii are 2dp converted to pixels through the screen density.
                Drawable bcDrawable = new RoundCornerDrawable(bitmap, DisplayUtils.getDensity() * 2,
                        DisplayUtils.getDensity() * 2);
                trainCategoryViewHolder.mCourseBg.setBackground(bcDrawable);
                trainCategoryViewHolder.mCourseHard.setRating(sportsCourse.getDifficulty());
                trainCategoryViewHolder.mCourseKCal.setText(sportsCourse.getCalories() + "Kcal");
                trainCategoryViewHolder.mCourseLevel
                        .setText(SportsCourseRepository.getCourseDifficulty(
                                sportsCourse.getDifficulty()));
                trainCategoryViewHolder.mCourseName
                        .setText(SportsCourseRepository.getCourseName(
                                sportsCourse.getCourseId()));
                // Integer division by 60 drops the remainder, so 630 is shown as 10'.
                trainCategoryViewHolder.mCourseTime
                        .setText((sportsCourse.getCourseTime() / 60) + "'");
                break;
            }
        }
    }

    /**
     * Implemented by the caller. It is handed to the my-training row holder on each bind.
     */
    public interface OnCourseClickListener {
        void onCourseClick(View view, SportsCourse sportsCourse);
    }
}
