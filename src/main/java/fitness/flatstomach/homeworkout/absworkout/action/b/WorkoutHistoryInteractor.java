/*
 * Feeds the workout history screen through RxJava. Each load runs its database work on an io
 * thread, hands the result to the view on the Android main thread, and adds its Disposable to one
 * CompositeDisposable that onDetach clears. loadNextPage pages through finished course records 20
 * at a time, grouped by formatted date, and tracks the next page and an in-flight flag in fields.
 * loadSummary fetches the week report and loadRecordsByDay one record per date, while onAttach may
 * reset the stored current streak.
 */
package fitness.flatstomach.homeworkout.absworkout.action.b;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import fitness.flatstomach.homeworkout.absworkout.action.contract.CourseRecordContract;
import fitness.flatstomach.homeworkout.absworkout.action.model.CourseEntry;
import fitness.flatstomach.homeworkout.absworkout.action.model.TrainingSummary;
import fitness.flatstomach.homeworkout.absworkout.action.session.ProgressStats;
import fitness.flatstomach.homeworkout.absworkout.comm.ErrorIgnoringConsumer;
import fitness.flatstomach.homeworkout.absworkout.comm.SubscriptionRequester;
import fitness.flatstomach.homeworkout.absworkout.data.dao.CourseRecordRepository;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.CourseRecordDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.CourseRecord;
import fitness.flatstomach.homeworkout.absworkout.util.DateTimeUtils;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WorkoutHistoryInteractor implements CourseRecordContract.Model  {
  /**
   * Every subscription made here is added so onDetach can dispose it.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * True while a page load is in flight; onComplete or the error handler resets it, and
   * loadNextPage returns early while it is set.
   */
  boolean loadingMore = false;
  /**
   * Index of the next page to fetch; it grows only when a non-empty page reaches the view.
   */
  int page = 0;
  /**
   * Only the first loadNextPage call skips the footer and the delay.
   */
  private boolean firstLoad = true;

  @Override
  public final void loadSummary(final CourseRecordContract.CourseRecordView view) {
    // just("") supplies a single item so the report can be built inside map on the io thread.
    Disposable disposable = Flowable.just("").map(new Function<String, Object>() {
      @Override
      public final Object apply(String o) throws Exception {
        // Missing streak values default to 0 here, unlike the 1 that
        // WorkoutCompleteInteractor.getSummary assumes.
        return ProgressStats.buildWeekReport(PrefsManager.getInstance().getInt("KEY_CURRENT_CONTINUE_DAY", 0),
            PrefsManager.getInstance().getInt("KEY_MAX_CONTINUE_DAY", 0));
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
      @Override
      public final void accept(Object o) throws Exception {
        TrainingSummary summary = (TrainingSummary) o;
        if (view != null) {
          view.showSummary(summary);
        }
      }
    }, new ErrorIgnoringConsumer());
    disposables.add(disposable);
  }

  @Override
  public final void loadNextPage(final CourseRecordContract.CourseRecordView view) {
    // A null view or a load already in flight makes the call do nothing.
    if (view == null) {
      return;
    }
    if (loadingMore) {
      return;
    }
    loadingMore = true;
    // The first page loads at once, later pages after a short delay.
    long delay = 500L;
    if (!firstLoad) {
      view.showLoadingFooter(true);
    } else {
      delay = 0L;
      firstLoad = false;
    }
    // With this four-argument subscribe, the last consumer receives the Subscription and must
    // request items, or no page is delivered. The list is emitted once and then completed, and
    // delay holds it back by 0 or 500 ms.
    Disposable disposable = Flowable.create(new FlowableOnSubscribe<List<CourseEntry>>() {
      @Override
      public final void subscribe(FlowableEmitter<List<CourseEntry>> emitter) throws Exception {
        // The page index is read when the io thread subscribes, not when loadNextPage is called.
        int currentPage = WorkoutHistoryInteractor.this.page;
        // Pages hold 20 finished records each.
        List records = CourseRecordRepository.getDao().queryBuilder()
            .where(CourseRecordDao.Properties.IsFinish.eq(true))
            .orderDesc(CourseRecordDao.Properties.Date).offset(currentPage * 20).limit(20).build().list();
        ArrayList<CourseEntry> entries = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
          CourseRecord record = (CourseRecord) records.get(i);
          if (record.getIsFinish()) {
            // title holds the formatted date and serves as the day key for the totals and grouping
            // below.
            String day = DateTimeUtils.formatDate(record.getDate());
            CourseEntry entry = new CourseEntry();
            entry.date = record.getDate();
            entry.title = day;
            entry.record = record;
            entries.add(entry);
          }
        }

        // Totals of time and calories per day.
        HashMap<String, Long> durations = new HashMap<>();
        HashMap<String, Integer> calorieTotals = new HashMap<>();
        for (int i = 0; i < entries.size(); i++) {
          CourseEntry entry = entries.get(i);
          String day = entry.title;
          int calories = entry.record.getCalories();
          long time = entry.record.getTime();
          Long duration = durations.get(day);
          Integer calorieTotal = calorieTotals.get(day);
          // Totals cover only this page, so a day split across two pages gets separate partial
          // totals on each. Example: records of 10 and 20 minutes with 30 and 50 calories on one
          // day give both entries 30 minutes and 80 calories.
          durations.put(day, duration != null ? duration + time : time);
          calorieTotals.put(day,
              calorieTotal != null ? calorieTotal + calories : calories);
        }

        // Marks the first entry of each day.
        for (int i = 0; i < entries.size(); i++) {
          String day = entries.get(i).title;
          CourseEntry entry;
          boolean firstOfDay;
          // Same-day entries sit side by side thanks to the descending date order. The first entry
          // of every page is marked, even if its day began on the previous page.
          if (i == 0) {
            entry = entries.get(i);
            firstOfDay = true;
          } else {
            String previousDay = entries.get(i - 1).title;
            entry = entries.get(i);
            if (TextUtils.equals(previousDay, day)) {
              firstOfDay = false;
            } else {
              firstOfDay = true;
            }
          }
          entry.selected = firstOfDay;
          entries.get(i).durationMillis = durations.get(day);
          // count holds the day's calorie total and durationMillis its time.
          entries.get(i).count = calorieTotals.get(day);
        }
        emitter.onNext(entries);
        emitter.onComplete();
      }
    }, BackpressureStrategy.BUFFER).delay(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<CourseEntry>>() {
      @Override
      public final void accept(List<CourseEntry> entries) throws Exception {
        if (view != null) {
          view.showLoadingFooter(false);
          // An empty first page only calls disableLoadMore and leaves page at 0.
          if (WorkoutHistoryInteractor.this.page == 0 && entries.size() == 0) {
            view.disableLoadMore();
            return;
          }
          if (entries.size() > 0) {
            // A first page shorter than 20 means nothing follows, so load more is switched off
            // while the entries still show. Shorter later pages do not switch it off; the next,
            // empty page then ends paging with showNoMore.
            if (WorkoutHistoryInteractor.this.page == 0 && entries.size() < 20) {
              view.disableLoadMore();
            }
            view.showDates(entries);
            WorkoutHistoryInteractor.this.page++;
            return;
          }
          view.disableLoadMore();
          view.showNoMore();
        }
      }
    }, new ErrorIgnoringConsumer() {
      @Override
      public final void accept(Throwable error) {
        super.accept(error);
        StringBuilder message = new StringBuilder();
        message.append("============getParticipateCourse=========>>>1:");
        message.append(error);
        DebugLog.logInfo("loadMore", message.toString());
        if (view == null) {
          return;
        }
        // An error stops paging: load more is disabled, and showNoMore appears only if some page
        // was already shown.
        if (WorkoutHistoryInteractor.this.page != 0) {
          view.showNoMore();
        }
        view.disableLoadMore();
        view.showLoadingFooter(false);
        // The flag is reset here because onComplete does not run after an error.
        WorkoutHistoryInteractor.this.loadingMore = false;
      }
    }, new Action() {
      @Override
      public final void run() throws Exception {
        // Runs after onNext, so the flag clears once the page has been handed over.
        WorkoutHistoryInteractor.this.loadingMore = false;
      }
    }, new SubscriptionRequester());
    disposables.add(disposable);
  }

  @Override
  public final void loadRecordsByDay(final CourseRecordContract.CourseRecordView view) {
    Disposable disposable = Flowable.just("").map(new Function<String, Object>() {
      @Override
      public final Object apply(String o) throws Exception {
        // Includes unfinished records. A later record with the same formatted date replaces an
        // earlier one, so each date maps to the last record loaded for it.
        List records = CourseRecordRepository.loadAll();
        HashMap recordsByDay = new HashMap<>();
        for (int i = 0; i < records.size(); i++) {
          recordsByDay.put(DateTimeUtils.formatDate(((CourseRecord) records.get(i)).getDate()), records.get(i));
        }
        return recordsByDay;
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
      @Override
      public final void accept(Object o) throws Exception {
        HashMap recordsByDay = (HashMap) o;
        if (view != null) {
          view.showRecords(recordsByDay);
        }
      }
    }, new ErrorIgnoringConsumer());
    disposables.add(disposable);
  }

  @Override
  public final void onAttach() {
    // The current streak drops to 0 only when hasRecentRecords is false and getRecords returns an
    // empty collection; the max streak is left alone.
    if (!CourseRecordRepository.hasRecentRecords()) {
      if (ResourceUtils.isEmptyCollection(CourseRecordRepository.getRecords())) {
        PrefsManager.getInstance().putInt("KEY_CURRENT_CONTINUE_DAY", 0);
      }
    }

  }

  @Override
  public final void onDetach() {
    // clear disposes pending loads without calling their handlers, so a page load cut off here
    // leaves loadingMore set; the CompositeDisposable itself stays usable.
    this.disposables.clear();
  }
}
