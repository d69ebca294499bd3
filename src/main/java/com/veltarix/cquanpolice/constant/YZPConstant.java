/*
 * Defines string keys whose values spell their own field names. Every key except the last is a
 * public non-final static, so running code could reassign it and change the key that all readers
 * see.
 */
package com.veltarix.cquanpolice.constant;

public class YZPConstant {
	public static String PHONE_FACTORY = "PHONE_FACTORY";//手机
	public static String PHONE_BRANH = "PHONE_BRANH";//品牌
	public static String PHONE_ANDROID_VERSION = "PHONE_ANDROID_VERSION";//系统版本
	public static String APP_VERSION = "APP_VERSION";//App版本
	public static String UUID = "UUID";//UUID
	public static String IMEI = "IMEI";//IMEI
	public static String CLIENTID = "CLIENTID";//客户端唯一标识
	/**
	 * The comment here matches the one on APP_RUTURN_ID, but the two values differ. Storing under
	 * one key and reading under the other finds nothing.
	 */
	public static String RETURN_DEVICE_ID = "RETURN_DEVICE_ID";//注册后召回的ID
	public static String LATITUDE = "LATITUDE";//纬度
	public static String LONGITUDE = "LONGITUDE";//经度
	public static String LOGIN_CHALLENGE_RANDOM_NUM = "LOGIN_CHALLENGE_RANDOM_NUM";//登录挑战随机数
	public static String APP_RUTURN_ID = "APP_RUTURN_ID";//注册后召回的ID
	public static String APP_RUTURN_POPEDOMCODE = "APP_RUTURN_POPEDOMCODE";//注册后召回的权限
	public static String USERNAME = "USERNAME";//用户名
	public static String PASSWORD = "PASSWORD";//密码
	public static String LOGIN_OUT = "LOGIN_OUT";//退出登录的原因
	public static String IMAGE_DOMAIN = "IMAGE_DOMAIN";//图片服务器
	public static String IMGUPLOAD_LOCAL = "IMGUPLOAD_LOCAL";//图片上传路径
	public static String LAW_ENFORCEMENT_MEDIA_DOMAIN = "LAW_ENFORCEMENT_MEDIA_DOMAIN";//执法音视频服务器
	public static String COMPRESSURL = "COMPRESSURL";
	/**
	 * Despite its mixed-case name, this key follows the same rule: its value equals the field
	 * name.
	 */
	public static String DestPath = "DestPath";
	public static String UPLOADURL = "UPLOADURL";
	public static String UPLOAD_VIDEO_ACTION_NAME = "UPLOAD_VIDEO_ACTION_NAME";
	public static String FTP_DOMAIN_IP_USER_PWD = "FTP_DOMAIN_IP_USER_PWD";
	public static String ACTIVE_DISCONNECT = "ACTIVE_DISCONNECT";//主动断开连接
	/**
	 * This is the only key declared final, so it cannot be reassigned at run time.
	 */
	public static final String IS_START_CHALLGE = "IS_START_CHALLGE";//是否进行登录静默挑战
}
