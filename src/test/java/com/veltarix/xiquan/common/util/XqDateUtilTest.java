/*
 * Checks XqDateUtil's string formats, second offsets and day boundaries on a fixed leap-day time
 * built in the default time zone.
 */
package com.veltarix.xiquan.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class XqDateUtilTest {

	private static final Date DATE = new GregorianCalendar(2024, Calendar.FEBRUARY, 29, 13, 5, 9).getTime();

	@Test
	public void formatsForTheStoreAndThePaymentServices() {
		assertEquals("2024-02-29 13:05:09", XqDateUtil.getSecondStr(DATE));
		assertEquals("2024-02-29 13:05", XqDateUtil.getMinuteStr(DATE));
		assertEquals("20240229130509", XqDateUtil.getSecondTogetherStr(DATE));
		// Adding 90 s carries into the minutes (13:05:09 becomes 13:06:39), and -10 s borrows from
		// them (13:04:59).
		assertEquals("2024-02-29 13:06:39", XqDateUtil.getSecondStr(XqDateUtil.secondsAddOrSub(DATE, 90)));
		assertEquals("2024-02-29 13:04:59", XqDateUtil.getSecondStr(XqDateUtil.secondsAddOrSub(DATE, -10)));
	}

	@Test
	public void dayBoundsAndDayStrings() {
		assertEquals("2024-02-29 00:00:00", XqDateUtil.getSecondStr(XqDateUtil.getOneDayBegin(DATE)));
		Date end = XqDateUtil.getOneDayEnd(DATE);
		assertEquals("2024-02-29 23:59:59", XqDateUtil.getSecondStr(end));
		// The day end is the last millisecond of the day, begin plus 86,400,000 ms minus 1, not
		// just 23:59:59.000.
		assertEquals(XqDateUtil.getOneDayBegin(DATE).getTime() + 86400000L - 1, end.getTime());
		assertEquals("2024-02-29 00:00:00", XqDateUtil.getSecondStr(XqDateUtil.getDayDate("2024-02-29")));
		// A day that does not exist yields null instead of rolling over into the next month.
		assertNull(XqDateUtil.getDayDate("2023-02-29"));
	}
}
