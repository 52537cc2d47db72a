package so.laodao.ngj.utils;

import android.content.Context;

import java.io.File;

/**
 * 清理缓存: empties the app's internal and external cache folders (ACache lives there too).
 */
public class CacheUtils {

    public static void cleanCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
