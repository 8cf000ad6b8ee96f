/*
 * Click listener tied to one ActionCompleteFragment that starts its Facebook share on any click,
 * whichever view it is attached to.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.view.View;

final class FacebookShareClickListener implements View.OnClickListener {

	private final ActionCompleteFragment fragment;

	/**
	 * Package-private, so only classes in this package can create it.
	 */
	FacebookShareClickListener(ActionCompleteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Forwards any click to shareToFacebook and ignores the clicked view.
		fragment.shareToFacebook();
	}
}
