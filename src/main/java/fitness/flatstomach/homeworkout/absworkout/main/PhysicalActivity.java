/*
 * Shows the health report screen: a toolbar and a content frame into which initListener adds a
 * single HealthFragment with fade transitions. A back press, from either the system key or the
 * toolbar home button, is first offered to fragments. Only if none takes it does the screen post
 * its PagePosition on the bus and close. Any EventProducer posted on the bus also closes the
 * screen.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.library.fragment.backpress.BackPressHelper;
import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommActivity;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.health.HealthFragment;
import fitness.flatstomach.homeworkout.absworkout.main.summary.PagePosition;

public class PhysicalActivity extends CommActivity {
    /**
     * Filled by PhysicalActivity_ViewBinding from the layout given by getLayoutId, and set back to
     * null by its unbind.
     */
    @BindView(R.id.fl_physical_content)
    FrameLayout mPhysicalContent;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_physical;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        setupToolbar(mToolbar, R.string.health_report);

        int statusBarColor = FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light);
        setStatusBar(statusBarColor, true);

        HealthFragment healthFragment = new HealthFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The four animations are enter, exit, pop enter and pop exit, and all are fades.
        // commitAllowingStateLoss does not throw if the activity state is already saved, but then
        // this add may be lost when that state is restored.
        supportFragmentManager.beginTransaction().setCustomAnimations
                (
                        R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fl_physical_content, healthFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onBackPressed() {
        // When a fragment consumes the press, the method returns early, so nothing is posted and
        // the activity stays open.
        if (BackPressHelper.handleBackPress(this)) {
            return;
        }

        Intent intent = getIntent();
        // The extra is optional. When present, it is posted on the bus before the
        // activity closes.
        PagePosition position = (PagePosition) intent.getSerializableExtra("COMPLETE_COURSE");
        if (position != null) {
            EventBusUtil.post(position);
        }
        super.onBackPressed();
    }

    @Subscribe
    public void onFinishReceive(EventProducer event) {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it gets the same fragment check and
        // bus post as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
