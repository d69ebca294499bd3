/*
 * Turns incoming bytes into CornuMessage objects for a MINA demux decoder. decodable checks the
 * header and returns NOT_OK in three cases: a wrong version byte, a field count outside 0..3, or a
 * content length over 65000. It returns NEED_DATA until the header and body have fully arrived,
 * and OK otherwise, marking the session inited through the PhoenixDecoder base. decode then reads
 * the header into a CornuMessage, asks the CornuFieldFactory for a DataField for each field id,
 * and lets each field consume its own bytes.
 */
package com.braronex.phoenix.cornu.pkg;

import com.braronex.phoenix.codec.PhoenixDecoder;
import com.braronex.phoenix.cornu.CornuFieldFactory;
import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.field.DataField;

import java.nio.ByteOrder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.demux.MessageDecoderResult;

public class CornuPackageDecoder extends PhoenixDecoder {

	private CornuFieldFactory fieldFactory;

	public CornuPackageDecoder(CornuFieldFactory fieldFactory) {
		this.fieldFactory = fieldFactory;
	}

	@Override
	public MessageDecoderResult decodable(IoSession session, IoBuffer buffer) {
		// Big-endian, so multi-byte header values are read with the most significant byte first,
		// the same order the encoder writes.
		buffer.order(ByteOrder.BIG_ENDIAN);

		int position = buffer.position();
		byte[] tmp = new byte[buffer.remaining()];
		buffer.get(tmp);
		buffer.position(position);
		MessageDecoderResult headerState = headerDecodable(buffer);

		MessageDecoderResult result = null;
		//鉴定报文是否合法
		if (headerState == MessageDecoderResult.NOT_OK) {
			registerDecoder(session);
			result = MessageDecoderResult.NOT_OK;
		}else if (headerState == MessageDecoderResult.OK) {
			if (!isInited(session)) {
				markInited(session);
			}
			result = MessageDecoderResult.OK;
		}else {
			result = MessageDecoderResult.NEED_DATA;
		}
		
		return result;
	}
	

	@Override
	public MessageDecoderResult decode(IoSession session, IoBuffer buffer,
			ProtocolDecoderOutput out)
			throws IllegalAccessException, InstantiationException {
		buffer.order(ByteOrder.BIG_ENDIAN);

		//解析数据部分
		CornuMessage msg = decodeMessage(session, buffer);
		out.write(msg);
		
		buffer.free();
		
		return MessageDecoderResult.OK;
	}
	
	private MessageDecoderResult headerDecodable(IoBuffer buff){
		if (buff.get() != CornuMessage.VERSION_CORNU) {
			return MessageDecoderResult.NOT_OK;
		}
		
		// 15 is the 16-byte header minus the version byte already read.
		if (buff.remaining() < 15) {//请求最少为15字节
			return MessageDecoderResult.NEED_DATA;
		}
		buff.getInt();
		buff.get();
		buff.getInt();
		//seqSeries
		buff.getShort();
		short fieldCount = buff.getShort();
		// Read unsigned, so values up to 65535 stay positive before the 65000 check.
		int contentLen = buff.getUnsignedShort();
		
		if (fieldCount < 0 || fieldCount > CornuMessage.MAX_FILED_COUNT) {
			return MessageDecoderResult.NOT_OK;
		}
		
		if (contentLen > 65000) {
			return MessageDecoderResult.NOT_OK;
		}else if (buff.remaining() < contentLen) {
			return MessageDecoderResult.NEED_DATA;
		}
		
		return MessageDecoderResult.OK;
	}


	CornuMessage decodeMessage(IoSession session, IoBuffer buff) throws IllegalAccessException, InstantiationException {
		CornuMessage cornuMessage = new CornuMessage();
		// setVersion and setChain throw IllegalArgumentException on values outside their allowed
		// sets.
		cornuMessage.setVersion(buff.get());
		cornuMessage.setTid(buff.getInt());
		cornuMessage.setChain(buff.get());
		// Read as a signed int, so a wire value of 0xFFFFFFFF becomes seqNo -1.
		cornuMessage.setSeqNo(buff.getInt());
		cornuMessage.setSeqSeries(buff.getShort());
		short fieldCount = buff.getShort();
		if (fieldCount < 0 || fieldCount > CornuMessage.MAX_FILED_COUNT) {
			throw new IllegalArgumentException("Invalid CornuMessage header:filedCount=" + fieldCount);
		}
		cornuMessage.setFieldCount(fieldCount);
		cornuMessage.setContentLen(buff.getUnsignedShort());
		// A header claiming zero fields but a nonzero body length is rejected.
		if (cornuMessage.getFieldCount() == 0 && cornuMessage.getContentLen() != 0) {
			throw new IllegalArgumentException("Invalid CornuMessage header:filedCount=" + cornuMessage.getFieldCount() + ", ContentLen=" + cornuMessage.getContentLen());
		}
		
		DataField[] fields = new DataField[cornuMessage.getFieldCount()];
		for (int i = 0; i < fields.length; i++) {
			// Peeks the id without advancing, because field.decode reads the header including the
			// id itself.
			int fieldId = buff.getInt(buff.position());
			DataField field = fieldFactory.create(fieldId);
			
			field.decode(buff);
			
			fields[i] = field;
		}
		
		// setFields sets fieldCount again from the array length.
		cornuMessage.setFields(fields);
		
		return cornuMessage;
	}
}
