/*
 * Shows a GuideOneAdapter list in a vertical RecyclerView and closes once a row is picked. The tap
 * handler saves the row position under KEY_GUIDE_PAGE, confirms with a toast, and posts the string
 * EVENT_SELECT_PLAN on the bus before finishing. An EventProducer on the bus also closes the
 * screen.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.splash.adapter.GuideOneAdapter;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

public class PlanChangeActivity extends CommActivity {
    @BindView(R.id.splash_guide_one_recycler)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_guide_one_view;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        setFullScreen(false);
        ItemClickAdapter adapter = new GuideOneAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.listener = new ItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int viewType, int position, View view) {
                // The saved value is the adapter position, so 0 is the first row. Changing the
                // order of GuideOneAdapter's rows changes what the stored values mean.
                PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", position);
                // The application context is used because finish follows at once and the toast
                // outlives this activity.
                Toast.makeText(getApplicationContext(), R.string.common_success, Toast.LENGTH_SHORT).show();
                EventBusUtil.post("EVENT_SELECT_PLAN");
                finish();
            }
        };
    }

    @Override
    protected void loadData() {

    }

    @Subscribe
    public void onFinishReceive(EventProducer event){
        finish();
    }
}
