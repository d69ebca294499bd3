package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 *153031       问答信息查看答案
 * 
 * 包含:
 * 1    int　id;//问答Id
 *          int     ID
 */
public class P153031 extends BaseJjhField {

	private static final long serialVersionUID = 5550917446020759969L;
	
	/**
	 *  qureyId;//问答Id
	 */
	private int qureyId;
	
	
	@Override
	public int id() {
		return 153031;
	}

	/**
	 * The body is a single int, qureyId. Nothing else is read or written, so both sides must agree
	 * on exactly this one value.
	 */
	@Override
	protected void readFields() {
		qureyId =readInt();
	}

	@Override
	protected void writeFields() {
		writeInt(qureyId);
	}


	/**
	 * @return the qureyId
	 */
	public int getQureyId() {
		return qureyId;
	}

	/**
	 * @param qureyId the qureyId to set
	 */
	public void setQureyId(int qureyId) {
		this.qureyId = qureyId;
	}

	
}
