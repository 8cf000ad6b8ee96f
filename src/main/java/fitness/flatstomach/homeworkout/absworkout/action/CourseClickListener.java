/*
 * Opens WorkoutDetailsActivity for a tapped course. It stores the course in the CurrentActions
 * singleton for that screen to read, then starts it, and finally sends a tracking event. On API 21
 * and later the course image, training time and name views are handed over as shared elements of a
 * scene transition.
 */
package fitness.flatstomach.homeworkout.absworkout.action;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;
import android.view.View;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.adapter.WorkoutAdapter;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.analytics.EventTracker;

final class CourseClickListener implements WorkoutAdapter.OnCourseClickListener {
    private final TrainFragment fragment;

    CourseClickListener(TrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCourseClick(View containView, SportsCourse sportsCourse) {
        // This must happen before the launch, because WorkoutDetailsActivity.initView reads this
        // field and finishes at once when it is null.
        CurrentActions.getInstance().course = sportsCourse;
        Intent intent = new Intent(fragment.getActivity(), WorkoutDetailsActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View fiv_image = containView.findViewById(R.id.fiv_course);
            View tv_training_time = containView.findViewById(R.id.tv_training_time);
            View tv_course_name = containView.findViewById(R.id.tv_course_name);
            // The transition names are read from the tapped row's own views, so the destination
            // layout has to declare matching names for the shared-element animation to pair them.
            String fiv_imageTransitionName = fiv_image.getTransitionName();
            String tv_training_timeTransitionName = tv_training_time.getTransitionName();
            String tv_course_nameTransitionName = tv_course_name.getTransitionName();
            Pair<View, String> p1 = new Pair<View, String>(fiv_image, fiv_imageTransitionName);
            Pair<View, String> p2 = new Pair<View, String>(tv_training_time, tv_training_timeTransitionName);
            Pair<View, String> p3 = new Pair<View, String>(tv_course_name, tv_course_nameTransitionName);
            ActivityOptions transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity(), p1, p2, p3);
            fragment.startActivity(intent, transitionActivityOptions.toBundle());
        } else {
            fragment.startActivity(intent);
        }

        // Tracking runs after either launch branch, so every click is reported whatever the API
        // level.
        EventTracker.trackCourseClick(sportsCourse.getCourseId(),sportsCourse.getName());
    }
}
