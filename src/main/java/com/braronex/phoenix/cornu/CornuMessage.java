/*
 * Holds one Cornu packet: a 16-byte header made of version, tid, chain flag, sequence number,
 * sequence series, field count and content length, followed by an array of DataField bodies. The
 * decoder fills it through the setters and the encoder reads it back. The setters check version,
 * chain and the upper bound of contentLen and throw IllegalArgumentException on a bad value.
 * setFields and addField keep fieldCount equal to the array length, but setFieldCount can set it
 * to any value.
 */
package com.braronex.phoenix.cornu;

import com.braronex.phoenix.cornu.field.DataField;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Cornu协议信息
 */
public class CornuMessage implements Cloneable {
	
	/**
	 * 16 = version 1 + tid 4 + chain 1 + seqNo 4 + seqSeries 2 + fieldCount 2 + contentLen 2
	 * bytes; the encoder patches fieldCount at offset 12 and contentLen at offset 14.
	 */
	public static final int HEADER_LEN				= 16;
	
	//协议支持的最大的字段个数
	public static final int MAX_FILED_COUNT			= 3;
	
	/**
	 * setChain accepts only these four flags: single packet, or the first, middle or last packet
	 * of a chain.
	 */
	public static final byte CHAIN_SINGLE			= 'S';
	public static final byte CHAIN_FIRST			= 'F';
	public static final byte CHAIN_CONTINUE			= 'C';
	public static final byte CHAIN_LAST				= 'L';
	/**
	 * setVersion accepts only this value, so a decoded header with any other version byte throws.
	 */
	public static final byte VERSION_CORNU			= 0x13;
	
	public static final byte XIQUAN_V_1_1			= 0x13;
	public static final byte CORNU_V_3_1			= 0x10;
	public static final byte CORNU_V_3_2			= 0x11;
	
	/**
	 * 0xfde8 is 65000, the same limit the decoder's header check uses as a literal.
	 */
	public static final int MAX_BODY_LEN			= 0Xfde8;
	
	//协议版本 8
	byte version			= CornuMessage.VERSION_CORNU;
	//传送透传字段 32
	int tid;
	//报文链标志 8
	byte chain				= CornuMessage.CHAIN_SINGLE;
	//服务接口的序列号 32
	long seqNo;
	
	int seqSeries;
	//Filed字段的个数 16
	int fieldCount;
	//FIled所占用的实际长度 16
	int contentLen;
	
	/**
	 * fieldCount is normally the length of this array, but setFieldCount can change it without
	 * touching the array.
	 */
	DataField[] fields;
	
	public CornuMessage() {}
	
	public byte getVersion() {
		return version;
	}
	
	public void setVersion(byte version) {
		if (version !=CornuMessage.VERSION_CORNU) {
			throw new IllegalArgumentException("Invalid CornuMessage version: " + version);
		}
		
		this.version = version;
	}
	
	public int getTid() {
		return tid;
	}
	
	public void setTid(int tid) {
		this.tid = tid;
	}
	
	public byte getChain() {
		return chain;
	}
	
	public void setChain(byte chain) {
		if (chain != CornuMessage.CHAIN_SINGLE
				&& chain != CornuMessage.CHAIN_FIRST
				&& chain != CornuMessage.CHAIN_CONTINUE
				&& chain != CornuMessage.CHAIN_LAST) {
			throw new IllegalArgumentException("Invalid ftdc chain: " + chain);
		}
		
		this.chain = chain;
	}
	
	public int getSeqSeries() {
		return seqSeries;
	}

	public void setSeqSeries(int seqSeries) {
		this.seqSeries = seqSeries;
	}

	public long getSeqNo() {
		return seqNo;
	}
	
	public void setSeqNo(long seqNo) {
		this.seqNo = seqNo;
	}
	
	public int getFieldCount() {
		return fieldCount;
	}
	
	public void setFieldCount(int fieldCount) {
		this.fieldCount = fieldCount;
	}
	
	public int getContentLen() {
		return contentLen;
	}
	
	public void setContentLen(int contentLen) {
		// Only the upper bound is checked, so a negative length is stored as given.
		if (contentLen > CornuMessage.MAX_BODY_LEN) {
			throw new IllegalArgumentException("Invalid DataField contentLen: " + contentLen);
		}
		
		this.contentLen = contentLen;
	}
	
	public DataField[] getFields() {
		return fields;
	}
	
	public void setFields(DataField[] fields) {
		this.fields = fields;
		// A null array counts as zero fields.
		this.fieldCount = (fields == null) ? 0 : (short)fields.length;
	}
	
	/**
	 * 添加一个DataField
	 * 
	 * @param dataField
	 */
	public void addField(DataField dataField) {
		// A null field is ignored, and fieldCount stays unchanged.
		if (dataField == null) {
			return;
		}
		
		if (this.fields == null) {
			this.fields = new DataField[] { dataField };
		} else {
			// Each add copies the whole array into a new one that is one slot longer, with the new
			// field last.
			DataField[] fields = new DataField[this.fields.length + 1];
			System.arraycopy(this.fields, 0, fields, 0, this.fields.length);
			fields[fields.length - 1] = dataField;
			this.fields = fields;
		}
		this.fieldCount = (short)this.fields.length;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
	@Override
	public CornuMessage clone() {
		// CornuMessage implements Cloneable, so super.clone does not throw here; the copy is
		// shallow and shares the same fields array.
		CornuMessage cornuMessage = null;
		try {
			cornuMessage = (CornuMessage)super.clone();
		} catch (CloneNotSupportedException e) {}

		return cornuMessage;
	}
}
