// Part of the backend stand-in (BackendMain): the base of its events.
package com.veltarix.stub.backend.event;

import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.BackendMain;
import com.veltarix.xiquan.common.serverbase.event.BaseCommonEvent;

/**
 * An event of the backend stand-in, for a logged-in connection: it answers
 * from the stand-in's data.
 */
public abstract class BackendEvent extends BaseCommonEvent {

	protected BackendData data() {
		return ((BackendMain) getServermain()).getData();
	}
}
