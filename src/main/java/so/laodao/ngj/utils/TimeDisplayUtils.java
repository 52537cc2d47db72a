/*
 * Static helpers for display text: they normalise "T"-separated timestamps, strip certain
 * administrative and ethnic words from region names, check for the four municipalities, and turn
 * "yyyy-MM-dd HH:mm:ss" strings into relative or short Chinese date labels. Each call creates its
 * own formatter, and parse failures are printed rather than thrown.
 */
package so.laodao.ngj.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 类名描述：时间格式化的
 */
public class TimeDisplayUtils {


    public static String getformat(String time) {
        if (time == null)
            return null;
        time = time.replace('T', ' ');
        return time;

    }

    /**
     * Parses and formats again with the same pattern, so it returns a normalised "yyyy-MM-dd
     * HH:mm:ss" string, or null if the text does not parse.
     */
    public static String getTimeformat(String strDate) {
        if (strDate == null)
            return null;
        strDate = strDate.replace('T', ' ');
        String reStr = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(strDate);
            reStr = simpleDateFormat.format(date);
        } catch (ParseException e2) {
            e2.printStackTrace();
        }

        return reStr;
    }

    /**
     * 地址格式化
     *
     * @param area
     * @return
     */
    public static String formatcity(String area) {
        if (area == null) {
            return null;
        }
        // Every listed word is removed wherever it appears, not only at the end, and the regex
        // alternation is tried in the order written.
        return area.replaceAll("自治区|自治州|自治县|壮族|苗族|维吾尔族|哈尼族|彝族|傣族|黎族|省直辖县级行政单位|维吾尔|景颇族", "");
    }

    /**
     * 判断直辖市
     *
     * @return
     */
    public static boolean Ismunicipality(String city) {
        if (city == null) {
            return false;
        }
        String municipalities = "上海市|北京市|重庆市|天津市";
        // This is a substring test on the joined names, so a short form such as "北京" also returns
        // true.
        return municipalities.contains(city);
    }

    /**
     * 返回给定时间与当前时间的差别，输入格式如“2003-01-06 22:55:00”
     */
    public static String getDateShow(String mAddtime) {
        if (mAddtime == null)
            return null;
        DateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = new Date();

        String dateString = d.format(currentTime);
        String dateShow = "";
        try {
            Date date0 = d.parse(dateString);
            Date date1 = d.parse(mAddtime);
            long l = date0.getTime() - date1.getTime();
            // The elapsed time is split into whole days, then the hours left over, then the
            // minutes left over: 90 minutes gives day 0, hour 1 and min 30, so the label is 1小时前.
            long day = l / (24 * 60 * 60 * 1000);
            long hour = l / (60 * 60 * 1000) - day * 24;

            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);

            long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

            // A future time makes every part zero or negative, so it also falls through to 刚刚; a
            // parse failure leaves the empty string.
            if (day > 0) {
                dateShow = day + "天前";
            } else if (hour > 0) {
                dateShow = hour + "小时前";
            } else if (min > 0) {
                dateShow = min + "分钟前";
            }else {
                dateShow="刚刚";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateShow;
    }

    /**
     * 返回当前最新时间
     *
     * @return
     */
    public static String getNowDateShow() {

        //date类型转换为String
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        return formatter.format(curDate);
    }

    /**
     * 返回给定时间与当前时间的差别，输入格式如“2003-01-06 22:55:00”
     * 当天输出时分秒，前一天输出昨天，一周内输出星期，更早输出日期
     */
    public static String getNewDateShow(String mAddTime) {
        if (mAddTime == null)
            return null;
        DateFormat d = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date();

        String dateString = d.format(currentTime);
        String dateShow = "";
        try {
            // Same day-bucket logic as DateUtils.getNDateShow: today gives "HH:mm:ss", one day
            // back gives 昨天, 2 to 7 days back gives the weekday name, older dates give
            // "yyyy-MM-dd", future dates give an empty string, and unparsable input is returned
            // unchanged.
            Date dateNew = d.parse(dateString);
            Date dateOld = d.parse(mAddTime);
            // 获取两个日期间的天数
            long diff = (dateNew.getTime() - dateOld.getTime()) / (1000 * 60 * 60 * 24);
            if (diff == 0) {
                // 获取指定日期的时间段
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                Date date = simpleDateFormat.parse(mAddTime);
                String dateTime = simpleDateFormat.format(date);
                String hms = dateTime.substring(11);

                dateShow = hms;

            } else if (diff == 1) {
                dateShow = "昨天";
            } else if (diff > 1 && diff <= 7) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                Date date = simpleDateFormat.parse(mAddTime);
                dateShow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss E").format(date).substring(20);
            } else if (diff > 7) {
                dateShow = d.format(dateOld);
            }


        } catch (ParseException e) {
            e.printStackTrace();
            dateShow = mAddTime;
        }
        return dateShow;
    }

    /**
     * 将“yyyy-MM-dd HH:mm:ss”格式的时间输出为“M月d日”
     */
    public static String getDateMonthShow(String mAddtime) {
        if (mAddtime == null)
            return null;
        String dateShow = null;
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date0 = d.parse(mAddtime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date0);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Calendar.MONTH counts from 0, so one is added: a time in January shows as 1月. A
            // parse failure returns null.
            dateShow = (month + 1) + "月" + day + "日";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateShow;
    }

}
