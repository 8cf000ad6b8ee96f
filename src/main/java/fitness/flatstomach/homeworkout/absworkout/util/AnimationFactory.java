/*
 * Builds the two short view animations used in the UI: a property rotation and a scale pop. Both
 * are returned unstarted.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class AnimationFactory {

    /**
     * Turns the view from one angle to another; the view keeps the end angle.
     */
    public static Animator createRotationAnimator(View view, float from, float to) {
        // 200 ms. The rotation property stays at to when the animator ends.
        return ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(200);
    }

    /**
     * A short pop: grows by a fifth about the centre and shrinks back.
     */
    public static Animation createScaleAnimation() {
        // Scales both axes from 1 to 1.2 about the view's centre, which is 0.5 of its own size on
        // each axis.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(150);
        // One repeat in REVERSE plays 150 ms up and then 150 ms back, so the whole pop takes 300
        // ms and ends at normal size.
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }
}
