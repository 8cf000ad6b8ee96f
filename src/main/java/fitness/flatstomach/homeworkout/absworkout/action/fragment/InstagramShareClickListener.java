/*
 * Click listener tied to one ActionCompleteFragment that starts its Instagram share on any click,
 * whichever view it is attached to.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.view.View;

final class InstagramShareClickListener implements View.OnClickListener {

	private final ActionCompleteFragment fragment;

	/**
	 * Package-private, so only classes in this package can create it.
	 */
	InstagramShareClickListener(ActionCompleteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Forwards any click to shareToInstagram and ignores the clicked view.
		fragment.shareToInstagram();
	}
}
