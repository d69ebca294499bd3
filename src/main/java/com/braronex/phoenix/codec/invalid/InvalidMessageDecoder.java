/*
 * Fallback decoder that claims a buffer once enough decoders have registered in the session. It
 * then emits all remaining bytes as an InvalidMessage and resets the registered-decoder list.
 */
package com.braronex.phoenix.codec.invalid;

import com.braronex.phoenix.codec.PhoenixDecoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.demux.MessageDecoderResult;

public class InvalidMessageDecoder extends PhoenixDecoder {

	private int			count;

	public InvalidMessageDecoder(int count){
		// Stores one less than given, so the factory's 2 becomes threshold 1.
		this.count=count-1;
	}
	
	@Override
	public MessageDecoderResult decodable(IoSession session,IoBuffer ioBuffer) {
		// With threshold 1: a count of 0 gives NOT_OK and a count of 1 or more gives OK.
		if (getDecoderCount(session)<this.count) {
			return MessageDecoderResult.NOT_OK;
		} else {
			return MessageDecoderResult.OK;
		}
		
	}

	@Override
	public MessageDecoderResult decode(IoSession session,
			IoBuffer ioBuffer,ProtocolDecoderOutput protocoldecooderoutput){
		//输出无效数据
		protocoldecooderoutput.write(new InvalidMessage(ioBuffer,session));
		// Resetting the list makes the next message start its decoder count from zero.
		clearDecoders(session);
		return MessageDecoderResult.OK;
	}

	

}
