/*
 * Loads stored vitality records page by page, newest first, and tells the vitality view which
 * state to show. Each loadPage call queries one page of 20 on an IO thread and waits before
 * delivering on the main thread. The view is then updated and the page counter advanced. The
 * loading flag makes loads run one at a time, and firstLoad lets only the very first page skip the
 * delay. Pending loads live in one CompositeDisposable that onDetach clears.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.model;

import fitness.flatstomach.homeworkout.absworkout.data.dao.VitalityRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.VitalityRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.VitalityRecord;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.VitalityContract;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class VitalityRecordModel implements VitalityContract.VitalityModel {

    /**
     * Holds each load's subscription so onDetach can cancel the ones still pending.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    boolean loading = false;

    private boolean firstLoad = true;
    /**
     * Index of the next page to query. It only moves forward after a non-empty page is shown, so
     * page 0 stays current until records appear, and nothing here resets it.
     */
    int page = 0;


    @Override
    public final void onAttach() {
    }

    @Override
    public final void loadPage(final VitalityContract.VitalityView view) {
        if (view == null) return;
        // A call made while a load is running is dropped, not queued. Loading is cleared on
        // completion, error or detach.
        if (loading) return;
        loading = true;
        // The first page loads at once, later pages after a short delay
        long delay = 500;
        // Later loads turn on the view's load-more state before querying; every result and every
        // error turns it off again.
        if (!firstLoad) {
            view.setLoadMoreEnabled(true);
        } else {
            delay = 0;
            firstLoad = false;
        }
        Disposable subscription = Flowable.create(new FlowableOnSubscribe<List<VitalityRecord>>() {
            @Override
            public void subscribe(FlowableEmitter<List<VitalityRecord>> e) throws Exception {

                // The page is read when the query runs on the IO thread, after the previous load's
                // result advanced it. For page 2 the query skips 40 records and returns at most
                // 20, the 41st to 60th newest by time.
                int page = VitalityRecordModel.this.page;

                // Pages of 20 records
                List<VitalityRecord> records = VitalityRecordRepository.getDao().queryBuilder()
                        .orderDesc(VitalityRecordDao.Properties.time)
                        .offset(page * 20).limit(20).build().list();

                // The list is emitted once and then completed, and with BUFFER and the unbounded
                // request below it is never held back by backpressure.
                e.onNext(records);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VitalityRecord>>() {
                    @Override
                    public void accept(List<VitalityRecord> records) throws Exception {
                        if (view == null) return;
                        view.setLoadMoreEnabled(false);
                        // There are three outcomes. An empty first page means there are no records
                        // at all; any non-empty page is shown and the counter advances; an empty
                        // later page means the end was reached.
                        if (page == 0 && records.size() == 0) {
                            view.stopLoadMore();
                            view.showNoData(true);
                            view.showData(false);
                        } else if (records.size() > 0) {
                            // A first page of fewer than 20 records already holds every record, so
                            // it also gets the stopLoadMore call used when no records remain.
                            if (page == 0 && records.size() < 20) {
                                view.stopLoadMore();
                            }
                            view.showNoData(false);
                            view.showData(true);

                            view.showRecords(records);
                            page += 1;
                        } else {
                            view.stopLoadMore();
                            view.showNoMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                        // Errors reach this handler without the 500 ms wait, because delay called
                        // without its error flag passes them on at once.
                        DebugLog.logInfo("loadMore", "============getGrowthRecording=========>>>1:" + e);

                        if (view == null) return;
                        // The counter is not advanced on error, so the next load retries the same
                        // page.
                        if (page == 0) {
                            view.showNoData(true);
                            view.showData(false);
                        } else {
                            view.showNoMore();
                        }

                        view.stopLoadMore();

                        view.setLoadMoreEnabled(false);
                        loading = false;
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        loading = false;
                    }
                }, new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Requests everything at once, since the source emits a single list.
                        subscription.request(Long.MAX_VALUE);
                    }
                });
        disposables.add(subscription);
    }


    @Override
    public final void onDetach() {
        // Pending loads are disposed, but the container stays usable if the model is attached
        // again, and the flag of a disposed load is cleared so the next load runs.
        disposables.clear();
        loading = false;
    }
}
