/*
 * Presents the reminder list screen. It forwards test voice, save and reload calls to
 * VoiceReminderModel and opens the text-to-speech screens through TtsUtils with the view's
 * context.
 */
package fitness.flatstomach.homeworkout.absworkout.setting.presenter;

import android.widget.Toast;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.BasePresenter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.ReminderListContract;
import fitness.flatstomach.homeworkout.absworkout.setting.model.VoiceReminderModel;
import fitness.flatstomach.homeworkout.absworkout.util.TtsUtils;

import java.util.List;

public final class ReminderVoicePresenter extends BasePresenter<ReminderListContract.ReminderListView, ReminderListContract.ReminderListModel> implements ReminderListContract.ReminderListPresenter {
    @Override
    public final void playTestVoice() {
        // A missing model skips the test silently, and the model's own flag drops repeated taps.
        if (model != null) {
            model.playTestVoice(getView());
        }
    }



    @Override
    public final void saveReminders(List<ReminderClass> reminders) {
        // All reminders are written first. Then each one goes through setReminderEnabled, which
        // checks all days of an enabled reminder that has none checked and leaves disabled ones
        // alone.
        model.saveReminders(reminders);
        for (ReminderClass reminder : reminders) {
            model.setReminderEnabled(reminder.getId(), reminder.getIsChecked());
        }
    }

    @Override
    public final void openTtsDownload() {
        TtsUtils.openTtsDownload(getContext());
    }

    @Override
    public final void detachView() {
        super.detachView();
    }



    @Override
    public final void openTtsSettings() {
        TtsUtils.openTtsSettings(getContext());
    }

    @Override
    public final void openVoiceDataInstall() {
        // Without a TTS engine installed, the user gets a notice and the download screen instead
        // of the voice data install screen.
        if (!TtsUtils.isTtsInstalled()) {
            Toast.makeText(getContext(), FitApplication.getInstance().getString(R.string.individual_install_tts_notice), Toast.LENGTH_SHORT).show();
            TtsUtils.openTtsDownload(getContext());
            return;
        }
        TtsUtils.openVoiceDataInstall(getContext());
    }

    @Override
    public final void reloadReminders() {
        // The view gets every stored reminder.
        getView().showReminders(model.getReminders());
    }

    @Override
    public final MvpContract.LifecycleModel createModel() {
        return new VoiceReminderModel();
    }
}
