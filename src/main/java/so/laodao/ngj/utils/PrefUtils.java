package so.laodao.ngj.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's preferences file "laodao_prefs" (login key, user id, profile fields,
 * flags). SettingActivity clears this file on logout.
 */
public class PrefUtils {
    private static final String PREF_NAME = "laodao_prefs";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void savePref(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void savePref(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void savePref(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void savePref(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static String getStringPref(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }
}
