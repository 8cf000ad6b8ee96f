/*
 * Connects the activity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each required view in source, assigns the three view fields, and gives six
 * views debounced click listeners that call the matching activity method. It keeps each clicked
 * view in its own field so that unbind can detach those listeners later. unbind clears the fields
 * and listeners and can run only once per binding.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class VoiceSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes null the marker that the bindings are already cleared.
   */
  private VoiceSelectActivity target;

  /**
   * Views are kept only so unbind can remove their listeners. Apart from gdpr, these views have no
   * field on the activity.
   */
  private View gdprView;

  private View testView;

  private View downloadEngineView;

  private View selectEngineView;

  private View downloadDataView;

  private View addRemindersView;

  @UiThread
  public VoiceSelectActivity_ViewBinding(final VoiceSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mReminderRv = Utils.findRequiredViewAsType(source, R.id.rv_reminder_list, "field 'mReminderRv'", RecyclerView.class);
    // One lookup serves both the mGdprRow field and the clickGdpr handler. The cast then checks
    // that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.gdpr, "field 'mGdprRow' and method 'clickGdpr'");
    target.mGdprRow = Utils.castView(view, R.id.gdpr, "field 'mGdprRow'", RelativeLayout.class);
    gdprView = view;
    // DebouncingOnClickListener lets the activity handlers skip guarding against rapid repeated
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGdpr();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_option_test, "method 'onTestClick'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_option_download_engine, "method 'onEngineDownloadClick'");
    downloadEngineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEngineDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_option_select_engine, "method 'onEngineSelectClick'");
    selectEngineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEngineSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_option_download_data, "method 'onDataDownloadClick'");
    downloadDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDataDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_reminders, "method 'onViewClicked'");
    addRemindersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceSelectActivity target = this.target;
    // A second unbind throws instead of silently running again on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means even an unbind that fails partway cannot run a second time.
    this.target = null;

    target.mToolbar = null;
    target.mReminderRv = null;
    target.mGdprRow = null;

    // Listeners hold the activity through target, so they are detached before each view reference
    // is dropped.
    gdprView.setOnClickListener(null);
    gdprView = null;
    testView.setOnClickListener(null);
    testView = null;
    downloadEngineView.setOnClickListener(null);
    downloadEngineView = null;
    selectEngineView.setOnClickListener(null);
    selectEngineView = null;
    downloadDataView.setOnClickListener(null);
    downloadDataView = null;
    addRemindersView.setOnClickListener(null);
    addRemindersView = null;
  }
}
