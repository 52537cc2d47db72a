package so.laodao.ngj.utils;

import java.text.DecimalFormat;

/**
 * Money in yuan with at most two decimals, e.g. 1.8 gives "1.8" and 0 gives "0".
 */
public class MoneyFormatUtils {

    public static String moneyFormattoString(double money) {
        return new DecimalFormat("0.##").format(money);
    }
}
