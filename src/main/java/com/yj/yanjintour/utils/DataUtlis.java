/*
 * Static helpers turn a count of seconds, or "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd" strings, into
 * display text. Each call creates its own SimpleDateFormat, so no formatter is shared between
 * threads. All of them use Locale.CHINA and the device's default time zone. getFromToInteger1 and
 * getDateFromStr throw ParseException on bad input, while the two getDateFromSimpleStr variants
 * fall back to returning the input.
 */
package com.yj.yanjintour.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与时长的格式化
 */
public class DataUtlis {

    private static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 秒数转成播放时长：不足一小时为 "mm:ss"（如 "83" 得 "01:23"），否则为 "HH:mm:ss"。
     * 不是整数的文字按 0 秒算。
     */
    public static String formatSecondfm(String second) {
        long seconds;
        try {
            // trim accepts padded input such as " 83 ", while null and non-numeric text fall back
            // to 0 seconds.
            seconds = Long.parseLong(second.trim());
        } catch (NumberFormatException | NullPointerException e) {
            seconds = 0;
        }
        // Example: 3725 gives hour 1, minute 125 / 60 = 2 and second 5, so the result is
        // "01:02:05".
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long sec = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, sec);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, sec);
    }

    /**
     * 今天的日期，"yyyy-MM-dd"
     */
    public static String getNowDateFormattime() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * 今天的日期，以点分隔，"yyyy.MM.dd"
     */
    public static String getNdatePonintDateFormat() {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date());
    }

    /**
     * 离失效时间 "yyyy-MM-dd HH:mm:ss" 还剩多久：满一天为 "N天"，满一小时为 "N小时"，否则为 "N分钟"；
     * 已过期（或不足一分钟）为 "0"。
     */
    public static String getFromToInteger1(String failureTime) throws ParseException {
        Date end = new SimpleDateFormat(FULL_PATTERN, Locale.CHINA).parse(failureTime);
        // Integer division truncates, so 90 s left gives 1 minute ("1分钟") and 30 s gives 0 ("0").
        long minutes = (end.getTime() - System.currentTimeMillis()) / (60 * 1000);
        if (minutes <= 0) {
            return "0";
        }
        // Example: 1500 minutes is at least 1440, so the result is 1500 / 1440 = 1 giving "1天";
        // 130 minutes gives 130 / 60 = 2 giving "2小时".
        if (minutes >= 24 * 60) {
            return minutes / (24 * 60) + "天";
        }
        if (minutes >= 60) {
            return minutes / 60 + "小时";
        }
        return minutes + "分钟";
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 取日期部分 "yyyy-MM-dd"
     */
    public static String getDateFromStr(String time) throws ParseException {
        Date date = new SimpleDateFormat(FULL_PATTERN, Locale.CHINA).parse(time);
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date);
    }

    /**
     * 日期 "yyyy-MM-dd"（其后可带时间）显示为 "yyyy年MM月dd日"；解析不了时原样返回
     */
    public static String getDateFromSimpleStr(String time) {
        try {
            // parse(String) reads from the start and ignores trailing text, which is why a time
            // after the date is accepted here.
            Date date = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(time);
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 完整时间 "yyyy-MM-dd HH:mm:ss" 显示为 "yyyy年MM月dd日"；解析不了时原样返回
     */
    public static String getDateFromSimpleStr2(String time) {
        try {
            Date date = new SimpleDateFormat(FULL_PATTERN, Locale.CHINA).parse(time);
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}
