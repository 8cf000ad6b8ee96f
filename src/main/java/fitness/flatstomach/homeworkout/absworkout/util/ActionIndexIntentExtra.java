/*
 * Writes the chosen list position into the intent that opens the action detail screen.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.Intent;

import fitness.flatstomach.homeworkout.absworkout.comm.intent.ActivityNavigator;

/**
 * Tells ActionDetailsActivity which action of the current list to show.
 */
public final class ActionIndexIntentExtra implements ActivityNavigator.IntentConfigurer {
    private final int position;

    public ActionIndexIntentExtra(int position) {
        this.position = position;
    }

    @Override
    public void configure(Intent intent) {
        // The detail screen must read the same key; a missing extra there gets whatever default it
        // asks for.
        intent.putExtra("EXTRA_ACTION_DETAILS_POSITION", position);
    }
}
