/*
 * Holds one course card of a training category list: a background image, texts for name, time,
 * kilocalories and level, and a RatingBar bound to rv_hard, all filled by the ButterKnife binding
 * class.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

public class TrainCategoryViewHolder extends BaseViewHolder {

	@BindView(R.id.img_course_bg) public ImageView mCourseBg;
	@BindView(R.id.tv_course_name) public TextView mCourseName;
	@BindView(R.id.tv_course_time) public TextView mCourseTime;
	@BindView(R.id.tv_course_k_cal) public TextView mCourseKCal;
	@BindView(R.id.rv_hard) public RatingBar mCourseHard;
	@BindView(R.id.tv_level) public TextView mCourseLevel;

	public TrainCategoryViewHolder(View view) {
		super(view);
	}

}
