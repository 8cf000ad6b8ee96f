/*
 * Drives one workout screen through a locale change under Robolectric. The shared CurrentActions
 * singleton is filled with the first stored course and its actions, and the music service's binder
 * is registered. Both happen before the activity is built, so its setup finds a session and a bind
 * target already in place. The test then broadcasts ACTION_LOCALE_CHANGED and runs the main
 * looper, which must end with the screen finishing.
 */
package fitness.flatstomach.homeworkout.absworkout.receiver;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fitness.flatstomach.homeworkout.absworkout.action.ActionMainActivity;
import fitness.flatstomach.homeworkout.absworkout.action.b.SportsCourseInteractor;
import fitness.flatstomach.homeworkout.absworkout.action.session.CurrentActions;
import fitness.flatstomach.homeworkout.absworkout.data.dao.SportsCourseRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.service.MusicPlayService;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageChangeReceiverTest {

    @Test
    public void localeChangeEndsARunningWorkout() {
        // Takes the first course the repository returns, so at least one course must be stored.
        SportsCourse course = SportsCourseRepository.loadAll().get(0);
        CurrentActions.getInstance().course = course;
        CurrentActions.getInstance().setActions(new SportsCourseInteractor().getActions(course));
        // the device binds the workout's music service (left silent here)
        MusicPlayService music = Robolectric.buildService(MusicPlayService.class).get();
        // The service is only built, not created, and its onBind result is registered for this
        // component, so any bindService call for MusicPlayService connects to that binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicPlayService.class), music.onBind(null));
        ActivityController<ActionMainActivity> controller = Robolectric.buildActivity(ActionMainActivity.class).setup();
        ActionMainActivity workout = controller.get();
        // Runs the work the activity posted during setup, so the not-finishing check sees a fully
        // started screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(workout.isFinishing());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // The broadcast is only delivered to registered receivers when the main looper runs, so
        // the finishing check has to come after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(workout.isFinishing());
        // the finished screen is destroyed, as the device does, so its workout clock stops
        controller.pause().stop().destroy();
    }
}
