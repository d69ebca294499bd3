package com.veltarix.xiquan.common.epc;

import com.veltarix.xiquan.common.serverbase.event.BaseEvent;

/**
 * Makes the event that handles a message id (tid).
 */
public interface EventFactory {

	/** @return the event for the tid, or null when there is none */
	BaseEvent createEvent(int opCode);
}
