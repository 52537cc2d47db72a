package so.laodao.ngj.utils;

/**
 * Checks for values worth showing or sending.
 */
public class NullCheckUtils {

    /**
     * True when the string is not null, not empty and not the text "null" (what JSON gives for a
     * missing value). It does not trim.
     */
    public static boolean checkNullPoint(String str) {
        return str != null && !str.isEmpty() && !"null".equals(str);
    }
}
