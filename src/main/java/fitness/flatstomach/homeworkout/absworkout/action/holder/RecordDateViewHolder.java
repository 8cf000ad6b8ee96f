/*
 * Holds one date cell of the records list: a weekday text and a day-of-month text, both filled
 * from the tv_sun ids by the ButterKnife binding class.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

public class RecordDateViewHolder extends BaseViewHolder {


	@BindView(R.id.tv_sun) public TextView mWeek;
	@BindView(R.id.tv_sun_date) public TextView mDayOfMonth;

	public RecordDateViewHolder(View view) {
		super(view);
	}

}
