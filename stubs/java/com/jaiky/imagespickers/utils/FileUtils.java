// Stand-in for the image selector library (com.jaiky.imagespickers), which the registry does not
// serve: the file a camera shot is written to.
package com.jaiky.imagespickers.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** A new, not yet existing jpg file in filePath below the app's pictures folder. */
    public static File createTmpFile(Context context, String filePath) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, filePath);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
