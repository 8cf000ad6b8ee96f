/*
 * Runs a settings screen that lists reminders and offers text-to-speech (TTS) voice options and a
 * GDPR consent row. On every onStart the activity asks the presenter to reload reminders, and the
 * presenter hands them back through showReminders. showReminders refills the reminders list in
 * place, and that same list object is what the adapter, the click handler and every save call use.
 * Opening a reminder first saves the list, then starts WorkReminderActivity with the reminder id.
 * The TTS buttons delegate to the presenter, and showTtsTestDialog chains a second dialog that
 * depends on whether an engine is installed.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.squareup.otto.Subscribe;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.CommMvpActivity;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.comm.MvpContract;
import fitness.flatstomach.homeworkout.absworkout.data.event.EventProducer;
import fitness.flatstomach.homeworkout.absworkout.data.model.ReminderClass;
import fitness.flatstomach.homeworkout.absworkout.setting.adapter.ReminderAdapter;
import fitness.flatstomach.homeworkout.absworkout.setting.contract.ReminderListContract;
import fitness.flatstomach.homeworkout.absworkout.setting.dialog.TTSDialog;
import fitness.flatstomach.homeworkout.absworkout.setting.presenter.ReminderVoicePresenter;
import fitness.flatstomach.homeworkout.absworkout.util.DebugLog;
import fitness.flatstomach.homeworkout.absworkout.util.GdprConsentHelper;
import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;
import fitness.flatstomach.homeworkout.absworkout.util.TtsUtils;
import fitness.flatstomach.homeworkout.absworkout.analytics.AppsFlyerEventTracker;

import java.util.ArrayList;
import java.util.List;

public class VoiceSelectActivity extends CommMvpActivity implements ReminderListContract.ReminderListView {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_reminder_list)
    RecyclerView mReminderRv;
    @BindView(R.id.gdpr)
    RelativeLayout mGdprRow;
    /**
     * The list object is never reassigned, only cleared and refilled. The instance given to the
     * adapter in initListener therefore stays the one that clicks and saves read from.
     */
    List<ReminderClass> reminders = new ArrayList<>();
    private ReminderAdapter adapter;
    /**
     * Stays null unless initListener finds the device in the EEA or at an unknown location, so
     * anything that uses it must null-check first.
     */
    private GdprConsentHelper gdprHelper;

    public static void start(Context context) {
        Intent starter = new Intent(context, VoiceSelectActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_option;
    }

    @Override
    public void showReminders(List<ReminderClass> reminderList) {
        reminders.clear();
        reminders.addAll(reminderList);
        if (adapter != null) {
            adapter.setReminders(reminders);
        }
    }

    /**
     * Saves the current list before leaving, so the next screen starts from stored data.
     * onViewClicked passes -1 here for the add button; list items pass their own id.
     */
    public void openReminderDetail(long reminderId) {
        ((ReminderListContract.ReminderListPresenter) presenter).saveReminders(reminders);
        Intent intent = new Intent(this, WorkReminderActivity.class);
        intent.putExtra("KEY_REMINDER_ID", reminderId);
        startActivity(intent);
    }

    @Override
    protected void initListener() {
        setupToolbar(mToolbar, R.string.common_setting);
        setStatusBar(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light), true);
        mReminderRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReminderAdapter();
        adapter.setReminders(reminders);
        mReminderRv.setHasFixedSize(true);
        mReminderRv.setNestedScrollingEnabled(false);
        // The position indexes reminders directly, so the adapter must show them in the same
        // order. The viewType argument is ignored.
        adapter.listener = new ItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int viewType, int position, View view) {
                ReminderClass reminder = reminders.get(position);
                openReminderDetail(reminder.getId());
            }
        };
        // Every change the adapter reports saves the whole list, not just the changed item.
        adapter.changeListener = new ReminderAdapter.ChangeListener() {
            @Override
            public void onChanged() {
                ((ReminderListContract.ReminderListPresenter) presenter).saveReminders(reminders);
            }
        };

        mReminderRv.setAdapter(adapter);
        // The consent row is visible only in the EEA-or-unknown case. Otherwise it is hidden and
        // gdprHelper stays null.
        if (GdprConsentHelper.isInEeaOrUnknown(this)) {
            gdprHelper = new GdprConsentHelper();
            gdprHelper.consentFormListener = new ConsentFormListener() {
                @Override
                public void onConsentFormLoaded() {
                    DebugLog.logDebug(className, "onConsentFormLoaded===========");

                    // The form may not exist yet when this fires, so it is shown only if the
                    // helper holds one.
                    if (gdprHelper.consentForm != null) {
                        gdprHelper.consentForm.show();
                    }
                }

                @Override
                public void onConsentFormError(String errorDescription) {
                    DebugLog.logDebug(className, "onConsentFormError===========" + errorDescription);
                }

                @Override
                public void onConsentFormOpened() {
                    DebugLog.logDebug(className, "onConsentFormOpened===========");
                }

                @Override
                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                    DebugLog.logDebug(className, "onConsentFormClosed===========" + consentStatus + userPrefersAdFree);

                    // Compares the enum's name, so only PERSONALIZED counts as yes. For example, a
                    // NON_PERSONALIZED or UNKNOWN status is tracked as gdpr_click_no.
                    if ("PERSONALIZED".equals(consentStatus.name())) {
                        AppsFlyerEventTracker.getInstance().trackEvent("gdpr_click_yes");
                    } else {
                        AppsFlyerEventTracker.getInstance().trackEvent("gdpr_click_no");
                    }
                }
            };
            mGdprRow.setVisibility(View.VISIBLE);
        } else {
            mGdprRow.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.gdpr)
    public void clickGdpr() {
        // Outside the EEA-or-unknown case the helper was never created, and the click does
        // nothing.
        if (gdprHelper != null) {
            gdprHelper.showConsentForm(this);
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected MvpContract.Presenter createPresenter() {
        return new ReminderVoicePresenter();
    }

    /**
     * Each button stores the answer in KEY_LANGUAGE_TTS_ISENABLE: OK stores true, cancel stores
     * false. Cancel then opens a follow-up dialog. With an engine installed, the follow-up offers
     * the TTS settings (OK) or voice data install (cancel). Without an engine, it offers only the
     * engine download.
     */
    @Override
    public void showTtsTestDialog() {
        TTSDialog dialog = TTSDialog.newInstance(getSupportFragmentManager());
        dialog.content = getString(R.string.individual_test_notice_content);
        dialog.okText = getString(R.string.common_dialog_positive_btn_text);
        dialog.cancelText = getString(R.string.common_dialog_negative_btn_text);
        dialog.okCallback = new TTSDialog.ClickCallback() {
            @Override
            public void onAction() {
                PrefsManager.getInstance().putBoolean("KEY_LANGUAGE_TTS_ISENABLE", true);
            }
        };
        dialog.cancelCallback = new TTSDialog.ClickCallback() {
            @Override
            public void onAction() {
                PrefsManager.getInstance().putBoolean("KEY_LANGUAGE_TTS_ISENABLE", false);
                if (TtsUtils.isTtsInstalled()) {
                    // Engine
                    TTSDialog dialog = TTSDialog.newInstance(getSupportFragmentManager());
                    dialog.content = getString(R.string.individual_notice_select_engine_content);
                    dialog.okText = getString(R.string.individual_notice_select_engine_action);
                    dialog.cancelText = getString(R.string.individual_had_selected);
                    dialog.okCallback = new TTSDialog.ClickCallback() {
                        @Override
                        public void onAction() {
                            TtsUtils.openTtsSettings(VoiceSelectActivity.this);
                        }
                    };
                    dialog.cancelCallback = new TTSDialog.ClickCallback() {
                        @Override
                        public void onAction() {
                            // Language
                            TtsUtils.openVoiceDataInstall(VoiceSelectActivity.this);
                        }
                    };
                    dialog.show();

                } else {
                    // Engine
                    TTSDialog dialog = TTSDialog.newInstance(getSupportFragmentManager());
                    dialog.content = getString(R.string.individual_notice_download_engine_content);
                    dialog.okText = getString(R.string.individual_notice_download_engine_action);
                    dialog.cancelText = getString(R.string.individual_had_selected);
                    dialog.okCallback = new TTSDialog.ClickCallback() {
                        @Override
                        public void onAction() {
                            TtsUtils.openTtsDownload(VoiceSelectActivity.this);
                        }
                    };
                    // No cancelCallback is set on this dialog, so its cancel button triggers none
                    // of the actions above.
                    dialog.show();
                }
            }
        };
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.voice_option_test)
    public void onTestClick() {
        ((ReminderListContract.ReminderListPresenter) presenter).playTestVoice();
    }

    @OnClick(R.id.voice_option_download_engine)
    public void onEngineDownloadClick() {
        ((ReminderListContract.ReminderListPresenter) presenter).openTtsDownload();
    }

    @OnClick(R.id.voice_option_select_engine)
    public void onEngineSelectClick() {
        ((ReminderListContract.ReminderListPresenter) presenter).openTtsSettings();
    }

    @OnClick(R.id.voice_option_download_data)
    public void onDataDownloadClick() {
        ((ReminderListContract.ReminderListPresenter) presenter).openVoiceDataInstall();
    }

    @OnClick(R.id.add_reminders)
    public void onViewClicked() {
        // -1 tells the detail screen that no existing reminder was picked.
        openReminderDetail(-1);
    }

    /**
     * Any EventProducer posted on the Otto bus while this object is registered closes the screen,
     * whatever the event carries.
     */
    @Subscribe
    public void onFinishReceive(EventProducer event) {
        this.finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow goes through onBackPressed, so it behaves the same as the
            // system back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        // Reloading on each start, not only on creation, brings back reminders edited in
        // WorkReminderActivity when the user returns.
        super.onStart();
        ((ReminderListContract.ReminderListPresenter) presenter).reloadReminders();
    }
}
