/*
 * Makes QR codes as bitmaps and writes bitmaps to files. encode() scales a fixed dp size to pixels
 * on the calling thread, then builds the bitmap on a new thread. It passes the result to the
 * callback on that same worker thread, so a receiver that touches views must post to the main
 * thread itself. createQrBitmap asks ZXing for a module matrix and paints each cell black or
 * white. saveBitmap picks PNG or JPEG from the file name and always closes the stream it opened.
 */
package so.laodao.ngj.zxing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码工具
 * encode() draws a QR code on a worker thread and hands the bitmap (null on failure) to the
 * callback on that thread; saveBitmap() writes a picture to a file at once.
 */
public class QrCodeHelper {

    /**
     * Side length in dp; encode multiplies it by the screen density, so a density of 2.0 gives a
     * 480x480 pixel request.
     */
    private static final int QR_SIZE_DP = 240;

    private Context context;
    private QrResultCallback callback;

    public QrCodeHelper(Context context, QrResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 生成二维码
     *
     * @param margin  四周留白,以二维码的格子为单位
     * @param content 二维码内容
     */
    public void encode(final int margin, final String content) {
        // Read here, before the thread starts, so the worker never touches the Context's
        // resources.
        final int size = (int) (QR_SIZE_DP * context.getResources().getDisplayMetrics().density);
        // Each call starts its own thread, so two quick calls can deliver their bitmaps in either
        // order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = createQrBitmap(content, size, margin);
                } catch (WriterException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // A null callback is allowed; the finished bitmap is then dropped.
                if (callback != null) {
                    callback.encodeQR(bitmap);
                }
            }
        }).start();
    }

    private static Bitmap createQrBitmap(String content, int size, int margin) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        // Without UTF-8, non-Latin content such as Chinese text would be encoded in ZXing's
        // default character set.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        // QRCodeWriter never returns a matrix smaller than the code itself, so the result can
        // exceed size when the content is long; the bitmap size is read from the matrix, not from
        // size.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) lives at y * width + x, the layout setPixels
                // expects with stride width.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 保存图片,路径以.png结尾时存为PNG,否则存为JPEG
     */
    public void saveBitmap(Bitmap bitmap, String path) {
        // The suffix check ignores case, so "code.PNG" is saved as PNG, while "code.jpg" or a name
        // with no suffix is saved as JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // Quality 100 matters only for JPEG; PNG is lossless and ignores it.
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // out stays null when the FileOutputStream constructor itself throws, for example when
            // the directory is missing, so there is nothing to close.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 二维码生成/识别结果
     */
    public interface QrResultCallback {
        void encodeQR(Bitmap bitmap);

        void decodeQR(String result);
    }
}
