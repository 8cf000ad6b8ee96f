/*
 * On each animator frame, reads the animated Integer and shows it on the ready page's progress
 * bar. The maximum is the current action's time times 1000; for example, 30 gives 30000.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.animation.ValueAnimator;

final class ActionReadyProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	private final ActionReadyFragment fragment;

	ActionReadyProgressUpdateListener(ActionReadyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueanimator) {
		// The animator must produce Integer values, or this cast throws.
		int progress = ((Integer)valueanimator.getAnimatedValue()).intValue();
		fragment.mProgressBar.setMax(1000 * fragment.currentAction.getTime());
		fragment.mProgressBar.setProgress(progress);
	}
}
