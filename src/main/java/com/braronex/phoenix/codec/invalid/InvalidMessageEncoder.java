/*
 * Writes an InvalidMessage back out as its raw bytes, unchanged.
 */
package com.braronex.phoenix.codec.invalid;

import com.braronex.phoenix.codec.PhoenixEncoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class InvalidMessageEncoder extends PhoenixEncoder<InvalidMessage>{

	@Override
	public void encode(IoSession ioSession, InvalidMessage invalidMessage,
			ProtocolEncoderOutput protocolencooderoutput){
		// IoBuffer.wrap uses the message's array directly rather than copying it.
		protocolencooderoutput.write(IoBuffer.wrap(invalidMessage.getData()));
	}
	
}
