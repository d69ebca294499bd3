/*
 * Checks how XqPopedomUtil truncates region codes by level and compares them.
 */
package com.veltarix.xiquan.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XqPopedomUtilTest {

	@Test
	public void codesMatchUpToTheirLevel() {
		// Each level keeps two more leading digits, from 2 up to 8, and longer codes are cut too;
		// level 0 gives null.
		assertNull(XqPopedomUtil.subStringCodeByLevel("33030200", 0));
		assertEquals("33", XqPopedomUtil.subStringCodeByLevel("33030200", 1));
		assertEquals("3303", XqPopedomUtil.subStringCodeByLevel("33030200", 2));
		assertEquals("330302", XqPopedomUtil.subStringCodeByLevel("33030200", 3));
		assertEquals("33030200", XqPopedomUtil.subStringCodeByLevel("3303020099", 4));

		// The codes share 33 but not 3303 vs 3301, so they match up to level 1 only.
		assertTrue(XqPopedomUtil.matchPopedomWithLevel("33030200", "33010500", 0));
		assertTrue(XqPopedomUtil.matchPopedomWithLevel("33030200", "33010500", 1));
		assertFalse(XqPopedomUtil.matchPopedomWithLevel("33030200", "33010500", 2));
		// Case is ignored; two empty codes do not match at level 1.
		assertTrue(XqPopedomUtil.matchPopedomWithLevel("3a01", "3A01", 2));
		assertFalse(XqPopedomUtil.matchPopedomWithLevel("", "", 1));
	}
}
