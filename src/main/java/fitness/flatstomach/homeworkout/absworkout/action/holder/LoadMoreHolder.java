/*
 * Holds the bottom loading row of a list: a view holder whose one RelativeLayout field is filled
 * from common_loading_bottom_layout by the matching ButterKnife binding class.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

public class LoadMoreHolder extends BaseViewHolder {

	@BindView(R.id.common_loading_bottom_layout) public RelativeLayout mRelativeLayout;

	public LoadMoreHolder(View view){
		super(view);
	}
}
