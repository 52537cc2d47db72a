/*
 * Thin wrappers that build and show an Android toast in one call, with a short, long,
 * caller-chosen or centred display. Each call makes a new toast.
 */
package so.laodao.ngj.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * One-line toasts.
 */
public class ToastUtils {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    // 屏幕中间显示
    public static void showCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // CENTER with zero offsets puts the toast in the middle of the screen instead of its usual
        // place near the bottom.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
