/*
 * Converts bytes to uppercase hex, two characters per byte.
 */
package com.braronex.phoenix.util;

public class SGByteUtil {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static String buff2hex(byte[] b) {
		if (b == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (byte x : b) {
			// The mask undoes sign extension. For byte -1, x >> 4 is still -1, and & 0x0F makes it
			// 15, so the byte prints "FF". {0x1A, -1} gives "1AFF".
			sb.append(HEX[(x >> 4) & 0x0F]).append(HEX[x & 0x0F]);
		}
		return sb.toString();
	}
}
