/*
 * Builds a header view by inflating item_workout_action_header into itself and binding its child
 * views to the annotated fields. Every constructor runs the same init. getCourseView and
 * getDescView expose two of those children.
 */
package fitness.flatstomach.homeworkout.absworkout.action.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fitness.flatstomach.homeworkout.absworkout.R;

public class WorkoutDetailsHeader extends FrameLayout {
    /**
     * ButterKnife cannot assign private fields, so these are package-private; code outside the
     * package reaches them only through the two getters.
     */
    @BindView(R.id.layout_workout_details_course)
    View mCourseView;

    @BindView(R.id.layout_workout_details_desc)
    View mDescView;

    @BindView(R.id.txt_workout_desc)
    AppCompatTextView mWorkoutDescTv;

    @BindView(R.id.fiv_workout_details)
    ImageView mWorkoutFiv;

    @BindView(R.id.txt_action_title)
    AppCompatTextView mActionTitleTv;

    @BindView(R.id.txt_workout_title)
    AppCompatTextView mWorkoutTitleTv;

    @BindView(R.id.txt_workout_level)
    AppCompatTextView mWorkoutLevelTv;

    @BindView(R.id.txt_workout_time)
    AppCompatTextView mWorkoutTimeTv;

    @BindView(R.id.txt_workout_kcal)
    AppCompatTextView mWorkoutKcalTv;

    private LayoutInflater inflater;

    public WorkoutDetailsHeader(@NonNull Context context) {
        super(context);
        init();
    }

    public WorkoutDetailsHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkoutDetailsHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflation has to come before ButterKnife.bind, because bind finds the fields among the
     * children just added. attachToRoot true makes this FrameLayout their parent.
     */
    private void init() {
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_workout_action_header, this, true);
        ButterKnife.bind(this, this);

    }

    public View getCourseView() {
        return mCourseView;
    }

    public View getDescView() {
        return mDescView;
    }
}
