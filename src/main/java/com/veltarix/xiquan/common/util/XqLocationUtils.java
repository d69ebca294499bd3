package com.veltarix.xiquan.common.util;

/**
 * 两点经纬度距离计算
 *
 */
public class XqLocationUtils {
	/**
	 * Radius in kilometres; the distance below is computed in kilometres before conversion.
	 */
	private static double EARTH_RADIUS = 6378.137;

	private static double rad(double d) {
		return d * Math.PI / 180.0;
	}

	/**
	 * 计算两点之间的距离
	 * 
	 * @param lat1
	 *            点1纬度
	 * @param lng1
	 *            点1经度
	 * @param lat2
	 *            点2纬度
	 * @param lng2
	 *            点2经度
	 * @return 返回单位为米
	 */
	public static double getDistance(double lat1, double lng1, double lat2,
			double lng2) {
		double radLat1 = rad(lat1);
		double radLat2 = rad(lat2);
		double a = radLat1 - radLat2;
		double b = rad(lng1) - rad(lng2);
		// Haversine great-circle angle in radians between the two points.
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));
		s = s * EARTH_RADIUS;
		// Rounds to four decimal places of a kilometre, then converts to metres, so results step
		// by 0.1 m: 1.23456 km becomes 1234.6.
		s = Math.round(s * 10000) / 10000.0 * 1000.0;
		return s;
	}
}
