/*
 * Converts formatted server times to epoch-millisecond strings and turns a stamp into a relative
 * Chinese label; MINUTE, HOUR and DAY set the thresholds in getStandardDate.
 */
package so.laodao.commonlib.decoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具. Stamps are epoch milliseconds carried as strings.
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 将 "yyyy-MM-dd HH:mm:ss" 形式的时间转为时间戳. Text after the seconds (fractions) is
     * ignored; text that does not parse gives "0".
     */
    public static String dateToStamp(String s) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe; it parses in the
        // device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(s);
            return String.valueOf(date.getTime());
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * 将时间戳转为距现在的时间: 刚刚 / N分钟前 / N小时前 / N天前, and the plain date from 30 days on.
     */
    public static String getStandardDate(String timeStamp) {
        // Text that is not a plain long throws NumberFormatException here.
        long time = Long.parseLong(timeStamp);
        // A stamp in the future gives a negative diff, which falls into 刚刚.
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division floors the count: a diff of 150000 ms gives 150000 / 60000 = 2, so
            // 2分钟前.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        // From 30 days on, for example 45 days ago, only the calendar date is shown.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * 当前时间, "yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * 当前时间, in the server's form "yyyy-MM-ddTHH:mm:ss"
     */
    public static String getCurrentDateTime1() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
