package fitness.flatstomach.homeworkout.absworkout.action.fragment;

import a.a.j;
import a.a.k;

import android.animation.ValueAnimator;

/**
 * Emits the animator's animated value as read at the moment this runs.
 */
final class AnimatedValueSource implements k<Float> {

    private final ActionCompleteFragment fragment;
    private final ValueAnimator animator;

    AnimatedValueSource(ActionCompleteFragment actionCompleteFragment, ValueAnimator valueAnimator) {
        fragment = actionCompleteFragment;
        animator = valueAnimator;
    }

    @Override
    public void a(j<Float> emitter) throws Exception {
        Float value = (Float) animator.getAnimatedValue();

        emitter.a(value);
    }
}
