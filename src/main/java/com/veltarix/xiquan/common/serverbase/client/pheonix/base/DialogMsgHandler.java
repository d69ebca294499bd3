/*
 * Defines the single callback receiveMsg, given the ComminicationClient and the CornuMessage to
 * handle.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.base;

import com.braronex.phoenix.cornu.CornuMessage;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;

public interface DialogMsgHandler
{
	public void receiveMsg(ComminicationClient client, CornuMessage message);
	
}
