/*
 * Carries a request naming one warning by its int id, followed by two reserved string slots, under
 * message id 152431.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P152431 extends BaseJjhField {

    /*
     * --Request
     * 
     * int warning_id;    预警id
     * String 保留字段，发送时为空
     * String 保留字段，发送时为空
     */
    
    private static final long serialVersionUID = -3280935284626018517L;

    private int warningId;

    @Override
    protected void decodeBody() {
        warningId = readInt();
        // 保留字段，读取后丢弃
        readString();
        readString();
    }

    @Override
    protected void encodeBody() {
        writeInt(warningId);
        // The two reserved slots are always sent as null strings. decodeBody reads and discards
        // them so the body stays aligned.
        writeString((String) null);
        writeString((String) null);
    }

    @Override
    public int id() {
        return 152431;
    }

	public int getWarningId() {
		return warningId;
	}

	public void setWarningId(int warningId) {
		this.warningId = warningId;
	}
  
}
