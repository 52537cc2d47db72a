/*
 * Starts a screen by class from any Context with an explicit Intent that carries no extras.
 */
package so.laodao.commonlib.decoration;

import android.content.Context;
import android.content.Intent;

/**
 * Activity 跳转工具
 */
public class ActivityUtils {

    /**
     * 打开一个页面，不带参数
     */
    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
