/*
 * Collects the reply to one request from the messages a communication client delivers, and wakes
 * the thread waiting for it. That waiter and receiveMsg share the Lock and Condition passed to the
 * constructor. setSeq sets the expected sequence number, and receiveMsg keeps only messages
 * carrying it, gathers multi-part replies, stores the result in reply or replyFields and signals
 * once a reply is complete.
 */
package com.veltarix.xiquan.common.sdk.handler;

import com.braronex.phoenix.cornu.CornuMessage;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;
import com.veltarix.xiquan.common.sdk.CommunicationAssistant;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.DialogMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import org.apache.log4j.Logger;

public class SdkDialogImpl implements DialogMsgHandler
{
	private static final Logger LOG = Logger.getLogger(CommunicationAssistant.class);
	protected int                 seq;
	protected BaseJjhField        reply;
	protected List<BaseJjhField>  replyFields;

	protected List<BaseJjhField>  pendingFields  = new ArrayList<BaseJjhField>();

	protected Lock                lock;
	protected Condition           condition;

	public SdkDialogImpl(Lock lock, Condition condition)
	{
		this.lock = lock;
		this.condition = condition;
	}

	public void setSeq(int seq)
	{
		this.seq = seq;
	}

	@Override
	public void receiveMsg(ComminicationClient client,
			CornuMessage message)
	{
		// Condition.signal must be called with the lock held; the unlock in finally releases it on
		// every path, early returns included.
		lock.lock();
		try
		{
			System.err.println("收到号 ["+message.getSeqNo()+"] chain["+(int) (char) message.getChain()+"]");
			// Messages with this tid are dropped before the sequence check and never signal.
			if (message.getTid() == 252071)
			{
				return;
			}
			
			if (message.getSeqNo() != seq)
			{
				System.err.println("号不对 ["+message.getSeqNo()+"] ["+seq+"]");
				return;
			}

			// 'C' and 'F' parts are collected until the closing 'L' part arrives
			switch (message.getChain())
			{
				case 'C':
				{
					pendingFields.add((BaseJjhField) message.getFields()[0]);
					break;
				}
				case 'F':
				{
					pendingFields.add((BaseJjhField) message.getFields()[0]);
					break;
				}
				case 'L':
				{
					pendingFields.add((BaseJjhField) message.getFields()[0]);

					// Example: parts C, F, L leave three pending fields; if the L part is a
					// MutiJjhField, packageing merges all three, otherwise only the first part
					// becomes the reply.
					if (message.getFields()[0] instanceof MutiJjhField)
					{
						reply = ((MutiJjhField) message.getFields()[0]).packageing(pendingFields);
					}
					else
					{
						reply = pendingFields.get(0);
					}

					pendingFields.clear();

					condition.signal();
					break;
				}
				case 'S':
				{
					reply = (BaseJjhField) message.getFields()[0];

					// replyFields is filled only for multi-field messages; for a single field it
					// keeps its previous value, which setBaseJjhField resets to null.
					if (message.getFields().length != 1)
					{
						replyFields = new ArrayList<BaseJjhField>();

						for (int i = 0; i < message.getFields().length; i++)
						{
							replyFields.add((BaseJjhField) message.getFields()[i]);
						}
					}
					condition.signal();
					break;
				}
				default:
					// Caught by the handler below and only logged, so no signal is sent.
					throw new IllegalStateException("怎么可能还有第五种包结构????" + (int) message.getChain());
			}
		}
		catch (Exception ex)
		{
			LOG.error("error", ex);
		}
		finally
		{
			lock.unlock();
		}

	}

	public void setBaseJjhField(BaseJjhField reply)
	{
		this.reply = reply;
		this.replyFields = null;
	}

	public BaseJjhField getBaseJjhField()
	{
		return reply;
	}

	public List<BaseJjhField> getMutiFields()
	{
		return replyFields;
	}
}
