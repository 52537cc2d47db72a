/*
 * Static helpers that format and parse dates with new SimpleDateFormat instances on every call,
 * and that describe how long ago a time was as Chinese text such as N天前, N小时前, 昨天 or a weekday.
 * Parse failures are printed, and each method then returns null, the input string, the current
 * time or an empty string, depending on the method. Most relative-time helpers compare against the
 * device clock read at the moment of the call. One instance method rounds a month difference to
 * whole years.
 */
package so.laodao.ngj.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date 工具类
 */
public class DateUtils {

    /**
     * 根据传输来的时间，输出距离现在过去了多少长的时间
     *
     * @param date 传入的时间
     * @return 格式化好的时间【几年几个月 或 几个月】
     */
    public static String getDate(Date date) {
        if(date == null){
            throw new RuntimeException("日期不能为null");
        }
        Date nDate = new Date();
        // Only year and month are compared; the day of month plays no part in the result.
        SimpleDateFormat sdfy = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdfm = new SimpleDateFormat("MM");
        String oy = sdfy.format(date);
        String ny = sdfy.format(nDate);
        String om = sdfm.format(date);
        String nm = sdfm.format(nDate);
        // Month difference modulo 12: a date in month 11 seen in month 3 gives (12 - 11 + 3) % 12
        // = 4.
        int or = (12 - Integer.parseInt(om) + Integer.parseInt(nm)) % 12;//月数
        int o1 = Integer.parseInt(ny) - Integer.parseInt(oy);//年数
        // The two-digit, zero-padded month strings compare correctly as text, so "03" before "11"
        // means the anniversary month has not come yet this year, and a year is taken off.
        // Example: month 11 two calendar years ago, seen in month 3, gives 1年4个月.
        if (nm.compareTo(om) < 0) {
            o1 = o1 - 1;
        }
        String oo;
        // When less than one year has passed, only the months are shown; the same month and the
        // same year give 0个月.
        if (o1 > 0) {
            if (or == 0) {
                oo = o1 + "年";
            } else {
                oo = o1 + "年" + or + "个月";
            }
        } else {
            oo = or + "个月";
        }
        return oo;

    }

    /**
     * 判断输入时间是否合格
     *
     * @param startYear
     * @param startMonth
     * @param startDay
     * @return
     */
    public static boolean suitDate(int startYear, int startMonth, int startDay) {
        SimpleDateFormat sdfy = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdfm = new SimpleDateFormat("MM");
        SimpleDateFormat sdfd = new SimpleDateFormat("dd");
        int ny = Integer.parseInt(sdfy.format(new Date()));
        int nm = Integer.parseInt(sdfm.format(new Date()));
        int nd = Integer.parseInt(sdfd.format(new Date()));
        // A later year, or a later month in the current year, fails the check. Days are compared
        // only when both year and month equal today's, so for example a day of 20 when today is
        // the 15th of the same month returns false.
        if (startYear > ny || (startYear == ny && startMonth > nm)
                ) {
            return false;
        } else if (startYear == ny && startMonth == nm) {
            if (startDay > nd) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param date 传入值
     * @return 输出时间  时间格式: yyyy-MM-dd
     */
    public static String date2String(Date date) {
        // The pattern ends with a space, so the output carries a trailing space after the day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        return sdf.format(date);
    }

    /**
     * @param date 传入值
     * @return 输出时间  时间格式: yyyy年MM月dd日
     */
    public static String showTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    /**
     * @param date
     * @return 输出时间  时间格式: HH:mm:ss
     */
    public static String date2TimeString(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * @param dateString
     * @return 解析失败时返回 null
     */
    public static Date timeString2Date(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // A "T" between the date and the time is turned into a space so that ISO-style strings
            // parse. A null string throws NullPointerException here, which is not caught, since
            // only ParseException is handled.
            dateString = dateString.replace("T", " ");
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * 判断输入时间是多久前发布的， 24小时以内按小时算，最长按天算
     *
     * @param time
     * @return
     */
    public static String getPushTime(String time) {
        Date date = DateUtils.timeString2Date(time);
        // A string that cannot be parsed is returned unchanged.
        if (date == null) {
            return time;
        }

        Date now = new Date();

        // All branches use whole units with integer division. More than 24 full hours gives days,
        // so 50 hours gives 2天前, while 24.5 hours has 24 full hours, fails the > 24 test and gives
        // 24小时前. Under one minute gives 刚刚.
        if (((now.getTime() - date.getTime()) / (3600 * 1000)) > 24) {
            return ((now.getTime() - date.getTime()) / (1000 * 24 * 3600)) + "天前";
        } else if (((now.getTime() - date.getTime()) / (3600 * 1000)) < 1) {
            if (((now.getTime() - date.getTime()) / (60 * 1000)) < 1) {
                return "刚刚";
            } else {
                return ((now.getTime() - date.getTime()) / (1000 * 60)) + "分钟前";
            }
        } else {
            return ((now.getTime() - date.getTime()) / (3600 * 1000)) + "小时前";
        }
    }

    /**
     * @param time
     */
    public static Date string2Date(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * @return 算出时间差大于1天 返回 true
     */
    public static boolean compareDateOneDay(Date time, Date time1) {
        if (time != null && time1 != null) {
            // Whole days from time to time1, cut down by integer division, so the order of the
            // arguments matters. The result is true only when time1 is at least 48 hours after
            // time; 36 hours gives 1 day and returns false.
            long day = (time1.getTime() - time.getTime()) / 1000 / 60 / 60 / 24;
            if (day > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回给定时间与当前时间的差别，输入格式如“2003-01-06 22:55:00”
     */
    public static String getNDateShow(String mAddtime) {
        if (mAddtime == null)
            return null;
        // Both the current time and the input are parsed with a date-only pattern;
        // DateFormat.parse reads from the start of the string and ignores the rest, so the time of
        // day is dropped and diff counts whole calendar days.
        DateFormat d = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date();

        String dateString = d.format(currentTime);
        String dateShow = "";
        try {
            Date dateNew = d.parse(dateString);
            Date dateOld = d.parse(mAddtime);
            // 获取两个日期间的天数
            long diff = (dateNew.getTime() - dateOld.getTime()) / (1000 * 60 * 60 * 24);
            if (diff == 0) {
                // 获取指定日期的时间段
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                Date date = simpleDateFormat.parse(mAddtime);
                String dateTime = simpleDateFormat.format(date);
                // Index 11 skips "yyyy-MM-dd " and leaves "HH:mm:ss" for a time from today.
                String hms = dateTime.substring(11);

                dateShow = hms;

            } else if (diff == 1) {
                dateShow = "昨天";
            } else if (diff > 1 && diff <= 7) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                Date date = simpleDateFormat.parse(mAddtime);
                // The first 20 characters of the formatted string are "yyyy-MM-dd HH:mm:ss "
                // (date, space, time, space), so substring(20) leaves only the weekday name for
                // dates 2 to 7 days back.
                dateShow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss E").format(date).substring(20);
            } else if (diff > 7) {
                // A negative diff, meaning a day in the future, matches no branch and leaves the
                // empty string.
                dateShow = d.format(dateOld);
            }


        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the caller gets its input string back.
            dateShow = mAddtime;
        }
        return dateShow;

    }

    //获取星期
    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // from 星期日 at 0.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    /***
     *
     *  把String字符串转换为毫秒数，解析失败时返回当前时间
     *
     * **/
    public static long getStringToDate(String sdate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The Date starts as the current time and is replaced only if parsing succeeds, so a bad
        // string yields the current time in milliseconds.
        Date date = new Date();
        try {
            date = formatter.parse(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Rounds the month difference between the current month and a "yyyy-MM" string to whole years:
     * 17 months gives 1 year with a remainder of 5, so 1, while 18 months has a remainder of 6 and
     * gives 2.
     */
    public int getNewDateShow(String mAddTime) {
        int i = 0;
        if (mAddTime == null)
            return i;
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM");

        Date currentTime = new Date(System.currentTimeMillis());
        try {
            Date dateNew = d.parse(d.format(currentTime));
            Date dateOld = d.parse(mAddTime);
            // 获取两个日期间的月数
            int diff = dateNew.getMonth() - dateOld.getMonth() + (dateNew.getYear() - dateOld.getYear()) * 12;
            i = diff / 12;
            if (diff % 12 > 5) {
                i += 1;
            } else if (diff % 12 < 0) {
                i -= 1;
            }


        } catch (ParseException e) {
            e.printStackTrace();
            i = 0;
        }
        return i;

    }
}
