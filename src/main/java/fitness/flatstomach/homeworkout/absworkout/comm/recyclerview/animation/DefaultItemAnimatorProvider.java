/*
 * Implements ItemAnimatorProvider by returning one animator that takes the view's alpha from 0 to
 * 1.
 */
package fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The adapter's default row animation: the row fades in.
 */
public class DefaultItemAnimatorProvider implements ItemAnimatorProvider {
  @Override public Animator[] createAnimators(View view) {
    // Duration and start are left to the caller.
    return new Animator[] { ObjectAnimator.ofFloat(view, "alpha", 0f, 1f) };
  }
}
