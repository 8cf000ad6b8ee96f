/*
 * Drives the weight screen with WeightPresenterImpl as its model. It extends the raw
 * BasePresenter, so model and view are cast at each use. requestData starts the asynchronous user
 * and weight loads, then shows the app list synchronously, so the apps can appear first. Through
 * @Subscribe methods, an "UPDATE_WEIGHT_DIALOG" string re-runs refresh and a FitnessUser event is
 * shown directly.
 */
package fitness.flatstomach.homeworkout.absworkout.health.presenter;

import android.text.TextUtils;

import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.health.contract.WeightContract;
import fitness.flatstomach.homeworkout.absworkout.health.model.WeightPresenterImpl;

public final class WeightDetailPresenterImpl extends BasePresenter implements WeightContract.WeightDetailPresenter {

    @Override
    public MvpContract.LifecycleModel createModel() {
        return new WeightPresenterImpl();
    }

    @Override
    public void requestData() {
        super.requestData();
        ((WeightContract.WeightPresenter) model).loadUser((WeightContract.WeightView) getView());
        ((WeightContract.WeightPresenter) model).refresh((WeightContract.WeightView) getView());
        ((WeightContract.WeightView) getView()).showApps(((WeightContract.WeightPresenter) model).getApps());
    }

    // Reloads the weight history after the user's weight was saved
    @Subscribe
    public void updateDayWeight(String tag) {
        // TextUtils.equals treats a null tag as unequal rather than throwing.
        if (TextUtils.equals(tag, "UPDATE_WEIGHT_DIALOG")) {
            ((WeightContract.WeightPresenter) model).refresh((WeightContract.WeightView) getView());
        }
    }

    /**
     * The posted user goes to the view on the thread that delivers the event.
     */
    @Subscribe
    public void updateUser(FitnessUser user) {
        ((WeightContract.WeightView) getView()).showUser(user);
    }
}
