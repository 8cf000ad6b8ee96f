/*
 * Holder for an item with one reset label, which the constructor looks up directly by id and
 * ResetViewHolder_ViewBinding also assigns by the same id.
 */
package fitness.flatstomach.homeworkout.absworkout.main.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.BaseViewHolder;

public class ResetViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_reset)
    public TextView mResetBut;
    public ResetViewHolder(View itemView) {
        super(itemView);
        mResetBut = itemView.findViewById(R.id.tv_reset);
    }
}
