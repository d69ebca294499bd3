/*
 * Base for managers that hold ComminicationClient connections keyed by string, plus session close
 * handlers under their own keys. Subclasses fill both maps in initClients and initCloseHandlers,
 * which start runs in that order, and name the default key. Lookups go straight to the concurrent
 * map, so an unknown key yields null. broadCastAll sends one message to every registered client.
 */
package com.veltarix.xiquan.common.serverbase.client;

import com.nujiang.common.adc.Epc;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.NoticeSessionCloseHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;
import com.veltarix.xiquan.common.serverbase.control.BaseServerMain;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public abstract class BaseClientManager
{

	private static Logger log = Logger.getLogger(BaseClientManager.class);

	protected BaseServerMain serverMain;
	protected Epc epc;

	protected Map<String, NoticeSessionCloseHandler> closeHandlers = new ConcurrentHashMap<String, NoticeSessionCloseHandler>();
	protected Map<String, ComminicationClient> clients = new ConcurrentHashMap<String, ComminicationClient>();

	
	public BaseClientManager(BaseServerMain serverMain)
	{
		this.serverMain = serverMain;
		// epc is read once from serverMain here, so serverMain must not be null.
		this.epc = serverMain.getEpc();
	}
	
	public void start()
	{
		initClients();
		initCloseHandlers();
	}

	protected abstract void initClients();
	
	protected abstract void initCloseHandlers();
	
	public abstract String getDefaultClientKey();
	
	
	public ComminicationClient getDefaultClient()
	{
		return getClient(getDefaultClientKey());
	}
	
	public ComminicationClient getClient(String clientKey)
	{
		return clients.get(clientKey);
	}
	
	public void broadCastAll(int tid, BaseJjhField dto)
	{
		if (clients == null || clients.size() == 0)
		{
			return;
		}
		for (ComminicationClient c : clients.values())
		{
			try
			{
				// A failing send is logged and the loop moves on, so one broken client does not
				// stop delivery to the rest.
				c.sendMsg(tid, dto);
			}
			catch (Exception ex)
			{
				log.error("消息发送error", ex);
			}
		}
	}
	
	public BaseServerMain getServerMain()
	{
		return serverMain;
	}
	
}
