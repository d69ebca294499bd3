package com.nujiang.common.adc;

import com.nujiang.common.adc.impl.Collision;

/**
 * Event processing center: runs pushed events on its own threads.
 * Events whose collisions are equal never run at the same time; they run
 * one after the other in the order they were pushed.
 */
public interface Epc {

	/**
	 * @param event the event to run
	 * @param collision its collision, or null when it may run beside any other event
	 */
	void pushEvent(EpcEvent event, Collision collision);

	/** Stops taking events; those already pushed still run. */
	void shutdown();
}
