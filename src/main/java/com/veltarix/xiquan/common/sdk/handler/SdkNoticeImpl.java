/*
 * Accepts notice messages and discards them, since noticeMsg has an empty body.
 */
package com.veltarix.xiquan.common.sdk.handler;

import com.braronex.phoenix.cornu.CornuMessage;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.NoticeMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;

public class SdkNoticeImpl implements NoticeMsgHandler
{

	@Override
	public void noticeMsg(ComminicationClient client,
			CornuMessage message)
	{
		
	}


}
