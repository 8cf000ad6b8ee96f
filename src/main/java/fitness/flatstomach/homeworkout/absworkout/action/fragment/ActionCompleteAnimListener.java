/*
 * On each animation frame, creates an Observable from an AnimatedValueSource built with the
 * fragment and animator, does its work on the RxJava io scheduler, and delivers results to a
 * SummaryObserver on the Android main thread.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.animation.ValueAnimator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class ActionCompleteAnimListener implements ValueAnimator.AnimatorUpdateListener {

	private final ActionCompleteFragment fragment;

	ActionCompleteAnimListener(ActionCompleteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		// Every frame starts a new, independent subscription, so frames are not merged or
		// cancelled.
		Observable.create(new AnimatedValueSource(fragment, animation)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SummaryObserver(fragment));
	}
}
