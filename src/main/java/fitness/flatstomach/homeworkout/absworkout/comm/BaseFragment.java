/*
 * Acts as the base for the app's fragments. It registers the fragment on the event bus from attach
 * to detach and inflates the layout returned by getLayoutId. Once the view exists it binds
 * ButterKnife fields and then calls initPresenter, initView and loadData in that order. It also
 * offers a 200 ms double-click throttle and makes sure both tracker singletons exist on pause and
 * resume.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;
import fitness.flatstomach.homeworkout.absworkout.analytics.SilentEventTracker;

public abstract class BaseFragment extends Fragment {

    protected String tag;
    // 上次点击的时间
    private long lastClickTime;
    // 判断是否快速点击
    private boolean throttleEnabled = true;

    /**
     * Each call records the current time, even when it returns true. Example: calls at 1000 and
     * 1150 ms give 150, which is under 200, so the second call is fast; a third at 1400 gives 250
     * and is not. The first call compares against 0 and is never fast. A clock that goes backwards
     * gives a negative gap, which counts as not fast.
     */
    public final synchronized boolean isFastClick() {
        if (throttleEnabled) {
            long time = System.currentTimeMillis();
            long timeD = time - lastClickTime;
            lastClickTime = time;
            if (timeD >= 0 && timeD < 200) {
                return true;
            }
        }
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initPresenter();

    protected abstract void loadData();

    @Override
    public void onAttach(Context context) {
        EventBusUtil.register(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The simple class name is kept as a ready-made log tag.
        tag = getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means no layout, and the default Fragment view is used. The inflation
        // passes no parent, so layout params on the XML root are not applied.
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), null);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        EventBusUtil.unregister(this);
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // These calls only create the singletons if they are missing, which reads the device id
        // early; they send no events.
        AppsFlyerEventTracker.getInstance();
        SilentEventTracker.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppsFlyerEventTracker.getInstance();
        SilentEventTracker.getInstance();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // The presenter is created first so that initView and loadData can use it.
        initPresenter();
        initView();
        loadData();
    }
}
