/*
 * Null-tolerant checks and trimming for strings.
 */
package com.veltarix.xiquan.common.util;

/**
 * 字符串工具
 */
public class XqStringUtil {

	/**
	 * 是null、空串或只有空白字符
	 */
	public static boolean isBlank(String value) {
		// String.trim strips only characters up to U+0020, so a string holding only a full-width
		// space U+3000 is not blank.
		return value == null || value.trim().isEmpty();
	}

	public static boolean isNotBlank(String value) {
		return !isBlank(value);
	}

	/**
	 * 去掉首尾空白, null仍为null
	 */
	public static String trim(String value) {
		return value == null ? null : value.trim();
	}
}
