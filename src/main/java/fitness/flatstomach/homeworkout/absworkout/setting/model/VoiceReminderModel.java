/*
 * Backs the reminder list screen. It plays a spoken test phrase through the app's text-to-speech,
 * and it reads and writes reminders and their per-day entries through the repositories. A test run
 * holds the speaking flag from its start until the dialog is shown after success or failure, or
 * until onDetach, so taps during a run are ignored. Only the success path schedules work: a
 * 3-second delay kept in the disposables, so onDetach can cancel it.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.model;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderClassRepository;
import fitness.flatstomach.homeworkout.absworkout.data.dao.ReminderDetailRepository;
import fitness.flatstomach.homeworkout.absworkout.data.local.gen.ReminderDetailDao;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderDetail;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.ReminderListContract;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.TtsManager;
import fitness.flatstomach.homeworkout.absworkout.util.TtsUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class VoiceReminderModel implements ReminderListContract.ReminderListModel {

    /**
     * Holds only the delayed dialog subscriptions of test runs.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    boolean speaking;

    @Override
    public final void playTestVoice(final ReminderListContract.ReminderListView view) {
        if (speaking) {
            return;
        }
        speaking = true;
        // The phrase is read from resources before the engine starts, so the callback can speak
        // it.
        final String testVoice = FitApplication.getInstance().getString(R.string.individual_test_voice);
        DebugLog.logDebug("TTSManager", "=======playTestVoice=====>>>:");
        TtsUtils.syncLanguage();
        // Success speaks at once and shows the dialog 3 seconds later, while failure shows the
        // dialog right away. Both paths clear the speaking flag.
        FitApplication.getInstance().initTts(new TtsManager.TtsCallback() {
            @Override
            public void onSuccess() {

                DebugLog.logDebug("TTSManager", "=======onFinish=====>>>:");
                FitApplication.getInstance().speak(testVoice);
                // Let the test voice play before releasing the view
                Disposable subscription = Flowable.just("")
                        .delay(3000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object s) throws Exception {
                                // The emitted empty string is ignored; it only serves as the item
                                // that carries the 3-second delay to the main thread.
                                if (view != null) {
                                    view.showTtsTestDialog();
                                }
                                speaking = false;
                            }
                        });
                disposables.add(subscription);
            }

            @Override
            public void onFailure() {

                DebugLog.logDebug("TTSManager", "=======onError=====>>>:");
                if (view != null) {
                    view.showTtsTestDialog();
                }

                speaking = false;
            }
        });
    }

    @Override
    public final void setReminderEnabled(Long id, boolean enabled) {
        // Disabling changes nothing here; only enabling can touch the entries.
        if (enabled) {
            // Finds the entries of this reminder that are already checked, and id must be non-null
            // since it is unboxed. For example, a reminder with one checked day keeps its days as
            // they are, while one with every day unchecked gets all of its entries checked.
            List<ReminderDetail> reminders = ReminderDetailRepository.getDao().queryBuilder()
                    .where(ReminderDetailDao.Properties.remindId.eq(id.longValue()),
                            ReminderDetailDao.Properties.isChecked.eq(true))
                    .build().list();

            // With no day checked, check every day of the reminder
            if (reminders == null || reminders.size() > 0) {
                return;
            }
            // The first query returned only checked entries, so all entries of the reminder are
            // fetched again before checking them.
            reminders = ReminderDetailRepository.findByReminderId(id);
            for (ReminderDetail detail : reminders) {
                detail.setIsChecked(true);
                ReminderDetailRepository.getDao().update(detail);
            }
        }
    }

    @Override
    public final void saveReminders(List<ReminderClass> reminders) {
        // Each reminder is written by id with its hour, minute, checked flag and course id; other
        // fields are not passed.
        for (ReminderClass reminder : reminders) {
            ReminderClassRepository.updateReminder(reminder.getId(),
                    reminder.getHour(),
                    reminder.getMinute(),
                    reminder.getIsChecked(),
                    reminder.getCourseId());
        }
    }

    @Override
    public final List<ReminderClass> getReminders() {
        return ReminderClassRepository.loadAll();
    }

    @Override
    public final void onDetach() {
        // The TTS callback is cleared and the pending 3-second delay is disposed when the view
        // goes away, so the speaking flag is cleared too and a later test can start.
        FitApplication.clearTtsCallback();
        disposables.clear();
        speaking = false;
    }

    @Override
    public final void onAttach() {

    }
}
