/*
 * Drives the main screen: requestData pushes the course pages, banners and stage lists from
 * MainDataSource to the view at once, then starts background checks for the day's first open, a
 * one-time 28-day notice, stored update info and a day-based rating prompt. checkRateShow and
 * loadRateData can also be called on their own. Each check reads preferences or the database on
 * the io scheduler and touches the view only on the main thread. Its Disposable is kept in a field
 * so detachView can cancel it.
 */
package fitness.flatstomach.homeworkout.absworkout.main.presenter;

import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.CourseRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayItem;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsCourse;
import fitness.flatstomach.homeworkout.absworkout.data.network.model.UpdateModel;
import fitness.flatstomach.homeworkout.absworkout.main.contract.MainContract;
import fitness.flatstomach.homeworkout.absworkout.main.model.MainDataSource;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.DisposableUtils;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

public final class MainPresenter extends BasePresenter<MainContract.MainView, MainContract.DataSource> implements MainContract.Presenter {
    /**
     * Handles of the four background checks; each field is replaced on every new call, and all
     * four are disposed in detachView.
     */
    private Disposable rateInfoSubscription;
    private Disposable rateSubscription;
    private Disposable dayCheckSubscription;
    private Disposable guideSubscription;

    @Override
    public SportsCourse getCourse(int courseId, int courseType) {
        // Passes straight to the data source, which looks the course up in SportsCourseRepository.
        return model.getCourse(courseId, courseType);
    }

    @Override
    public void checkRateShow() {
        // Decides on the io thread whether the count of finished workouts warrants a rating
        // prompt, then shows it on the main thread only when the result is true.
        rateSubscription = Flowable
                .create(new FlowableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                        boolean result = false;

                        boolean isClickRate = PrefsManager.getInstance().getBoolean("KEY_CLICK_RATE", false);
                        int times = PrefsManager.getInstance().getInt("KEY_RATE_SHOW_NUM", 0);
                        // The prompt is considered only while the user has not clicked rate and
                        // the stored show count is below 5.
                        if (!isClickRate && times < 5) {

                            int everyCount = 4;

                            // Only the number of finished records is used below; their ordering
                            // does not change it.
                            List records = CourseRecordRepository.getDao().queryBuilder()
                                    .where(CourseRecordDao.Properties.IsFinish.eq(true))
                                    .orderAsc(CourseRecordDao.Properties.DateTime)
                                    .build()
                                    .list();

                            int finishAllTimes = ResourceUtils.isEmptyCollection(records) ? 0 : records.size();
                            // Prompts on the 1st finished workout and every 4th one after it: 5
                            // gives (5-1)%4 = 0 and shows, and 6 gives 1 and does not. With no
                            // records, Java's remainder gives (0-1)%4 = -1, so nothing is shown.
                            int count = (finishAllTimes - 1) % everyCount;

                            DebugLog.logInfo("checkTrainingShowRate", "finishAllTimes:" + finishAllTimes);
                            DebugLog.logInfo("checkTrainingShowRate", "count:" + count);

                            if (finishAllTimes == 1 || count == 0) {
                                result = true;
                            }
                        }

                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object show) throws Exception {
                        if ((Boolean) show) {
                            getView().showRatePrompt();
                        }
                    }
                });
    }

    @Override
    public void loadRateData(final boolean increase) {
        // Reads the stored UpdateModel on the io thread and applies it to the view on the main
        // thread.
        rateInfoSubscription = Flowable.create(new FlowableOnSubscribe<UpdateModel>() {
            @Override
            public void subscribe(FlowableEmitter<UpdateModel> emitter) throws Exception {
                emitter.onNext(model.getRateInfo());
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        UpdateModel info = (UpdateModel) o;

                        // forceVersion is parsed as an integer; any value above 4 shows the
                        // forced-update view and skips the marker, the rate control and the soft
                        // dialog below.
                        boolean isHighVersion = Integer.valueOf(info.forceVersion) > 4;
                        if (isHighVersion) {
                            getView().showForceUpdate(info);
                            return;
                        }

                        // The new-version marker and the rate control both follow needsUpdate().
                        getView().setNewVisible(info.needsUpdate());

                        getView().setRateEnabled(info.needsUpdate());

                        // The soft dialog needs a caller passing true, the stored showDialog flag
                        // and fewer than 3 earlier showings. Example: countDialog 2 becomes 3, is
                        // saved and the dialog is shown; the next call sees 3 and shows nothing.
                        boolean shouldShowDialog = increase && info.showDialog && info.countDialog < 3;
                        if (shouldShowDialog) {

                            info.countDialog++;

                            // Saving the incremented count lets later calls see it, which is what
                            // stops the dialog at 3.
                            model.setRateInfo(info);

                            // 弹窗
                            getView().showSoftUpdate(info);
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        // The base detach runs first, then all four pending checks are disposed so their
        // main-thread callbacks no longer run.
        super.detachView();
        DisposableUtils.dispose(rateInfoSubscription);
        DisposableUtils.dispose(dayCheckSubscription);
        DisposableUtils.dispose(guideSubscription);
        DisposableUtils.dispose(rateSubscription);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The stored guide page picks the course page to open; it must be 0 to 2 because it
        // indexes the three-item day list below.
        int position = PrefsManager.getInstance().getInt("KEY_GUIDE_PAGE",0);
        List<DayItem> days = model.getDays();
        // Content is pushed synchronously, before any background check starts.
        getView().showContent(days, model.getBanners(), position, model.getWeeks());

        dayCheckSubscription = Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                // When DateTimeUtils.isOlderThanDay reports the saved time as old, the start of
                // today is saved, so later opens that day compare against it and emit false.
                long time = PrefsManager.getInstance().getLong("KEY_EVERY_DAY_FIRST_OPEN_TIME", 0L);
                boolean isFirstOpen = DateTimeUtils.isOlderThanDay(time);
                if (isFirstOpen) {
                    PrefsManager.getInstance().putLong("KEY_EVERY_DAY_FIRST_OPEN_TIME", DateTimeUtils.getStartOfToday().getTime());
                }
                emitter.onNext(isFirstOpen);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object isFirstOpen) throws Exception {
                if ((Boolean) isFirstOpen) {
                    DebugLog.logError(className, "每日首次启动");
                    getView().showFirstOpen();
                }
            }
        });

        // The flag is set before showing, so the day list pops up at most once in total, and only
        // when the open course's streak is exactly 28.
        boolean checked = PrefsManager.getInstance().getBoolean("HAS_FINISH_CHECKED_COURSE", false);
        if (!checked && days.get(position).continuousDays == 28) {
            PrefsManager.getInstance().putBoolean("HAS_FINISH_CHECKED_COURSE", true);
            getView().showDays(days, position);
        }

        // Passing false refreshes the update state and may show the forced-update view, but never
        // the soft-update dialog.
        loadRateData(false);

        // Shows the rating prompt on the 1st, 4th and 9th calendar day after the first app start,
        // under the same click and show-count limits as checkRateShow.
        guideSubscription = Flowable
                .create(new FlowableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                        boolean result = false;

                        boolean isClickRate = PrefsManager.getInstance().getBoolean("KEY_CLICK_RATE", false);
                        int times = PrefsManager.getInstance().getInt("KEY_RATE_SHOW_NUM", 0);

                        if (!isClickRate && times < 5) {

                            long firstStartTime = DateTimeUtils.getStartOfDay(PrefsManager.getInstance().getLong("KEY_FIRST_START_APP_LONG_TIME", -1L)).getTime();

                            long rateCloseTime = DateTimeUtils.getStartOfDay(PrefsManager.getInstance().getLong("KEY_RATE_CLOSE_TIME", -1L)).getTime();

                            // The stored close time is cut to the start of its day and must be at
                            // least 24 hours from now, in either direction.
                            boolean t = Math.abs(rateCloseTime - System.currentTimeMillis()) >= 24 * 60 * 60 * 1000;

                            long now = System.currentTimeMillis();

                            Calendar current = Calendar.getInstance();
                            current.setTimeInMillis(now);

                            Calendar start = Calendar.getInstance();
                            start.setTimeInMillis(firstStartTime);

                            int currentYear = current.get(Calendar.YEAR);
                            int startYear = start.get(Calendar.YEAR);

                            int currentDay = current.get(Calendar.DAY_OF_YEAR);
                            int startDay = start.get(Calendar.DAY_OF_YEAR);

                            int offsetDay;

                            // Counts calendar days from the first-start day to today. Example: a
                            // start on day 364 of a 365-day year and today on day 2 of the next
                            // year give 2 - 364 + 365 = 3.
                            int yearSpace = currentYear - startYear;
                            if (yearSpace > 0) {
                                offsetDay = currentDay - startDay + start.getActualMaximum(Calendar.DAY_OF_YEAR);
                                // each whole year in between adds its own length
                                for (int year = startYear + 1; year < currentYear; year++) {
                                    // The start calendar is moved into each year in between so
                                    // that getActualMaximum returns that year's own length, 365 or
                                    // 366.
                                    start.set(Calendar.YEAR, year);
                                    offsetDay += start.getActualMaximum(Calendar.DAY_OF_YEAR);
                                }
                            } else if (yearSpace < 0) {
                                // If the clock is earlier than the first start, this result is
                                // always negative, so the day check below never passes.
                                offsetDay = currentDay - startDay - current.getActualMaximum(Calendar.DAY_OF_YEAR);
                            } else {
                                offsetDay = currentDay - startDay;
                            }

                            DebugLog.logInfo("checkShowRateDialog", "offsetDay:" + offsetDay);
                            DebugLog.logInfo("checkShowRateDialog", "pastDay:" + t);

                            if ((offsetDay == 1 || offsetDay == 4 || offsetDay == 9) && t) {
                                result = true;
                            }

                        }

                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bool) throws Exception {
                        if ((Boolean) bool) {
                            getView().showRatePrompt();
                        }
                    }
                });
    }

    @Override
    public MvpContract.LifecycleModel createModel() {
        // This class uses model as a MainContract.DataSource, so it must be one.
        return new MainDataSource();
    }

}
