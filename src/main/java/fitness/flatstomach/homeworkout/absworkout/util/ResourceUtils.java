/*
 * Null, blank and empty checks, plus loaders for resources of the application instance. Dimensions
 * come from resources, and bitmaps are decoded from the assets folder either as is or scaled and
 * center-cropped to an exact size.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public final class ResourceUtils {

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Whitespace-only strings count as blank, so "  " gives true.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        return str.trim().length() == 0;
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

    /**
     * Called with no arguments, it returns true.
     */
    public static boolean allNotNull(Object... objects) {
        for (Object object : objects) {
            if (object == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the dimension in pixels for the current display.
     */
    public static float getDimen(int dimenId) {
        return FitApplication.getInstance().getResources().getDimension(dimenId);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isNotEmptyCollection(Collection<?> collection) {
        return collection != null && collection.size() != 0;
    }

    public static long lastClickTime;

    /**
     * Returns null if the asset cannot be opened or decoded; an opened stream is closed either
     * way.
     */
    public static Bitmap loadBitmap(String path) {
        AssetManager assets = FitApplication.getInstance().getResources().getAssets();
        Bitmap bitmap = null;
        try (InputStream stream = assets.open(path)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Scales to cover the target, keeping aspect, then center-crops. Smaller sources are scaled
     * up. For example, 400x300 into 200x200: the scales are 2 and 1.5, the smaller gives 267x200,
     * and then 200 columns are cut starting at x=33.
     */
    public static Bitmap loadScaledBitmap(String assetUri, int desiredWidth, int desiredHeight) {
        AssetManager assets = FitApplication.getInstance().getResources().getAssets();
        Bitmap oriBitmap = null;
        try (InputStream stream = assets.open(assetUri)) {
            oriBitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing or undecodable asset returns null here, before any of the sizes below are
        // computed.
        if (oriBitmap == null) {
            return null;
        }
        float oriWidth = oriBitmap.getWidth();
        float oriHeight = oriBitmap.getHeight();
        Bitmap result;
        float wScale = oriWidth / desiredWidth;
        float hScale = oriHeight / desiredHeight;
        // The smaller ratio makes one side match the target and the other at least as large, so
        // the crop below stays within the scaled bitmap.
        float min = Math.min(wScale, hScale);
        int scaledW = Math.round(oriWidth / min);
        int scaledH = Math.round(oriHeight / min);
        // Filtering is off, so scaling uses nearest-neighbour sampling.
        result = Bitmap.createScaledBitmap(oriBitmap, scaledW, scaledH, false);
        // When hScale is smaller the height fits exactly, so the excess width is split on both
        // sides. Equal scales take the vertical branch with a zero offset.
        if (hScale < wScale) {
            result = Bitmap.createBitmap(result, (result.getWidth() - desiredWidth) / 2, 0, desiredWidth, desiredHeight);
        } else {
            result = Bitmap.createBitmap(result, 0, (result.getHeight() - desiredHeight) / 2, desiredWidth, desiredHeight);
        }
        return result;
    }
}
