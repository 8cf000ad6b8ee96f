/*
 * Spins a view one full turn around its vertical axis with camera perspective, over 1200 ms and
 * slowing toward the end. initialize records the view's centre and sets the timing, and
 * applyTransformation turns the view about that centre on each frame.
 */
package fitness.flatstomach.homeworkout.absworkout.main;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {
    Camera camera = new Camera();
    int pivotX;
    int pivotY;

    public FlipAnimation() {
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // save and restore put the shared Camera back after each frame, so rotations do not pile
        // up from one frame to the next.
        camera.save();
        camera.rotateY(interpolatedTime * 360);
        camera.getMatrix(matrix);
        // Moving the centre to the origin before the rotation and back after it makes the view
        // turn on its middle, not its left edge. For example, at interpolatedTime 0.5 the view is
        // at 180 degrees.
        matrix.preTranslate(-this.pivotX, -this.pivotY);
        matrix.postTranslate(this.pivotX, this.pivotY);
        camera.restore();
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.pivotX = width / 2;
        this.pivotY = height / 2;
        setDuration(1200);
        setInterpolator(new DecelerateInterpolator());
    }
}
