/*
 * Formats a date as year-month-day hour:minute:second text, building a new formatter on each call.
 */
package com.velribex.storehouse.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 说明：日期格式化工具类
 */
public class DateUtil {

	//时间精确到秒：yyyy-MM-dd HH:mm:ss
	public static String getSecondStr(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
