/*
 * Defines the action strings, all under one dotted package-style prefix. A sender and a receiver
 * match only when both use the same exact string.
 */
package com.veltarix.cquanpolice.constant;

public class BroadcastConstant
{   
  public final static String LOGINCONTROLLER_BROADCASTACTION = "com.veltarix.cquanpolice.android.controller";
  public final static String COMMACTION = "com.veltarix.cquanpolice.android.comm.action";
	/**
	 * This value starts with the whole login controller action from above plus a suffix. Under
	 * exact string comparison the two are still different actions.
	 */
	public final static String CHECK_VERSION_BROADCASTACTION = "com.veltarix.cquanpolice.android.controller.checkversion";
	public final static String SERVICE_BIND_SUCCESS_BROADCASTACTION = "com.veltarix.cquanpolice.socket.service.bind.success";
	public final static String REQUEST_ERROR = "com.veltarix.cquanpolice.android.request.error";
	public final static String NOT_LINK = "com.veltarix.cquanpolice.android.notlink";
	public final static String CONNECT_SEVER_FAILED = "com.veltarix.cquanpolice.android.connectseverfailed";
}
