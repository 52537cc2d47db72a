package so.laodao.ngj.utils;

/**
 * Number formatting.
 */
public class NumberUtils {

    /**
     * Hex digits of value (two's complement for negatives), upper or lower case, left-padded
     * with '0' to at least minLength digits. Example: 1000000005, true, 0 gives "3B9ACA05".
     */
    public static String intToHexString(int value, boolean upperCase, int minLength) {
        String hex = Integer.toHexString(value);
        if (upperCase) {
            hex = hex.toUpperCase();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length(); i < minLength; i++) {
            sb.append('0');
        }
        return sb.append(hex).toString();
    }
}
