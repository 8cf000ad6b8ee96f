/*
 * Connects NotifyActivity's content and close views to its single onViewClicked handler, which
 * tells them apart by view id, and detaches both on unbind.
 */
package fitness.flatstomach.homeworkout.absworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fitness.flatstomach.homeworkout.absworkout.R;

public class NotifyActivity_ViewBinding implements Unbinder {

	private NotifyActivity notifyActivity;

	private View notifyContentView;

	private View notifyCloseView;

	@UiThread
	public NotifyActivity_ViewBinding(NotifyActivity notifyActivity, View view) {
		this.notifyActivity = notifyActivity;

		View notifyContentView = Utils.findRequiredView(view, R.id.notify_content, "method 'onViewClicked'");
		this.notifyContentView = notifyContentView;
		// DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The
		// listener captures the constructor parameter, not the field, so it keeps the activity
		// reachable until unbind clears it.
		notifyContentView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public final void doClick(View clickedView) {
				notifyActivity.onViewClicked(clickedView);
			}
		});

		View notifyCloseView = Utils.findRequiredView(view, R.id.notify_close, "method 'onViewClicked'");
		this.notifyCloseView = notifyCloseView;
		notifyCloseView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public final void doClick(View clickedView) {
				notifyActivity.onViewClicked(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		if (notifyActivity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		notifyActivity = null;

		// Removing the listeners drops the anonymous classes' hold on the activity. A second
		// unbind never gets this far, because the null check above throws first.
		notifyContentView.setOnClickListener(null);
		notifyContentView = null;
		notifyCloseView.setOnClickListener(null);
		notifyCloseView = null;
	}
}
