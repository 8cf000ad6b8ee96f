/*
 * Renders a laid-out view into an ARGB bitmap and writes it as PNG to one fixed file in the cache
 * directory. getImageFile gives that same path to readers.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The share card is drawn to one PNG in the cache dir (covered by the FileProvider paths), which
 * the share intents attach.
 */
public final class ShareImageSaver {

    public static File getImageFile(Context context) {
        // One fixed name, so each save replaces the previous card.
        return new File(context.getCacheDir(), "share_card.png");
    }

    /**
     * Does nothing while the view has no size yet; failures are only logged.
     */
    public static void saveCardImage(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        // Matches the view's current pixel size; the size check above keeps createBitmap from
        // getting zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view as it is right now, so its texts must be set before this call.
        view.draw(new Canvas(bitmap));
        try {
            FileOutputStream out = new FileOutputStream(getImageFile(view.getContext()));
            try {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            DebugLog.logError(e);
        }
    }
}
