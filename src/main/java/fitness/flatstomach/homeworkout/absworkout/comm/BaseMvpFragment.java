/*
 * Connects a presenter to a fragment. The presenter is created once, attached with the fragment as
 * its view in initPresenter, asked for data in loadData and detached in onDestroy. Because
 * BaseFragment calls initPresenter before loadData, the presenter is always attached before
 * requestData runs.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

public abstract class BaseMvpFragment<P extends MvpContract.Presenter, V extends MvpContract.BaseView> extends BaseFragment {

    public P presenter;

    @Override
    protected void initPresenter() {
        if (presenter == null) {
            // Once set, a presenter is kept across view recreation; only the view is attached
            // again.
            presenter = createPresenter();
        }
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    protected abstract P createPresenter();

    @Override
    protected void loadData() {
        if (presenter != null) {
            presenter.requestData();
        }
    }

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
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
