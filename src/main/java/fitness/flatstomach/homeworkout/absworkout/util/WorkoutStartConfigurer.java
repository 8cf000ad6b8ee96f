/*
 * Records in the intent how the workout was started, for the workout detail screen.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.Intent;

import fitness.flatstomach.homeworkout.absworkout.comm.intent.ActivityNavigator;

/**
 * Tells WorkoutDetailsActivity how the workout was started.
 */
public final class WorkoutStartConfigurer implements ActivityNavigator.IntentConfigurer {
    private final String action;

    public WorkoutStartConfigurer(String action) {
        this.action = action;
    }

    @Override
    public void configure(Intent intent) {
        // The string is stored as given; a null action is stored as null.
        intent.putExtra("EXTRA_WORKOUT_DETAILS_START_TYPE", action);
    }
}
