package com.veltarix.xiquan.common.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on doubles (amounts, timings).
 */
public class XqDoubleUtil {

	/** amounts closer than this are equal */
	private static final double EPSILON = 1E-6;

	public static double divide(MathContext mc, double dividend, double divisor) {
		return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), mc).doubleValue();
	}

	public static double multiply(double a, double b) {
		return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
	}

	public static boolean equals(double a, double b) {
		return Math.abs(a - b) < EPSILON;
	}

	/** @return the value rounded half up to scale decimals, without exponent */
	public static String format(double value, int scale) {
		return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
	}
}
