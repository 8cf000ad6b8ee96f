/*
 * Turns a SportsAction into an AnimationDrawable. It resolves the thumbnail path, lists that
 * path's asset folder, collects the numbered frame files in order, and adds each frame that
 * decodes as a bitmap. Every frame gets an equal share of one count's time.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.config.ThumbnailPaths;
import fitness.flatstomach.homeworkout.absworkout.data.model.SportsAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds an action's looping frame animation from the assets. The frames of images/action_0.png
 * are images/action_0_1.png, images/action_0_2.png, ...; an action without frames shows its
 * thumbnail alone. One loop lasts one count of the action (its duration in ms, else a second).
 */
public final class FrameAnimationLoader {

    /**
     * Never null; without any image the animation has no frames.
     */
    public static AnimationDrawable loadAnimation(SportsAction action) {
        AnimationDrawable animation = new AnimationDrawable();
        String path = ThumbnailPaths.getIconPath(action.getImagePath());
        // No thumbnail: an empty animation comes back, not null.
        if (path == null) {
            return animation;
        }
        int slash = path.lastIndexOf('/');
        // A dot counts only after the last slash. For example, "images/action_0.png" gives slash
        // 6, dir "images/", name "action_0" and extension ".png".
        int dot = path.lastIndexOf('.') > slash ? path.lastIndexOf('.') : path.length();
        String dir = path.substring(0, slash + 1);
        String name = path.substring(slash + 1, dot);
        String extension = path.substring(dot);
        List<String> files = new ArrayList<>();
        try {
            // With no slash the asset root is listed. A listing error leaves the list empty, so
            // the thumbnail alone is used.
            files = Arrays.asList(FitApplication.getInstance().getAssets().list(slash < 0 ? "" : path.substring(0, slash)));
        } catch (IOException e) {
            DebugLog.logError(e);
        }
        List<String> frames = new ArrayList<>();
        // Stops at the first gap, so files _1, _2 and _4 give two frames.
        for (int i = 1; files.contains(name + "_" + i + extension); i++) {
            frames.add(dir + name + "_" + i + extension);
        }
        if (frames.isEmpty()) {
            frames.add(path);
        }
        // Integer division: a 1000 ms count with 3 frames gives 333 ms each. The default 1000 is
        // used when duration is 0 or negative.
        int frameDuration = (action.getDuration() > 0 ? action.getDuration() : 1000) / frames.size();
        Resources resources = FitApplication.getInstance().getResources();
        for (String frame : frames) {
            Bitmap bitmap = ResourceUtils.loadBitmap(frame);
            // A bitmap that fails to load is skipped, which makes the loop shorter than one count.
            if (bitmap != null) {
                animation.addFrame(new BitmapDrawable(resources, bitmap), frameDuration);
            }
        }
        return animation;
    }
}
