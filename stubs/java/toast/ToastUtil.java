// Stand-in for the small toast helper library (package toast), which the registry does not serve:
// shows a Toast with the given duration.
package toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
