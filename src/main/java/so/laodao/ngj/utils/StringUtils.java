/*
 * Small string helpers: a null-or-empty test, a city formatter that hands off to TimeDisplayUtils,
 * and an MD5 hash of the string's UTF-8 bytes.
 */
package so.laodao.ngj.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * String helpers: emptiness, address formatting and MD5 file names.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Only zero length counts as empty, so a string of spaces is not empty.
        return str == null || str.length() == 0;
    }

    /**
     * 地址格式化, the same rule as TimeDisplayUtils.formatcity.
     */
    public static String formatcity(String area) {
        return TimeDisplayUtils.formatcity(area);
    }

    /**
     * MD5 of the string as 32 lower-case hex digits, safe to use as a file name.
     */
    public static String EncoderByMd5(String str) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // Encoding as UTF-8 makes the hash the same whatever the platform's default charset is.
        return Md5Utils.toHex(md5.digest(str.getBytes("utf-8")));
    }
}
