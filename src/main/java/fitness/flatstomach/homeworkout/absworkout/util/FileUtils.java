/*
 * Copies an asset byte for byte into the app's database directory.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    /**
     * Copies assets/name over the database file of the same name, before the database is opened.
     */
    public static void copyAssetToDatabase(Context context, String name) throws IOException {
        File target = context.getDatabasePath(name);
        // The databases directory may not exist yet on a fresh install, and FileOutputStream
        // cannot create it.
        target.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(name);
        try {
            // Opening the stream truncates any existing file, so a failed copy leaves a partial
            // database. The nested finally blocks close both streams on every path.
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int count;
                // read returns -1 at the end of the asset, and count bytes are written each round.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
