/*
 * Supplies animators for a list row's view when that row is attached.
 */
package fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.animation;

import android.animation.Animator;
import android.view.View;

public interface ItemAnimatorProvider {
  Animator[] createAnimators(View view);
}
