/*
 * Holds the summary row of the records list, with texts for total time, total days and total
 * kilocalories, each filled by its ButterKnife binding class.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

public class RecordingSummaryViewHolder extends BaseViewHolder {


	@BindView(R.id.tv_total) public TextView mTotalTime;
	@BindView(R.id.tv_total_days) public TextView mTotalDays;
	@BindView(R.id.tv_total_k_cal) public TextView mTotalKcal;

	public RecordingSummaryViewHolder(View view) {
		super(view);
	}

}
