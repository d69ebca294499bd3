/*
 * Defines integer keys in separate numeric ranges for two field groups, business-type values,
 * weekday numbers and a timestamp pattern. The message codes come as a mix of ints and digit
 * strings, such as 1008 beside "1002". An int code and a string code cannot be compared without
 * converting one of them.
 */
package com.veltarix.cquanpolice.constant;

public class SystemConstant {
	/**
	 * 时间格式
	 */
	public static final String COLUM_KEY_CLOCK_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/**
	 * The P152012 keys take 1 to 20 here and 101 to 105 below, so keys from both blocks stay
	 * distinct in one lookup.
	 */
	public static final int COLUM_KEY_P152012_EMPLOY_ID = 1;
	public static final int COLUM_KEY_P152012_WX_ACCOUNT = 2;
	public static final int COLUM_KEY_P152012_OPEN_ID = 3;
	public static final int COLUM_KEY_P152012_WX_NICK_NAME = 4;
	public static final int COLUM_KEY_P152012_SITE_ID = 5;
	public static final int COLUM_KEY_P152012_UUID = 6;
	public static final int COLUM_KEY_P152012_EMPLOY_TYPE = 7;
	public static final int COLUM_KEY_P152012_STAGE_NAME = 8;
	public static final int COLUM_KEY_P152012_REAL_NAME = 9;
	public static final int COLUM_KEY_P152012_MOBILE = 10;
	public static final int COLUM_KEY_P152012_SEX = 11;
	public static final int COLUM_KEY_P152012_IDENTITY_CARD_CODE = 12;
	public static final int COLUM_KEY_P152012_IDENTITY_STATUS = 13;
	public static final int COLUM_KEY_P152012_HEIGHT = 14;
	public static final int COLUM_KEY_P152012_WEIGHT = 15;
	public static final int COLUM_KEY_P152012_MEASUREMENTS = 16;
	public static final int COLUM_KEY_P152012_DESCRIPTION = 17;
	public static final int COLUM_KEY_P152012_WORK_STATUS = 18;
	public static final int COLUM_KEY_P152012_ONLINE_STATUS = 19;
	public static final int COLUM_KEY_P152012_CQ_INDICATOR = 20;
	public static final int COLUM_KEY_P152012_EMPLOY_STATUS_ID = 101;
	public static final int COLUM_KEY_P152012_CLOCK_TIME = 102;
	public static final int COLUM_KEY_P152012_COORDINATE_X = 103;
	public static final int COLUM_KEY_P152012_COORDINATE_Y = 104;
	public static final int COLUM_KEY_P152012_CLOCK_STATUS = 105;

	/**
	 * The P152021 keys start at 201, above every P152012 key. This keeps all field keys in this
	 * class unique.
	 */
	public static final int COLUM_KEY_P152021_EMPLOY_HEAD_PORTRAIT = 201;
	public static final int COLUM_KEY_P152021_EMPLOY_IDENTITY_IMG = 202;
	public static final int COLUM_KEY_P152021_EMPLOY_IDENTITY_IMG_VERSO = 203;
	public static final int COLUM_KEY_P152021_EMPLOY_REAL_VERIFY_IMG = 204;
	public static final int COLUM_KEY_P152021_EMPLOY_ART_PHOTO = 205;

	/**
	 * The bus type values 2, 3, 11 and 12 equal some column keys. They form their own value space
	 * and must not be mixed with field keys.
	 */
	public static final int P153011_BUS_TYPE_ROOM = 2;
	public static final int P153011_BUS_TYPE_INVITE = 3;
	public static final int P153011_BUS_TYPE_BROADCAST_POLICE = 11;
	public static final int P153011_BUS_TYPE_BROADCAST_ASSOCIATION = 12;
	
	

	/**
	 * Sunday is 0 and Monday to Saturday are 1 to 6, so a day value lies in 0 to 6. The next day
	 * is (d + 1) % 7; for example, Saturday 6 gives 7 % 7 = 0, which is Sunday.
	 */
	public static final int WEEK_SUNDAY_SEVEN = 0;
	public static final int WEEK_MONDAY_ONE = 1;
	public static final int WEEK_TUESDAY_TWO = 2;
	public static final int WEEK_WEDNESDAY_THREE = 3;
	public static final int WEEK_THURSDAY_FOUR = 4;
	public static final int WEEK_FRIDAY_FIVE = 5;
	public static final int WEEK_SATURDAY_SIX = 6;
	
	

	/** 链接断开 */
	public final static int LINK_DISCONNECTED = 1008;
	
	/** 申请登入请求标识 */
	public final static int LOGIN_CHALLENGE_TID = 1009;
	
	/** 回应标识 */
	public final static  String RESPONSE_P = "1002";

	/** 连接服务器失败 */
	public final static String FAILED_CONNECT_SEVER = "1003";
	/** id */
	public final static String INTENT_KEY_TID = "1001";
	/** msg */
	public final static String INTENT_KEY_MSG = "1006";
	/** ERRCODE */
	public final static String INTENT_KEY_ERRCODE = "1007";

}
