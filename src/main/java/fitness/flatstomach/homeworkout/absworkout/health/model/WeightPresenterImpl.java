/*
 * Supplies data for the weight screen. loadUser and refresh each read from a repository on an io
 * thread and hand the single result to the WeightView on the Android main thread. getApps builds a
 * fixed one-row list of three app tiles from resources, synchronously. onDetach disposes the
 * stored subscriptions so that pending results are not delivered after the screen detaches.
 */
package fitness.flatstomach.homeworkout.absworkout.health.model;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.data.dao.DayWeightRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.FitnessUserRepository;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayWeight;
import fitness.flatstomach.homeworkout.absworkout.data.model.FitnessUser;
import fitness.flatstomach.homeworkout.absworkout.data.model.HealthRecord;
import fitness.flatstomach.homeworkout.absworkout.health.contract.WeightContract;
import fitness.flatstomach.homeworkout.absworkout.util.DeviceUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DisposableUtils;

import java.util.ArrayList;
import java.util.List;

public final class WeightPresenterImpl implements WeightContract.WeightPresenter {

    /**
     * Each call to refresh or loadUser replaces its field, so onDetach disposes only the most
     * recent subscription of each kind.
     */
    private Disposable weightSubscription;
    private Disposable userSubscription;

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {
        DisposableUtils.dispose(userSubscription);
        DisposableUtils.dispose(weightSubscription);
    }

    @Override
    public void loadUser(WeightContract.WeightView view) {
        // Each stream emits exactly one item and completes, so the BUFFER backpressure strategy
        // never has more than that one item to hold.
        userSubscription = Flowable.create(new FlowableOnSubscribe<FitnessUser>() {
            @Override
            public void subscribe(FlowableEmitter<FitnessUser> emitter) throws Exception {
                // No context is passed in, so the application instance supplies the one needed for
                // the device id.
                FitnessUser user = FitnessUserRepository.findByDeviceId(DeviceUtils.getDeviceId(FitApplication.getInstance()));
                emitter.onNext(user);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FitnessUser>() {
                    @Override
                    public void accept(FitnessUser user) throws Exception {
                        // This checks only the argument given at call time; a view that has gone
                        // away since is handled by onDetach disposing the subscription.
                        if (view != null) {
                            view.showUser(user);
                        }
                    }
                });
    }

    @Override
    public void refresh(WeightContract.WeightView view) {
        // This also runs again whenever WeightDetailPresenterImpl receives "UPDATE_WEIGHT_DIALOG",
        // replacing the previous subscription.
        weightSubscription = Flowable.create(new FlowableOnSubscribe<List<DayWeight>>() {
            @Override
            public void subscribe(FlowableEmitter<List<DayWeight>> emitter) throws Exception {
                // Every stored entry is passed on as the repository returns it, with no filtering
                // or sorting here.
                List<DayWeight> weightList = DayWeightRepository.loadAll();
                emitter.onNext(weightList);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DayWeight>>() {
                    @Override
                    public void accept(List<DayWeight> weightList) throws Exception {
                        if (view != null) {
                            view.showWeights(weightList);
                        }
                    }
                });
    }

    @Override
    public List<HealthRecord> getApps() {
        // A new list and record are built on each call, so callers may keep or change the result
        // freely.
        List<HealthRecord> appList = new ArrayList<>();
        // One HealthRecord is one adapter row, so this list yields a single row with left, center
        // and right tiles.
        HealthRecord result = new HealthRecord();
        result.leftAppId = FitApplication.getInstance().getString(R.string.app_id_f1);
        result.leftClickUrl = FitApplication.getInstance().getString(R.string.click_url_f1);
        result.leftImageRes = R.drawable.img_wealth_f1;
        result.leftColorRes = R.color.app_list_health_f1;

        result.centerAppId = FitApplication.getInstance().getString(R.string.app_id_f2);
        result.centerClickUrl = FitApplication.getInstance().getString(R.string.click_url_f2);
        result.centerImageRes = R.drawable.img_wealth_f2;
        result.centerColorRes = R.color.app_list_health_f2;

        result.rightAppId = FitApplication.getInstance().getString(R.string.app_id_f4);
        result.rightClickUrl = FitApplication.getInstance().getString(R.string.click_url_f4);
        result.rightImageRes = R.drawable.img_wealth_f4;
        result.rightColorRes = R.color.app_list_health_f4;
        appList.add(result);
        return appList;
    }
}
