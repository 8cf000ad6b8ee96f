/*
 * Click listener tied to one ActionCompleteFragment that starts its Twitter share on any click,
 * whichever view it is attached to.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.view.View;

final class TwitterShareClickListener implements View.OnClickListener {

	private final ActionCompleteFragment fragment;

	/**
	 * Package-private, so only classes in this package can create it.
	 */
	TwitterShareClickListener(ActionCompleteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Forwards any click to shareToTwitter and ignores the clicked view.
		fragment.shareToTwitter();
	}
}
