/*
 * Row holder for a single day: Butter Knife fills the three view fields through
 * DayViewHolder_ViewBinding, and clickListener is the hook DayClickListener calls with a position.
 */
package fitness.flatstomach.homeworkout.absworkout.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

public class DayViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_home_completes)
    public ImageView dayCompleteIv;
    @BindView(R.id.day_tv)
    public TextView dayTv;
    @BindView(R.id.day_layout)
    public View dayLayout;

    /**
     * Null until a caller assigns it; DayClickListener skips the callback while it is null.
     */
    public OnDayClickListener clickListener;

    public interface OnDayClickListener {
        void onDayClick(int position);
    }


    public DayViewHolder(View itemView) {
        super(itemView);
    }

}
