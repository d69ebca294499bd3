package com.veltarix.xiquan.common.constant;

/**
 * Return codes of the event framework (serverbase); business codes are in
 * {@link XqErrCode}.
 */
public class XqEpcErrCode {

	public static final int SUCCESS = 0;
	/** the message has no field */
	public static final int MSG_NO_FIELD = 1002;
	/** the request's parameters are wrong */
	public static final int PARAM_ERROR = 2301;
	/** an unexpected error */
	public static final int UNKNOWN_ERROR = 9999;
	/** the connection has not logged in */
	public static final int NOT_LOGIN = 10001;
	/** no login challenge, or it has expired */
	public static final int CHALLENGE_INVALID = 10003;
	/** wrong login name or password */
	public static final int LOGIN_CHECK_FAIL = 10004;
}
