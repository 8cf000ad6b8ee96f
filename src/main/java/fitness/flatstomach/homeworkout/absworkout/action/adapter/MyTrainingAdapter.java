/*
 * Shows a list of SportsCourse entries as cards with a name, a minute count and a rounded
 * thumbnail sized from the screen width. The RecyclerView calls onCreateViewHolder to inflate
 * item_my_training_item, then calls onBindViewHolder to fill each holder from the courses list at
 * that position.
 */
package fitness.flatstomach.homeworkout.absworkout.action.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.config.ThumbnailPaths;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;
import fitness.flatstomach.homeworkout.absworkout.view.RoundCornerDrawable;

import java.util.List;

public final class MyTrainingAdapter extends ItemClickAdapter {
    /**
     * Set from outside the adapter. getItemCount treats a null list as empty, while
     * onBindViewHolder indexes it directly.
     */
    public List<SportsCourse> courses;

    @Override
    public final int getItemCount() {
        if (this.courses == null) {
            return 0;
        }
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyTrainingViewHolder myTrainingViewHolder = (MyTrainingViewHolder) viewHolder;
        super.onBindViewHolder(myTrainingViewHolder, position);
        SportsCourse sportsCourse = courses.get(position);
        myTrainingViewHolder.mCourseName.setText(SportsCourseRepository.getCourseName(sportsCourse.getCourseId()));
        long courseTime = sportsCourse.getCourseTime();
        // Integer division drops the remainder, so a courseTime of 330 shows as 5'.
        myTrainingViewHolder.mTrainingTime.setText(String.valueOf((int) (courseTime / 60)) + "'");
        ViewGroup.LayoutParams layoutParams = myTrainingViewHolder.mContainer.getLayoutParams();
        // Multiplying before dividing keeps precision: a 1080 px screen gives a 600 px wide card,
        // and the next lines make it 300 px high.
        int cardWidth = (DeviceUtils.getScreenWidth(FitApplication.getInstance()) * 200) / 360;
        layoutParams.width = cardWidth;
        layoutParams.height = cardWidth / 2;
        myTrainingViewHolder.mContainer.setLayoutParams(layoutParams);
        // The bitmap is decoded at the card size just set, so layoutParams must be updated first.
        Bitmap loadScaledBitmap = ResourceUtils.loadScaledBitmap(ThumbnailPaths.getIconPath(sportsCourse.getImagePath()), layoutParams.width, layoutParams.height);
        // Both corner radii are twice the density, for example 6 px at density 3.
        myTrainingViewHolder.mContainer.setImageDrawable(new RoundCornerDrawable(loadScaledBitmap, DisplayUtils.getDensity() * 2.0f, DisplayUtils.getDensity() * 2.0f));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent without attaching to it, so the RecyclerView can add the
        // view itself.
        return new MyTrainingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_training_item, viewGroup, false));
    }

    @SuppressWarnings("WeakerAccess")
    static class MyTrainingViewHolder extends BaseViewHolder {
        @BindView(R.id.fiv_course)
        ImageView mContainer;
        @BindView(R.id.tv_course_name)
        TextView mCourseName;
        @BindView(R.id.tv_training_time)
        TextView mTrainingTime;

        public MyTrainingViewHolder(View view) {
            super(view);
        }
    }
}
