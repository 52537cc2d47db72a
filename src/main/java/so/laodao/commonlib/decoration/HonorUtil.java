/*
 * Formats a title level into the localized honor_level string resource, passing the number as the
 * format argument.
 */
package so.laodao.commonlib.decoration;

import android.content.Context;

import so.laodao.ngj.R;

/**
 * 头衔
 */
public class HonorUtil {

    /**
     * 头衔等级的显示文字 (R.string.honor_level, e.g. "Lv.3")
     */
    public static String getHonor(Context context, int touxian) {
        return context.getString(R.string.honor_level, touxian);
    }
}
