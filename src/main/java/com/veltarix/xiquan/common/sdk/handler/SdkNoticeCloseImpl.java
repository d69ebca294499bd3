/*
 * Implements every session lifecycle callback as an empty method, so creation, opening, closing
 * and idle events are accepted and ignored.
 */
package com.veltarix.xiquan.common.sdk.handler;

import com.veltarix.xiquan.common.serverbase.client.pheonix.base.NoticeSessionCloseHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;

public class SdkNoticeCloseImpl implements NoticeSessionCloseHandler
{

	@Override
	public void sessionCreated(ComminicationClient client)
	{
		
	}
	
	@Override
	public void sessionOpened(ComminicationClient client)
	{
		
	}

	@Override
	public void beClosed(ComminicationClient client)
	{
		
	}

	@Override
	public void idle(ComminicationClient client)
	{
		
	}


}
