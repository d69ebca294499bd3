/*
 * Network defaults live in non-final static fields, so running code can reassign them.
 */
package com.veltarix.cquanpolice.constant;

public class SystemConfig
{
	public static int NET_TIME_OUT = 30;
	public static String NET_IP = "203.0.113.10";//正式服务器
	public static String NET_PORT = "38810";
}
