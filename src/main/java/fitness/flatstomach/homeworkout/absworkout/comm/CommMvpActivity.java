/*
 * Connects a presenter to an activity. CommActivity calls initView before loadData, so the
 * presenter is created and attached before requestData. Each resume records the current time in
 * preferences.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

public abstract class CommMvpActivity<P extends MvpContract.Presenter, V extends MvpContract.BaseView>
        extends CommActivity {
    public P presenter;

    /**
     * A subclass that overrides initView has to call super, or no presenter is attached.
     */
    @Override
    protected void initView() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Override
    protected void loadData() {
        // There is no null check here, so a createPresenter that returns null throws
        // NullPointerException.
        presenter.requestData();
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored time is overwritten on every resume, so it holds the latest one.
        PrefsManager.getInstance().putLong("KEY_EVERY_TIME_APP_TIME", System.currentTimeMillis());
    }
}
