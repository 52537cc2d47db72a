package so.laodao.ngj.utils;

import java.text.DecimalFormat;

/**
 * Money in yuan with two decimals, e.g. 1.8 gives "1.80".
 */
public class MoneyFormatUtils {

    public static String moneyFormattoString(double money) {
        return new DecimalFormat("0.00").format(money);
    }
}
