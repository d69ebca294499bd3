/*
 * Builds ComminicationClient instances in two steps. The constructor receives the connection
 * config, the caller's dialog, notice and session handlers and a thread pool. init then attaches
 * the client type, the field factory and two default handlers shared by all clients. The class
 * cannot be instantiated, and its string constants are client type keys.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix;

import com.braronex.phoenix.cornu.CornuFieldFactory;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.DialogMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.NoticeMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.NoticeSessionCloseHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.DefaultClientMessageHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.DefaultClientSessionEventHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.notice.PrivateMsgTheadPool;

public class ComminicationClientFactory {
	
	public static final String CLIENT_TYPE_KEY_CLIENT_CONTROL = "client.control";
	public static final String CLIENT_TYPE_KEY_TEST_CLIENT = "client.test";
	public static final String CLIENT_TYPE_KEY_ANDROID_CLIENT = "client.android";
	public static final String CLIENT_TYPE_KEY_CLIENT_SDK = "client.sdk";
	public static final String CLIENT_TYPE_KEY_CLIENT_ADVERT = "client.advert";

	public static final String CLIENT_TYPE_KEY_CLIENT_CONTROL_COP_HUNAN = "client.control.cop.hunan";
	public static final String CLIENT_TYPE_KEY_CLIENT_CONTROL_COP_NINGBO = "client.control.cop.ningbo";
	public static final String CLIENT_TYPE_KEY_CLIENT_CONTROL_COP_HANGZHOU = "client.control.cop.hangzhou";


	/**
	 * Created once when the class loads and passed to every client this factory builds, so any
	 * state they keep is shared across those clients.
	 */
	private static DefaultClientMessageHandler defaultClientMessageHandler = new DefaultClientMessageHandler();
	private static DefaultClientSessionEventHandler defaultClientSessionEventHandler = new DefaultClientSessionEventHandler();

	private ComminicationClientFactory() {
		
	}
	
	public static ComminicationClient createComminicationClient(String clientType,
			CornuFieldFactory cornuFieldFactory, DefaultClientConfig config, DialogMsgHandler dialog,
			NoticeMsgHandler notice, NoticeSessionCloseHandler close, PrivateMsgTheadPool pool) {
		ComminicationClient comminicationClient = new ComminicationClient(config, dialog, notice, close, pool);
		// init runs before the client is returned, so callers never get a client on which it has
		// not been called.
		comminicationClient.init(clientType, cornuFieldFactory, defaultClientMessageHandler, defaultClientSessionEventHandler);
		return comminicationClient;
	}

}
