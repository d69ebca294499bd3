/*
 * Current local time as text.
 */
package com.braronex.phoenix.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SGStringUtil {

	public static String getCurTimeString() {
		// A new formatter on each call means no formatter state is shared between threads. The
		// default time zone applies.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
