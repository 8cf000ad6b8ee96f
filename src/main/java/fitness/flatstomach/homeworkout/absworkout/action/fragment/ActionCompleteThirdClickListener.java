package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.view.View;

final class ActionCompleteThirdClickListener implements View.OnClickListener {

	private final ActionCompleteFragment fragment;

	ActionCompleteThirdClickListener(ActionCompleteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Forwards any click to shareToTwitter and ignores the clicked view.
		fragment.shareToTwitter();
	}
}
