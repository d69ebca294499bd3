/*
 * Carries only a resume id: k() assigns resumeId from a single c() value, and l() passes that one
 * int back to a().
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 
 * 加载简历明细
 *
 */
public class P156271 extends BaseJjhField {

	private static final long serialVersionUID = 4679343662952247196L;

	private int resumeId;
	
	@Override
	public int id() {
		return 156271;
	}
	
	@Override
	protected void k() {
		resumeId = c();
	}
	
	@Override
	protected void l() {
		a(resumeId);
	}

	public int getResumeId() {
		return resumeId;
	}

	public void setResumeId(int resumeId) {
		this.resumeId = resumeId;
	}

}
