/*
 * Lists the SportsAction items of a workout, each with a thumbnail, a localized title and either a
 * timed or a counted amount. createItemHolder and convert override the base list adapter's hooks
 * and use its inherited context, itemLayoutRes and TAG fields. convert rebuilds every view of a
 * holder from one data object.
 */
package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.session.ActionViews;
import fitness.flatstomach.homeworkout.absworkout.config.ThumbnailPaths;
import fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.BaseListAdapter;
import fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.BaseViewHolder;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

public final class WorkoutActionAdapter extends BaseListAdapter {

    public WorkoutActionAdapter(Context context) {
        super(context);
    }

    public class WorkoutActionHolder extends BaseViewHolder {
        @BindView(R.id.fiv_action)
        ImageView actionCourseFiv;
        @BindView(R.id.tv_action_title)
        TextView actionTitleTv;
        @BindView(R.id.tv_action_time)
        TextView actionTimeTv;

        public WorkoutActionHolder(View view) {
            super(view);
            // Binding here fills the three fields through the ViewBinding class before convert
            // reads them.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected final BaseViewHolder createItemHolder(ViewGroup viewGroup) {
        return new WorkoutActionHolder(LayoutInflater.from(context).inflate(itemLayoutRes, viewGroup, false));
    }

    @Override
    protected final void convert(BaseViewHolder viewHolder, Object data) {
        WorkoutActionHolder holder = (WorkoutActionHolder) viewHolder;
        // Assumes every data item is a SportsAction; any other type throws ClassCastException.
        SportsAction action = (SportsAction) data;
        DebugLog.logError(TAG,action.toString());

        String thumbImage = action.getImagePath();
        Bitmap bitmap = ResourceUtils.loadBitmap(ThumbnailPaths.getIconPath(thumbImage));
        holder.actionCourseFiv.setImageBitmap(bitmap);

        ActionViews.setLocalizedText(holder.actionTitleTv, action.getActionId());
        if (ResourceUtils.isNotBlank(action.getUnit())) {
            Drawable drawable = FitApplication.getInstance().getResources().getDrawable(R.drawable.ic_subject_time);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.actionTimeTv.setCompoundDrawables(drawable, null, null, null);
            // Timed actions show the time and unit through the action_unit_second format string.
            holder.actionTimeTv.setText(DisplayUtils.getString(R.string.action_unit_second, String.valueOf(action.getTime()), action.getUnit()));
        } else {
            // The icon is removed explicitly because a recycled holder may still carry it from a
            // timed action.
            holder.actionTimeTv.setCompoundDrawables(null, null, null, null);
            // Counted actions show a repeat count, for example X12 for a time of 12.
            holder.actionTimeTv.setText("X" + action.getTime());
        }
    }
}
