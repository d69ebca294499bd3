/*
 * Defines four session lifecycle callbacks, each given the ComminicationClient concerned: opened,
 * created, closed and idle.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.base;

import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;

public interface NoticeSessionCloseHandler
{
	public void sessionOpened(ComminicationClient client);
	public void sessionCreated(ComminicationClient client);
	
	public void beClosed(ComminicationClient client);
	
	public void idle(ComminicationClient client);
}
