/*
 * Shows a list of CourseEntry training records, followed by at most one extra trailing row. While
 * loadingMore is true, that row is a loading footer. When loadingMore is false and records is
 * empty, that row is a no-data placeholder. getItemCount and getItemViewType must agree on when
 * this extra row exists. onBindViewHolder recomputes the view type from the position and uses it
 * to choose which holder cast and which binding to apply. Training rows have no header before
 * them, so their positions index records directly.
 */
package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.holder.LoadMoreHolder;
import fitness.flatstomach.homeworkout.absworkout.action.holder.NoDataHolder;
import fitness.flatstomach.homeworkout.absworkout.action.holder.RecordingSummaryViewHolder;
import fitness.flatstomach.homeworkout.absworkout.action.holder.RecordingTrainingViewHolder;
import fitness.flatstomach.homeworkout.absworkout.action.model.CourseEntry;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionViews;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public final class RecordingAdapter extends ItemClickAdapter {

    private static final int VIEW_TYPE_LOADING = 1;
    private static final int VIEW_TYPE_NO_DATA = 2;
    /**
     * This value must match the literal 642 that RecordingDividerDecoration checks to find
     * training rows.
     */
    private static final int VIEW_TYPE_TRAINING = 642;

    /**
     * Read by both getItemCount and getItemViewType to decide whether the last position is the
     * loading footer.
     */
    public boolean loadingMore = false;
    /**
     * Must not be null while loadingMore is false, because getItemCount calls size() on it before
     * any null check.
     */
    public List<CourseEntry> records = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        if (loadingMore) {
            // For example, 3 records while loading gives a count of 4: positions 0 to 2 are
            // training rows and position 3 is the footer.
            if (position == getItemCount() - 1) {
                return VIEW_TYPE_LOADING;
            } else {
                return VIEW_TYPE_TRAINING;
            }
        } else {
            // With no records and no loading, the count is 1 and position 0 becomes the no-data
            // row.
            if (records.size() == 0 && position == (getItemCount() - 1)) {
                return VIEW_TYPE_NO_DATA;
            }
        }
        return VIEW_TYPE_TRAINING;
    }

    @Override
    public int getItemCount() {
        if (loadingMore) {
            return (records == null ? 0 : records.size()) + 1;
        } else {
            if (records.size() == 0) {
                return (records == null ? 0 : records.size()) + 1;
            } else {
                return records == null ? 0 : records.size();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_LOADING: {
                return new LoadMoreHolder(
                        inflater.inflate(R.layout.layout_base_loading_bottom, parent, false));
            }
            case VIEW_TYPE_NO_DATA: {
                return new NoDataHolder(
                        inflater.inflate(R.layout.layout_base_no_data, parent, false));
            }
            case VIEW_TYPE_TRAINING: {
                return new RecordingTrainingViewHolder(
                        inflater.inflate(R.layout.item_training_recording, parent, false));
            }
            // getItemViewType returns only the three constants above, so this summary holder is
            // used only for some other viewType value.
            default: {
                return new RecordingSummaryViewHolder(
                        inflater.inflate(R.layout.item_recording_summart, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder created in onCreateViewHolder to be a BaseViewHolder.
        super.onBindViewHolder((BaseViewHolder) holder, position);
        int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_LOADING: {
                LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
                if (loadingMore) {
                    loadMoreHolder.mRelativeLayout.setVisibility(View.VISIBLE);
                } else {
                    loadMoreHolder.mRelativeLayout.setVisibility(View.GONE);
                }
                break;
            }
            case VIEW_TYPE_NO_DATA: {
                NoDataHolder noDataHolder = (NoDataHolder) holder;
                noDataHolder.mRelativeLayout.setVisibility(View.VISIBLE);
                noDataHolder.mImageView.setVisibility(View.GONE);
                // The image is hidden and the message is pushed 64dp down instead.
                noDataHolder.mTextView.setPadding(0, DisplayUtils.dpToPx(64), 0, 0);
                break;
            }
            case VIEW_TYPE_TRAINING: {
                RecordingTrainingViewHolder recordingTrainingViewHolder = (RecordingTrainingViewHolder) holder;
                CourseEntry courseEntry = this.records.get(position);

                // The title block is shown only for entries whose selected flag is set.
                recordingTrainingViewHolder.mTitle.setVisibility(courseEntry.selected ? View.VISIBLE : View.GONE);
                recordingTrainingViewHolder.mCourseKcal.setText(courseEntry.record.getCalories() + "Kcal");

                long courseType = courseEntry.record.getCourseType();
                // courseId is zero-based and is turned into a week and a day further down. The
                // week is ceil((id + 1) / 7), and the day is (id + 1) % 7, with a remainder of 0
                // shown as 7. For example, id 13 gives week 2, day 7, and id 7 gives week 2, day
                // 1.
                long courseId = courseEntry.record.getCourseId();

                recordingTrainingViewHolder.mCourseName
                        .setText(SportsCourseRepository.getCourseName((int) courseType));

                CourseRecord record = courseEntry.record;
                // This is the single record's time, while the total fields below come from the
                // entry's durationMillis and count.
                recordingTrainingViewHolder.mCourseTime
                        .setText(ActionViews.formatDuration(record.getTime()));
                recordingTrainingViewHolder.mCourseTotalKcal.setText(courseEntry.count + "Kcal");
                recordingTrainingViewHolder.mCourseTotalTime
                        .setText(ActionViews.formatDuration(courseEntry.durationMillis));

                // Formatted with the "MM/dd" pattern, so only the month and day appear.
                recordingTrainingViewHolder.mDate
                        .setText(DateTimeUtils.formatDateWithPattern(courseEntry.date, "MM/dd"));

                // 设置多少天
                recordingTrainingViewHolder.mCourseIndex.setText(DisplayUtils
                        .getString(R.string.stage_day,
                                String.valueOf((int) Math.ceil(((int) courseId + 1) / 7.0f)),
                                String.valueOf((((int) courseId + 1) % 7) == 0 ? 7 : ((int) courseId + 1) % 7)));
                break;
            }
        }
    }
}
