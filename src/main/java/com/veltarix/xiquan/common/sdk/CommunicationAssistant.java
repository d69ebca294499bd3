/*
 * Turns the client's asynchronous messaging into blocking calls. send clears the dialog's last
 * answer, sends under the lock, records the seq in the dialog, and then waits on the condition it
 * shares with the dialog until an answer appears there or the timeout ends. Because the lock is
 * held for the whole call, only one request waits at a time; other callers block in lock().
 */
package com.veltarix.xiquan.common.sdk;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.DefaultFieldFactory;
import com.veltarix.xiquan.common.sdk.handler.SdkDialogImpl;
import com.veltarix.xiquan.common.sdk.handler.SdkNoticeCloseImpl;
import com.veltarix.xiquan.common.sdk.handler.SdkNoticeImpl;
import com.veltarix.xiquan.common.serverbase.client.pheonix.ComminicationClientFactory;
import com.veltarix.xiquan.common.serverbase.client.pheonix.DefaultClientConfig;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;
import com.veltarix.xiquan.common.serverbase.client.pheonix.notice.PrivateMsgTheadPool;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

/**
 * SDK的同步通讯助手: 发出一个请求, 等到对应seqNo的应答(分包的应答合并后)再返回.
 * 同一时刻只有一个请求在等待应答.
 */
public class CommunicationAssistant
{
	private static final Logger LOG = Logger.getLogger(CommunicationAssistant.class);

	public static final long DEFAULT_TIMEOUT_MILLIS = 10000;

	private final Lock lock = new ReentrantLock();
	private final Condition condition = lock.newCondition();
	private final SdkDialogImpl dialog = new SdkDialogImpl(lock, condition);
	private final ComminicationClient client;

	private long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;

	public CommunicationAssistant(String ip, int port)
	{
		client = ComminicationClientFactory.createComminicationClient(
				ComminicationClientFactory.CLIENT_TYPE_KEY_CLIENT_SDK, new DefaultFieldFactory(),
				new DefaultClientConfig(port, ip), dialog, new SdkNoticeImpl(), new SdkNoticeCloseImpl(),
				PrivateMsgTheadPool.getInstance());
	}

	public boolean connect()
	{
		client.connect();
		// Reports the client's state right after connect returns, so false means it was not
		// connected at that moment.
		return client.haveConnected();
	}

	public void disconnect()
	{
		client.disconnect();
	}

	/**
	 * 发送请求并等待应答
	 * @return 应答(分包的已合并), 未连接或超时为null
	 */
	public BaseJjhField sendMsg(int tid, BaseJjhField request)
	{
		return send(tid, request, false);
	}

	/**
	 * 发送未登录也可发的请求(如登录挑战)并等待应答, 这类消息及其应答的seqNo为0
	 * @return 应答, 未连接或超时为null
	 */
	public BaseJjhField sendUnloginMsg(int tid, BaseJjhField request)
	{
		return send(tid, request, true);
	}

	private BaseJjhField send(int tid, BaseJjhField request, boolean unlogin)
	{
		lock.lock();
		try
		{
			// Cleared first so that an answer left from an earlier request is never returned for
			// this one.
			dialog.setBaseJjhField(null);
			if (!client.haveConnected())
			{
				return null;
			}
			// 应答线程拿不到锁, 直到这里开始等待, 所以seq在应答到达前已设好
			int seq = unlogin ? client.sendUnloginMsg(tid, request, 0)
					: client.sendMsg(tid, request);
			dialog.setSeq(seq);
			long nanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
			// The loop guards against spurious wakeups: awaitNanos releases the lock while waiting
			// and returns the time left. For example, 10000 ms starts at 10,000,000,000 ns, and a
			// wakeup after 3 s leaves about 7,000,000,000. A timeout of zero or less skips the
			// wait.
			while (dialog.getBaseJjhField() == null && nanos > 0)
			{
				nanos = condition.awaitNanos(nanos);
			}
			if (dialog.getBaseJjhField() == null)
			{
				LOG.warn("等待应答超时, tid[" + tid + "] seq[" + seq + "]");
			}
			return dialog.getBaseJjhField();
		}
		catch (InterruptedException e)
		{
			// Restores the interrupt flag for the caller, which gets null just as on a timeout.
			Thread.currentThread().interrupt();
			return null;
		}
		finally
		{
			lock.unlock();
		}
	}

	/**
	 * @return 上一个应答中一包多个消息时的全部消息, 否则为null
	 */
	public List<BaseJjhField> getMutiFields()
	{
		return dialog.getMutiFields();
	}

	public void setTimeoutMillis(long timeoutMillis)
	{
		this.timeoutMillis = timeoutMillis;
	}

	public ComminicationClient getClient()
	{
		return client;
	}
}
