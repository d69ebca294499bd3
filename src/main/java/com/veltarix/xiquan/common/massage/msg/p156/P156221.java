/*
 * Carries one int, positionId, which readBody reads and writeBody writes as the whole body.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P156221 extends BaseJjhField {
	
	private static final long serialVersionUID = 7470896990985911788L;
	
	private int positionId;

	@Override
	public int id() {
		return 156221;
	}

	@Override
	protected void readBody() {
		this.positionId=readInt();
	}

	@Override
	protected void writeBody() {
		// Mirrors readBody, so the body is exactly one int.
		writeInt(this.positionId);
	}

	public int getPositionId() {
		return positionId;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

}
