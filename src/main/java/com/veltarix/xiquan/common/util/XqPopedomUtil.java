/*
 * Compares administrative area codes at a level that sets how many leading characters must agree,
 * ignoring case; level 0 matches anything.
 */
package com.veltarix.xiquan.common.util;

import org.apache.commons.lang.StringUtils;

/**
 * 权限查询工具类.
 */
public class XqPopedomUtil {

	/**
	 * 匹配相同层级的权限
	 */
	public static boolean matchPopedomWithLevel(String codeA, String codeB, int level) {
		if (level == 0) {
			return true;
		}
		String areaA = subStringCodeByLevel(codeA, level);
		String areaB = subStringCodeByLevel(codeB, level);

		// A level outside 0–4 or an empty code yields no prefix and so false. For example,
		// 33030200 and 33010500 match at level 1 ("33") but not at level 2 ("3303" vs "3301").
		return StringUtils.isBlank(areaA) || StringUtils.isBlank(areaB) ? false : areaA.toUpperCase().equals(
				areaB.toUpperCase());
	}

	/**
	 * 将行政代码根据等级, 截取到不同的数值.
	 * <p>
	 * <strong>The default level is 0,every increase a level the length add 2.</strong>
	 * <p>
	 * 例如33030200, 等级为0的时候返回null. 等级为1的时候将代码截取为33, 等级为2的时候截取为3303,
	 * 等级为4的时候截取为33030200.
	 */
	public static String subStringCodeByLevel(String areaCode, int level) {
		// Def default
		String ret = null;
		switch (level) {
		case 0:
			break;
		case 1:
			ret = StringUtils.substring(areaCode, 0, 2);
			break;
		case 2:
			ret = StringUtils.substring(areaCode, 0, 4);
			break;
		case 3:
			ret = StringUtils.substring(areaCode, 0, 6);
			break;
		case 4:
			ret = StringUtils.substring(areaCode, 0, 8);
			break;
		}
		return ret;
	}

	public static void main(String[] args) {
		String a = "33030200";
		String b = "33010500";
		System.err.println(subStringCodeByLevel(a, 0));
		System.err.println(matchPopedomWithLevel(a, b, 0));
	}

}
