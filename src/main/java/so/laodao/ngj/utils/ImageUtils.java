/*
 * Loads an image file scaled down by a power of two so that it fits 300 by 600 pixels. It also
 * holds public static lists of ImageItem and a counter, which are shared by every caller in the
 * process.
 */
package so.laodao.ngj.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class ImageUtils {

    public static ArrayList<ImageItem> images = new ArrayList<>();

    public static ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public static int count = 0;

    public static Bitmap revitionImageSize(String path) throws IOException {
        BufferedInputStream in = new BufferedInputStream
                (new FileInputStream(new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();

        // The first pass reads only the image size, with no pixel memory; the stream is closed
        // because the second pass must read from the beginning again.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int i = 0;

        Bitmap bitmap = null;

        // 按2的幂缩小，直到宽不超过300、高不超过600
        while (true) {
            // Each step halves the size by shifting: a 1200 by 2000 image gives 600 by 1000 at i =
            // 1 and 300 by 500 at i = 2, which fits, so inSampleSize becomes 4.
            int width = options.outWidth >> i;
            int height = options.outHeight >> i;
            if (width > 300 || height > 600) {
                i++;
                continue;
            } else {
                in = new BufferedInputStream(
                        new FileInputStream(new File(path)));
                options.inSampleSize = (int) Math.pow(2.0D, i);
                options.inJustDecodeBounds = false;
                // The decode can return null if the file does not hold a decodable image; a
                // missing file instead throws FileNotFoundException when the stream is opened.
                bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                break;
            }
        }
        return bitmap;
    }
}
