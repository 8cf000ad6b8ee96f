/*
 * Holder for a stage row: Butter Knife fills the line, label, stage info and point views, and
 * StageViewHolder_ViewBinding routes clicks on seven weekday labels and a finish icon into
 * onClick.
 */
package fitness.flatstomach.homeworkout.absworkout.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;
import fitness.flatstomach.homeworkout.absworkout.main.widget.StageView;

public class StageViewHolder extends BaseViewHolder {

    @BindView(R.id.v_top_line)
    public View mTopLine;
    @BindView(R.id.tv_stage)
    public TextView mStageName;
    @BindView(R.id.sv_stage_info)
    public StageView mStageInfo;
    @BindView(R.id.iv_point)
    public ImageView mPoint;
    @BindView(R.id.v_bottom_line)
    public View mBottomLine;

    /**
     * Stays null unless a caller assigns it; onClick returns at once while it is null.
     */
    public OnStageClickListener clickListener;

    public interface OnStageClickListener {

    }

    public StageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * One handler serves all eight views registered in the annotation, telling them apart by view
     * id in the switch below.
     */
    @OnClick({R.id.tv_sunday, R.id.tv_monday, R.id.tv_tuesday, R.id.tv_wednesday, R.id.tv_thursday,
            R.id.tv_friday, R.id.tv_saturday, R.id.iv_finish})
    void onClick(final View view) {
        if (clickListener == null) {
            return;
        }
        // The position is read when the click arrives, not when the row was bound.
        int position = getAdapterPosition();
        switch (view.getId()) {
            case R.id.tv_sunday:
                break;
            case R.id.tv_monday:
                break;
            case R.id.tv_tuesday:
                break;
            case R.id.tv_wednesday:
                break;
            case R.id.tv_thursday:
                break;
            case R.id.tv_friday:
                break;
            case R.id.tv_saturday:
                break;
            case R.id.iv_finish:
                break;
        }
    }
}
