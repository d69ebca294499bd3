/*
 * Static helpers that format and parse dates with Locale.CHINA and shift the current time by whole
 * days. Each call creates its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.veltarix.cquanpolice.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具
 */
public class TimeUtil {

    /**
     * 按格式输出时间
     *
     * @param pattern 格式,如 yyyy-MM-dd
     * @param date    时间
     */
    public static String format(String pattern, Date date) {
        if (date == null) {
            return "";
        }
        // A null date returns an empty string rather than throwing an exception.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按格式解析时间,解析失败返回null
     *
     * @param time    时间文字
     * @param pattern 格式
     */
    public static Date parseTime(String time, String pattern) {
        // Null or empty text returns null without any parsing.
        if (time == null || time.isEmpty()) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        // Strict parsing rejects impossible values such as month 13 or a 30th of February instead
        // of rolling them over.
        sdf.setLenient(false);
        try {
            return sdf.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * yyyy-MM-dd 转为日期
     */
    public static Date stringToDate(String time) {
        return parseTime(time, "yyyy-MM-dd");
    }

    /**
     * 获取相对今天偏移若干天的时间
     *
     * @param day 偏移天数,负数为之前
     */
    public static Date getOldDate(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Adding days also carries over into the month and year and keeps the time of day, so -7
        // gives the same clock time seven days earlier.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }
}
