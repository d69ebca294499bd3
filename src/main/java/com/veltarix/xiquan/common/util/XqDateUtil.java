package com.veltarix.xiquan.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date formatting and day arithmetic (local time zone).
 */
public class XqDateUtil {

	/** "yyyy-MM-dd HH:mm:ss" */
	public static String getSecondStr(Date date) {
		return format("yyyy-MM-dd HH:mm:ss", date);
	}

	/** "yyyy-MM-dd HH:mm" */
	public static String getMinuteStr(Date date) {
		return format("yyyy-MM-dd HH:mm", date);
	}

	/** "yyyyMMddHHmmss" */
	public static String getSecondTogetherStr(Date date) {
		return format("yyyyMMddHHmmss", date);
	}

	private static String format(String pattern, Date date) {
		// A new formatter per call, since SimpleDateFormat is not thread-safe. A null date gives
		// null.
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/** @return the date plus (or minus, when negative) the seconds */
	public static Date secondsAddOrSub(Date date, int seconds) {
		// 1000L keeps the product in long; in int, seconds * 1000 overflows past 2147483 seconds
		// (about 24.8 days). A null date throws NullPointerException.
		return new Date(date.getTime() + seconds * 1000L);
	}

	/** @return the day "yyyy-MM-dd" at 00:00, or null when it does not parse */
	public static Date getDayDate(String day) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			// Strict parsing: a day like 02-30 returns null instead of rolling into the next
			// month.
			f.setLenient(false);
			return f.parse(day);
		} catch (ParseException | NullPointerException e) {
			return null;
		}
	}

	/** @return now plus n days (n &lt; 0: n days ago) */
	public static Date getNdaysDate(int n) {
		Calendar c = Calendar.getInstance();
		// Rolls over month and year ends; the time of day is kept.
		c.add(Calendar.DAY_OF_MONTH, n);
		return c.getTime();
	}

	/** @return the day of the date at 00:00:00.000 */
	public static Date getOneDayBegin(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/** @return the day of the date at 23:59:59.999 */
	public static Date getOneDayEnd(Date date) {
		Calendar c = Calendar.getInstance();
		// Next day's start minus 1 ms gives 23:59:59.999 even on a day that is not 24 hours long.
		c.setTime(getOneDayBegin(date));
		c.add(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MILLISECOND, -1);
		return c.getTime();
	}
}
