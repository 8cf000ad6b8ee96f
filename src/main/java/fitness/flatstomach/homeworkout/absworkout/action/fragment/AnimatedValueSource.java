/*
 * Wraps a ValueAnimator as an RxJava source: each subscription reads the animator's current value
 * and emits it once through onNext.
 */
package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import android.animation.ValueAnimator;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class AnimatedValueSource implements ObservableOnSubscribe<Float> {

    private final ActionCompleteFragment fragment;
    private final ValueAnimator animator;

    AnimatedValueSource(ActionCompleteFragment actionCompleteFragment, ValueAnimator valueAnimator) {
        fragment = actionCompleteFragment;
        animator = valueAnimator;
    }

    @Override
    public void subscribe(ObservableEmitter<Float> emitter) throws Exception {
        // The cast needs a float animator such as ValueAnimator.ofFloat; other value types throw.
        Float value = (Float) animator.getAnimatedValue();

        emitter.onNext(value);
    }
}
