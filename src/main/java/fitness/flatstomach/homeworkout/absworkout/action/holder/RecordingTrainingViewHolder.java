/*
 * Holds one training entry of the records list: a view group plus texts for the date, the course
 * totals of time and kilocalories, and the course's name, time, kilocalories and index. The
 * ButterKnife binding class fills all eight views.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

public class RecordingTrainingViewHolder extends BaseViewHolder {


	@BindView(R.id.fl_group) public ViewGroup mTitle;
	@BindView(R.id.tv_data) public TextView mDate;
	@BindView(R.id.tv_course_total_time) public TextView mCourseTotalTime;
	@BindView(R.id.tv_course_total_k_cal) public TextView mCourseTotalKcal;
	@BindView(R.id.tv_course_name) public TextView mCourseName;
	@BindView(R.id.tv_course_time) public TextView mCourseTime;
	@BindView(R.id.tv_course_k_cal) public TextView mCourseKcal;
	@BindView(R.id.tv_course_index) public TextView mCourseIndex;

	public RecordingTrainingViewHolder(View view) {
		super(view);
	}

}
