/*
 * Serializes a CornuMessage into one IoBuffer for MINA: the 16-byte header, then each field's
 * encoded bytes. fieldCount and contentLen are first written from the message as placeholders.
 * They are overwritten at offsets 12 and 14 once the real values are known, and the real values
 * are also stored back into the message.
 */
package com.braronex.phoenix.cornu.pkg;

import com.braronex.phoenix.codec.PhoenixEncoder;
import com.braronex.phoenix.cornu.CornuMessage;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class CornuPackageEncoder extends PhoenixEncoder<CornuMessage>  {

	public CornuPackageEncoder() {}

	@Override
	public void encode(IoSession session, CornuMessage message, ProtocolEncoderOutput out) {
		IoBuffer buff = encodePackage(session, message);
		
		// encodeMessage leaves the position at the end after copying the bytes out, so flipping
		// again resets the position to 0 with the limit at the message end.
		buff.flip();
		
		out.write(buff);
		
		//将数据置空
		buff.free();
	}
	
	private IoBuffer encodePackage(IoSession session, CornuMessage cornuMessage) {
		return this.encodeMessage(cornuMessage);
	}
	
	private IoBuffer encodeMessage(CornuMessage cornuMessage) {
		IoBuffer buff = IoBuffer.allocate(2048);
		buff.setAutoExpand(true);
		buff.put(cornuMessage.getVersion());
		buff.putInt(cornuMessage.getTid());
		buff.put(cornuMessage.getChain());
		buff.putInt((int)cornuMessage.getSeqNo());
		buff.putShort((short)cornuMessage.getSeqSeries());
		buff.putShort((short)cornuMessage.getFieldCount());
        buff.putShort((short)cornuMessage.getContentLen());
		
        if (cornuMessage.getFields() != null) {
			for (int i = 0; i < cornuMessage.getFields().length; i++) {
				IoBuffer fieldBuff = cornuMessage.getFields()[i].encode();
				// rewind moves the field buffer back to 0 so its whole content up to the limit is
				// copied.
				buff.put(fieldBuff.rewind());
				fieldBuff.free();
			}
			cornuMessage.setFieldCount((short)cornuMessage.getFields().length);
		} else {
			cornuMessage.setFieldCount(0);
		}
        
        // 12 = version 1 + tid 4 + chain 1 + seqNo 4 + seqSeries 2.
        buff.putShort(12, (short)cornuMessage.getFieldCount());
        
        // E.g. two fields of 10 and 20 bytes leave the position at 46, giving contentLen 30.
        cornuMessage.setContentLen(buff.position() - CornuMessage.HEADER_LEN);
        buff.putShort(14, (short)cornuMessage.getContentLen());
        
        buff.flip();
        byte[] string = new byte[buff.remaining()];
        buff.get(string);
        
        return buff;
	}
}
