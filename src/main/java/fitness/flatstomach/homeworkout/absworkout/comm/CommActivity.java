/*
 * Serves as the base activity. onCreate puts the subclass layout inside activity_comm's
 * fl_content, binds views, registers on the event bus, then runs initView, initListener and
 * loadData in order. navigateTo caches fragment instances by class name in fragmentMap and adds
 * them to content_layout. From onResume to onPause the activity listens to SystemDialogObserver
 * and passes home and recent-apps presses to overridable hooks. There are also helpers for status
 * bar colour, full screen, navigation bar detection and hiding, and click throttling.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.callback.Navigator;
import fitness.flatstomach.homeworkout.absworkout.data.bus.EventBusUtil;
import fitness.flatstomach.homeworkout.absworkout.receiver.SystemDialogObserver;
import fitness.flatstomach.homeworkout.absworkout.receiver.SystemDialogState;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;
import fitness.flatstomach.homeworkout.absworkout.analytics.SilentEventTracker;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class CommActivity extends AppCompatActivity implements Navigator, Observer {

    public String className;
    /**
     * Keys are fragment class names, in insertion order. The map is null until the first
     * navigateTo, and navigateTo only adds entries.
     */
    protected LinkedHashMap<String, BaseFragment> fragmentMap;
    /**
     * Looked up in setStatusBar; below Lollipop it is sized to the status bar height and painted
     * with the status colour.
     */
    View stateBar;
    // 上次点击的时间
    private long lastClickTime;
    // 判断是否快速点击
    private boolean throttleEnabled = true;
    // 判断是否有虚拟栏
    protected boolean showNavigationBar = false;

    /**
     * status bar color
     *
     * @param statusColor Color value
     * @param isWhite     if white, char is black
     */
    public final void setStatusBar(int statusColor, boolean isWhite) {
        // The state_bar view is needed only on the pre-Lollipop path, where its layout params are
        // read; without it in the layout that path throws NullPointerException.
        stateBar = findViewById(R.id.state_bar);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // From Lollipop the window paints the status colour itself, and the method returns at the
        // end of this block without touching stateBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
            // Each setSystemUiVisibility call replaces the whole flag set, so the isWhite branch
            // below overrides this value.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                // The content child no longer pads itself for system windows, and
                // requestApplyInsets sends the insets again so the change applies now.
                ViewCompat.setFitsSystemWindows(mChildView, false);
                ViewCompat.requestApplyInsets(mChildView);
            }
            // The light status bar flag, which darkens the icons, exists only from Marshmallow.
            // Below that, the requested colour is swapped for common_state_bar_light.
            if (isWhite) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    window.setStatusBarColor(FitApplication.getInstance().getResources()
                            .getColor(R.color.common_state_bar_light));
                }
            } else {
                window.getDecorView().setSystemUiVisibility(Integer.MIN_VALUE);
            }
            return;
        }

        // Below Lollipop the status bar is made translucent and the stateBar view under it shows
        // the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 获取到状态栏的高度
        ViewGroup.LayoutParams params = stateBar.getLayoutParams();
        int statusHeight;
        // -1 marks that the platform status_bar_height dimension was not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        } else {
            statusHeight = -1;
        }
        // The fallback takes the top of the visible display frame as the height. For example, a
        // frame top of 63 px gives stateBar a height of 63.
        if (statusHeight == -1 && this instanceof Activity) {
            Rect frame = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusHeight = frame.top;
        }
        // 动态的设置隐藏布局的高度
        params.height = statusHeight;
        stateBar.setBackgroundColor(statusColor);
    }

    /**
     * With a null toolbar, any existing support action bar still gets the back arrow.
     */
    protected final void setupToolbar(Toolbar toolbar, int stringId) {
        if (toolbar != null) {
            toolbar.setTitle(stringId);
            setSupportActionBar(toolbar);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow works with onOptionsItemSelected, which finishes the activity on
            // android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.mipmap.icon_back_b);
        }
    }

    /**
     * New fragments come from Class.newInstance, so each target needs a public no-argument
     * constructor. Any failure, including instantiation, is printed and swallowed.
     */
    @Override
    public final void navigateTo(Class<? extends BaseFragment> clazz, boolean addToBackStack) {
        try {
            BaseFragment commFragment;
            if (fragmentMap != null && fragmentMap.containsKey(clazz.getName())) {
                commFragment = fragmentMap.get(clazz.getName());
            } else {
                commFragment = clazz.newInstance();
                if (fragmentMap == null) {
                    fragmentMap = new LinkedHashMap<>();
                }
                fragmentMap.put(clazz.getName(), commFragment);
            }

            // Navigating to a fragment that is already added does nothing: no transaction is made
            // and its position does not change.
            if (commFragment.isAdded()) return;

            FragmentManager fragmentManager = getSupportFragmentManager();
            // add, not replace, leaves earlier fragments in content_layout, and
            // countVisibleFragments counts them all.
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                            R.anim.fade_in, R.anim.fade_out)
                    .add(R.id.content_layout, commFragment);

            if (addToBackStack) transaction.addToBackStack(null);
            // commitAllowingStateLoss lets navigation happen after state is saved, but the change
            // can be lost if the activity is recreated.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This works like the fragment throttle, with a caller-chosen interval and its own timestamp.
     * Example with interval 500: calls at 10000 and 10300 give 300, so fast; a call at 10900 gives
     * 600, so not fast. Each call resets the timestamp.
     */
    public final synchronized boolean isFastClick(long interval) {
        if (throttleEnabled) {
            long time = System.currentTimeMillis();
            long timeD = time - lastClickTime;
            lastClickTime = time;
            if (timeD >= 0 && timeD < interval) {
                return true;
            }
        }
        return false;
    }

    /**
     * The result starts from the framework's config_showNavigationBar resource, false if that is
     * missing. The system property qemu.hw.mainkeys can override it: "1" forces false and "0"
     * forces true, while any other value keeps the resource result. The result is also stored in
     * showNavigationBar for hideNavBar and showNavBar.
     */
    protected final boolean checkNavigationBar(Context context) {
        showNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            showNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is reached by reflection. Any exception is ignored, which leaves
            // the resource value in place.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                showNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                showNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return showNavigationBar;
    }

    /**
     * Returning 0 skips building the content view in onCreate, so the subclass has to set one
     * itself.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void loadData();

    /**
     * true lets the window draw the bar background, stops the content child from fitting system
     * windows and, from Marshmallow, darkens status icons. false lays content out under the status
     * bar with stable insets while the bars stay visible.
     */
    public final void setFullScreen(boolean fullScreen) {
        Window window = getWindow();

        if (fullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                ViewCompat.setFitsSystemWindows(mChildView, false);
                ViewCompat.requestApplyInsets(mChildView);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // In both branches the status bar ends up with the fixed light colour, from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(FitApplication.getInstance().getResources()
                    .getColor(R.color.common_state_bar_light));
        }
    }

    /**
     * Called from update when the observer reports a home key press; empty unless a subclass
     * overrides it.
     */
    public void onHomeKeyPressed() {

    }

    /**
     * Called from update when the observer reports a recent-apps press; empty unless a subclass
     * overrides it.
     */
    public void onRecentAppsPressed() {

    }

    /**
     * Has effect only after checkNavigationBar has set showNavigationBar to true. Sticky immersive
     * mode hides the status and navigation bars, which come back briefly on a swipe.
     */
    public final void hideNavBar() {
        if (showNavigationBar) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Sets all UI flags to visible, which also clears any light status bar flag set earlier.
     */
    public final void showNavBar() {
        if (showNavigationBar) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Counts cached fragments that are currently added, whether or not they are hidden. Example:
     * three cached, two added, returns 2. Returns 0 before any navigateTo.
     */
    public final int countVisibleFragments() {
        int result = 0;
        if (fragmentMap == null) return result;
        for (Map.Entry<String, BaseFragment> entry : fragmentMap.entrySet()) {
            DebugLog.logInfo("TAG", "isFragmentTop:" + entry.getValue());
            if (entry.getValue().isAdded()) result++;
        }
        DebugLog.logInfo("TAG", "isFragmentTop:" + result);
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView, or the framework throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        className = getClass().getSimpleName();

        if (getLayoutId() != 0) {
            // activity_comm is the outer frame, and the subclass layout is inflated straight into
            // its fl_content.
            View view = View.inflate(this, R.layout.activity_comm, null);
            FrameLayout frameLayout = view.findViewById(R.id.fl_content);
            View.inflate(this, getLayoutId(), frameLayout);
            setContentView(view);
        }

        // Binding comes after setContentView so the annotated views can be found.
        ButterKnife.bind(this);

        // Registering before the init calls lets events posted during initialisation reach this
        // activity; onDestroy unregisters it.
        EventBusUtil.register(this);

        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the activity, and the item still goes to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // These calls only make sure the tracker singletons exist.
        AppsFlyerEventTracker.getInstance();
        SilentEventTracker.getInstance();
        SystemDialogObserver systemDialogObserver = SystemDialogObserver.getInstance(this);
        // Removing the observer here means the home and recent-apps hooks fire only while the
        // activity is resumed.
        systemDialogObserver.deleteObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppsFlyerEventTracker.getInstance();
        SilentEventTracker.getInstance();
        SystemDialogObserver systemDialogObserver = SystemDialogObserver.getInstance(this);
        systemDialogObserver.addObserver(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // A layout id of -1 is ignored silently; only this int overload checks for it.
        if (layoutResID == -1) {
            return;
        }
        super.setContentView(layoutResID);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Notifications from other observables or with other argument types are ignored. If both
        // flags are set, both hooks run, home first.
        if (observable instanceof SystemDialogObserver && arg instanceof SystemDialogState) {
            SystemDialogState state = (SystemDialogState) arg;
            if (state.homeKeyPressed) onHomeKeyPressed();
            if (state.recentAppsPressed) onRecentAppsPressed();
        }
    }
}
