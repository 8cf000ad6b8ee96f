package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import a.a.i;

import android.animation.ValueAnimator;

final class ActionCompleteAnimListener implements ValueAnimator.AnimatorUpdateListener {

	private final ActionCompleteFragment fragment;

	ActionCompleteAnimListener(ActionCompleteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		ActionCompleteFragment fragment = this.fragment;
		// Runs once per animation frame and passes the fragment and this animator into the chain
		// below.
		i.a(new ActionCompleteFragment$2(fragment, animation)).b(a.a.g.a_2.b()).a(a.a.a.b.a_2.a())
				.a(new ActionCompleteFragment$1(fragment));
	}
}
