package fitness.flatstomach.homeworkout.absworkout.comm;

import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

public abstract class CommMvpActivity<P extends MvpContract.Presenter, V extends MvpContract.BaseView>
        extends CommActivity {
    public P presenter;

    @Override
    public void initView() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            // Unchecked cast: the subclass must implement V, or the presenter gets a view of the
            // wrong type.
            presenter.attachView((V) this);
        }
    }

    @Override
    public void loadData() {
        presenter.requestData();
    }

    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the time of every resume under KEY_EVERY_TIME_APP_TIME.
        PrefsManager.getInstance().putLong("KEY_EVERY_TIME_APP_TIME", System.currentTimeMillis());
    }
}
