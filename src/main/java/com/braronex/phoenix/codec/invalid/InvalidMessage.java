/*
 * Wraps bytes that no protocol decoder accepted, together with their session. toString renders
 * them for logging as the peer IP, the length, hex, and text in the platform charset.
 */
package com.braronex.phoenix.codec.invalid;

import com.braronex.phoenix.codec.PhoenixMessage;
import com.braronex.phoenix.util.IpUtil;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class InvalidMessage extends PhoenixMessage {
	
	private IoSession ioSession;
	
	public InvalidMessage(IoBuffer buffer,IoSession ioSession) {
		super(buffer);
		this.ioSession=ioSession;
	}

	@Override
	public String toString() {
		StringBuffer data = new StringBuffer(10)
				.append("Invalid Data, ")
				.append("ip:").append(IpUtil.getIp(ioSession))
				.append(" len=").append(super.data.length)
				.append("; bin[").append(byteArr2HexStr(super.data))
				.append("]").append("; String[").append(new String(super.data))
				.append("]");
		return data.toString();
	}

	/**
	 * Made public so InvalidMessageEncoder, outside this class hierarchy, can read the raw bytes.
	 */
	@Override
	public byte[] getData() {
		return super.getData();
	}
	
	/**
	 * Adds 256 while a byte is negative, mapping it to 0–255, then pads to two lowercase hex
	 * digits: -1 gives 255 "ff", 10 gives "0a".
	 */
	public static String byteArr2HexStr(byte[] byteArr, int off, int len) {
		StringBuffer sb = new StringBuffer(len * 2);
		int end = off + len;
		for (; off < end; off++) {
			int i = byteArr[off];
			for (; i < 0; i += 256) {
			}
			if (i < 16)
				sb.append("0");
			sb.append(Integer.toString(i, 16));
		}
		return sb.toString();
	}

	public static String byteArr2HexStr(byte[] byteArr) {
		return byteArr2HexStr(byteArr, 0, byteArr.length);
	}
	
}
