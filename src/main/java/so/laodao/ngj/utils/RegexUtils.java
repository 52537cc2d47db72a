package so.laodao.ngj.utils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegexUtils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    // 中国大陆手机号: 11 digits starting 13-19
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    public static boolean isPhoneNum(String str) {
        return str != null && PHONE.matcher(str).matches();
    }
}
