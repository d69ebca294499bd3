/*
 * Encodes and decodes one field as a 6-byte header (4-byte id, 2-byte data length) followed by
 * data that subclasses read and write through the TypeOper helpers in readData and writeData.
 * decode points the shared buffer at the incoming bytes, reads the header, runs readData and
 * checks that the bytes consumed match the header length. forceEncode writes the header with a
 * placeholder length, runs writeData, then patches in the real length. encode reuses a buffer kept
 * from an earlier forceEncode, and clone clears that buffer so the copy encodes afresh.
 */
package com.braronex.phoenix.cornu.field;

import com.braronex.phoenix.util.SGByteUtil;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.buffer.IoBuffer;

/**
 * 提供数据字段的编解码
 */
public abstract class BaseDataField extends TypeOper implements DataField, Serializable {
	
	private static final Log LOG = LogFactory.getLog(BaseDataField.class);
	
	/**
	 * 读取Data域
	 */
	protected abstract void readData();

	/**
	 * 写入Data域
	 */
	protected abstract void writeData();

	
	
	public void decode(IoBuffer buff) {
		this.buffer = buff;
		
		// Skips the 4-byte id, which the decoder has already peeked to pick this class.
		buff.getInt();
		this.dataLen = buff.getShort();
		
		try {
			this.readData();
		} catch (Exception e) {
			LOG.error("协议解析出错", e);
		}
		
		if (this.readedLen != this.dataLen) {
			LOG.error("[" + id() + "], readedDatalen: " + this.readedLen + ", dataLen:" + this.dataLen + "!!!!!!!!!!!!!!!!!!!!不一样了!!!!!!!!!!!!!!!!!!!!!!!!!!!11" + buff.remaining());
			// Clamped to 0..remaining so the dump never reads past the buffer, e.g. dataLen 10,
			// readedLen 6 and 20 bytes remaining gives 4 bytes.
			int extraLen = Math.max(0, Math.min(this.dataLen - this.readedLen, buff.remaining()));
			byte[] b = new byte[extraLen];
			buff.get(b);
			throw new IllegalAccessError(id() + "收到多余未解析的部分, 长度(" + b.length + ")内容[" + SGByteUtil.buff2hex(b) + "]");
		}
		
		this.buffer = null;
	}
	
	public IoBuffer encode() {
		if(this.buffer == null){
			return forceEncode();
		}else{
			return this.buffer;	
		}
	}
	
	@Override
	public IoBuffer forceEncode() {
		IoBuffer buff = IoBuffer.allocate(1024);
		buff.setAutoExpand(true);
		this.buffer = buff;
		buff.putInt(id());
		
		buff.putShort(this.dataLen);
		
		this.writeData();
		
		buff.flip();
		
		//重新设置datalen
		this.dataLen = (short)(buff.remaining() - DataField.FIELD_HEADER_LEN);
		// Offset 4 is the length slot after the id, e.g. 10 data bytes give remaining 16 and
		// dataLen 10.
		buff.putShort(4, this.dataLen);
		
		return buff;
	}
	
	@Override
	public BaseDataField clone() {
		BaseDataField baseField = null;
		try {
			baseField = (BaseDataField)super.clone();
			baseField.buffer = null;
		} catch (CloneNotSupportedException e) {}
		
		return baseField;
	}
	
	@Override
	public int dataLength() {
		return this.dataLen;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
	@Override
	public Object getCollisionObj() {
		return null;
	}
}
