package com.veltarix.xiquan.common.util;

/**
 * Null-safe string checks.
 */
public class XqStringUtil {

	/** @return true for null, "" and whitespace only */
	public static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}

	public static boolean isNotBlank(String s) {
		return !isBlank(s);
	}

	/** @return the string without leading and trailing whitespace; null stays null */
	public static String trim(String s) {
		return s == null ? null : s.trim();
	}
}
