/*
 * Holds the weekly plan row: an edit view, a week layout, a summary text and seven day texts. The
 * constructor gathers the day texts in order into dayViews, so index 0 is mOneTv and index 6 is
 * mSevenTv.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkoutPlanViewHolder extends BaseViewHolder {

	@BindView(R.id.iv_edit) public View mEdit;
	@BindView(R.id.ll_week) public LinearLayout mWeek;
	@BindView(R.id.tv_training_summary) public TextView mTrainingSummary;

	@BindView(R.id.tv_one) public TextView mOneTv;
	@BindView(R.id.tv_two) public TextView mTwoTv;
	@BindView(R.id.tv_three) public TextView mThreeTv;
	@BindView(R.id.tv_four) public TextView mFourTv;
	@BindView(R.id.tv_five) public TextView mFiveTv;
	@BindView(R.id.tv_six) public TextView mSixTv;
	@BindView(R.id.tv_seven) public TextView mSevenTv;

	public List<TextView> dayViews = new ArrayList<>();

	public WorkoutPlanViewHolder(View view) {
		super(view);
		// This runs after super, so it adds the bound views; if the fields were not yet bound at
		// this point, the list would hold seven nulls.
		dayViews.add(mOneTv);
		dayViews.add(mTwoTv);
		dayViews.add(mThreeTv);
		dayViews.add(mFourTv);
		dayViews.add(mFiveTv);
		dayViews.add(mSixTv);
		dayViews.add(mSevenTv);
	}

}
