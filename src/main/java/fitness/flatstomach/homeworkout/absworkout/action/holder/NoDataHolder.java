/*
 * Holds the empty-state row of a list: a layout, an image and a text, each filled from its
 * common_no_data id by the matching ButterKnife binding class.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

public class NoDataHolder extends BaseViewHolder {

	@BindView(R.id.common_no_data_layout) public RelativeLayout mRelativeLayout;
	@BindView(R.id.common_no_data_img) public ImageView mImageView;
	@BindView(R.id.common_no_data_txt) public TextView mTextView;

	public NoDataHolder(View view){
		super(view);
	}
}
