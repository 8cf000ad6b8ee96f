/*
 * Draws a bitmap through a BitmapShader, using a scale matrix that stretches it over the current
 * bounds. The round-rect path then clips it to rounded corners. Bounds changes rebuild the matrix;
 * alpha and colour filter go to the shared Paint.
 */
package fitness.flatstomach.homeworkout.absworkout.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap with rounded corners, stretched to the bounds. A null bitmap draws nothing.
 */
public class RoundCornerDrawable extends Drawable {
    private final Bitmap bitmap;
    private final float radiusX;
    private final float radiusY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundCornerDrawable(Bitmap bitmap, float radiusX, float radiusY) {
        this.bitmap = bitmap;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        if (bitmap != null) {
            // Without a bitmap no shader is set. The bitmap != null checks below keep getShader()
            // from being used in that case.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Kept for draw; a null bitmap still records the bounds.
        rect.set(bounds);
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            // Each axis scales on its own: a 100x50 bitmap in 200x200 bounds gets 2x and 4x, so
            // the aspect ratio is not kept.
            matrix.setScale(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
            // Applied after the scale, so the offset is in bounds pixels and is not scaled.
            matrix.postTranslate(bounds.left, bounds.top);
            paint.getShader().setLocalMatrix(matrix);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells Drawable users there is no intrinsic size.
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Transparent pixels outside the rounded corners make the result translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
