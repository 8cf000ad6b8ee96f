/*
 * Holder for an item with a background image and a left and a right label;
 * MainAppViewHolder_ViewBinding fills these three fields from the item view.
 */
package fitness.flatstomach.homeworkout.absworkout.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

public class MainAppViewHolder extends BaseViewHolder {

    @BindView(R.id.bg_img)
    public ImageView mBgImg;
    @BindView(R.id.left_tv)
    public TextView mLeftTv;
    @BindView(R.id.right_tv)
    public TextView mRightTv;


    public MainAppViewHolder(View itemView) {
        super(itemView);
    }


}
