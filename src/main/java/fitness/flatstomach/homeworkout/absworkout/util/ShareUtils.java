/*
 * Sends text, with an image when one exists at the given path, to a single target app through
 * ACTION_SEND.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

/**
 * Product sharing
 */
public final class ShareUtils {

    public static void shareContent(Context context, String packageName, String imagePath, String content) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);

            File image = null;
            if (!TextUtils.isEmpty(imagePath)) {
                image = new File(imagePath);
            }

            String type;
            // The image is shared as a content URI from the FileProvider with that authority; an
            // empty path or a missing file sends plain text only.
            if (image != null && image.exists()) {
                Uri uri = FileProvider.getUriForFile(context, "fitness.flatstomach.homeworkout.absworkout", image);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                type = "image/*";
            } else {
                type = "text/plain";
            }

            intent.setType(type);
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Limits the intent to that one package.
            intent.setPackage(packageName);

            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no matching activity, is logged and swallowed.
            DebugLog.logError(e);
        }
    }
}
