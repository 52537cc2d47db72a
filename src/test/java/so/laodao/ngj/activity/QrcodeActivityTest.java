/*
 * Launches the QR card under a logged-in user whose name and identify 2 are stored in prefs, then
 * waits for the QR image to become visible. It checks the name and role labels and reads the image
 * back with ZXing to confirm that the encoded profile address names user 1.
 */
package so.laodao.ngj.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.graphics.Bitmap;

import so.laodao.ngj.R;
import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;

/** The QR business card, as the "me" screen opens it (no extras). */
public class QrcodeActivityTest extends SocialAppTest {

    @Test
    public void cardCarriesTheUsersProfileAddress() throws Exception {
        login();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "UserName", "老王");
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identify", 2);
        QrcodeActivity activity = launch(QrcodeActivity.class);
        ImageView qr = (ImageView) activity.findViewById(R.id.img_qrcode);
        // Polling on visibility waits until the QR image is shown before its drawable is read.
        waitUntil(() -> qr.getVisibility() == View.VISIBLE);
        assertEquals("老王", ((TextView) activity.findViewById(R.id.text_center)).getText().toString());
        assertEquals("专家", ((TextView) activity.findViewById(R.id.tv_fertilizer_center)).getText().toString());
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills the ARGB array row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white, and MultiFormatReader tries the
        // formats it knows, so the QR code decodes without the format being named.
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded text ends in userId=1, the ID of the logged-in user.
        assertEquals("http://info.farmapp.example/user.html?userId=1", text);
    }
}
