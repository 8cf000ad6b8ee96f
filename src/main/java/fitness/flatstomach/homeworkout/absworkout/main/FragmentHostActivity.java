/*
 * Shows a single fragment in its own screen. The fragment class arrives as a Serializable intent
 * extra. initView hands it to navigateTo, and the screen closes on any EventProducer event.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseFragment;
import fitness.flatstomach.homeworkout.absworkout.comm.CommActivity;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;

/**
 * Hosts the fragment whose class the FRAGMENT extra names (TrainFragment or ContourFragment, opened
 * from MainActivity's drawer). The fragment draws its own title bar.
 */
public class FragmentHostActivity extends CommActivity {
    public static final String FRAGMENT = "FRAGMENT";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workout_main;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // The cast is unchecked, so an extra that names some other class is not caught at this
        // point.
        navigateTo((Class<? extends BaseFragment>) getIntent().getSerializableExtra(FRAGMENT), false);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
    }

    /**
     * Any EventProducer event closes this screen.
     */
    @Subscribe
    public void onFinishReceive(EventProducer event) {
        finish();
    }
}
