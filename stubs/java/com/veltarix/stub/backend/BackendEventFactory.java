// Stand-in for the backend's event factory (BaseEventFactory of the backend server, not in this repository).
package com.veltarix.stub.backend;

import com.veltarix.xiquan.common.serverbase.server.event.BaseEventFactory;
import com.veltarix.xiquan.common.serverbase.server.event.T252071;

/**
 * Finds the event for a tid the framework's way: class T&lt;tid&gt; in package
 * com.veltarix.stub.backend.event.t&lt;tid/1000&gt; (e.g. event.t251.T251101).
 * A new request is answered by adding its event class there.
 */
public class BackendEventFactory extends BaseEventFactory {

	public static final String EVENT_PACKAGE = "com.veltarix.stub.backend.event";

	public BackendEventFactory() {
		setEventPackageBase(EVENT_PACKAGE);
	}

	@Override
	protected void registerEvents() {
		// the framework's own heartbeat event
		classByOpcode.put(252071, T252071.class);
	}
}
