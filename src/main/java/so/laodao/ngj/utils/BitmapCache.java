package so.laodao.ngj.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Memory cache of bitmaps keyed by local path, or by url when no path is given. SoftReference lets
 * the system reclaim entries under memory pressure. Each miss decodes on a new thread, and the
 * result comes back through handler, which is bound to the thread that built the cache.
 */
public class BitmapCache extends Activity {
    public Handler handler;
    private HashMap<String, SoftReference<Bitmap>> cache;
    public final String TAG = getClass().getSimpleName();

    public BitmapCache() {
        handler = new Handler();
        cache = new HashMap<>();
    }

    /**
     * Empty paths and null bitmaps are not stored.
     */
    public void put(String path, Bitmap bmp) {
        if (!TextUtils.isEmpty(path) && bmp != null) {
            synchronized (cache) {
                cache.put(path, new SoftReference<>(bmp));
            }
        }
    }

    public void displayBmp(final ImageView iv, final String path,
                           final String url, final ImageLoadCallback callback) {
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(url)) {
            return;
        }
        final String iamgeUrl;
        final boolean isLocalFile;
        // A local path takes precedence over the url and becomes the cache key.
        if (!TextUtils.isEmpty(path)) {
            iamgeUrl = path;
            isLocalFile = true;
        } else if (!TextUtils.isEmpty(url)) {
            iamgeUrl = url;
            isLocalFile = false;
        } else {
            return;
        }
        // A key whose bitmap was already reclaimed falls through to a fresh load.
        SoftReference<Bitmap> reference;
        synchronized (cache) {
            reference = cache.get(iamgeUrl);
        }
        if (reference != null) {
            Bitmap bmp = reference.get();
            if (bmp != null) {
                if (callback != null) {
                    callback.imageLoad(iv, bmp, url);
                }
                iv.setImageBitmap(bmp);
                return;
            }
        }
        // The view is cleared here. After an async load, only the callback receives the bitmap, so
        // setting it on the view is up to the callback.
        iv.setImageBitmap(null);
        new Thread() {
            Bitmap bmp = null;

            @Override
            public void run() {
                try {
                    if (isLocalFile) {
                        bmp = BitmapFactory.decodeFile(path);
                        if (bmp == null) {
                            bmp = revitionImageSize(url);
                        }
                    } else {
                        bmp = revitionImageSize(url);
                    }
                } catch (Exception ex) {
                }
                if (bmp == null) {
                }
                // A null result is ignored by put, so failed decodes are retried next time.
                put(iamgeUrl, bmp);
                if (callback != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The callback always gets url as its extra parameter, even when the
                            // bitmap came from the local path.
                            callback.imageLoad(iv, bmp, url);
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * The file is read twice: first for its bounds only, then decoded with the smallest
     * power-of-two sample size that brings both sides to 256 px or less. Example: a 1000x600 image
     * gives i=2 (250x150), so inSampleSize is 4.
     */
    public Bitmap revitionImageSize(String path) throws IOException {
        BufferedInputStream in = new BufferedInputStream(
                new FileInputStream(new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int i = 0;
        Bitmap bitmap = null;
        while (true) {
            if ((options.outWidth >> i <= 256)
                    && (options.outHeight >> i <= 256)) {
                in = new BufferedInputStream(
                        new FileInputStream(new File(path)));
                options.inSampleSize = (int) Math.pow(2.0D, i);
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                break;
            }
            i += 1;
        }
        return bitmap;
    }

    public interface ImageLoadCallback {
        void imageLoad(ImageView iv, Bitmap bmp, Object... params);
    }
}
