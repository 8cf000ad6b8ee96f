/*
 * Checks that EventBusUtil delivers an event posted from a worker thread to subscribers on the
 * main looper, and that unregister stops delivery. The test instance is itself the Otto
 * subscriber, registered after the bus is set up.
 */
package fitness.flatstomach.homeworkout.absworkout.data.bus;

import android.os.Looper;

import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventBusUtilTest {
    private final List<String> received = new ArrayList<>();
    private boolean onMain = true;

    @Subscribe
    public void onEvent(String event) {
        received.add(event);
        // The AND keeps onMain true only if every delivery ran on the main looper. A single
        // delivery on another thread clears it for the rest of the test.
        onMain &= Looper.myLooper() == Looper.getMainLooper();
    }

    @Test
    public void postFromAWorkerThreadIsDeliveredOnTheMainThread() throws Exception {
        EventBusUtil.initBus();
        EventBusUtil.register(this);
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                EventBusUtil.post("KEY_UPDATE_CONFIG");
            }
        });
        worker.start();
        // join makes sure the post has happened before idling. Delivery is queued on the main
        // looper, so the idle is what runs the handler.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertTrue(onMain);
        EventBusUtil.unregister(this);
        // With the subscriber unregistered, this post reaches no one, so the list keeps its single
        // entry.
        EventBusUtil.post("KEY_UPDATE_CONFIG");
        assertEquals(1, received.size());
    }
}
