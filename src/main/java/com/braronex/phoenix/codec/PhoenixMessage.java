/*
 * Base message that holds raw bytes. The buffer constructor copies every remaining byte and so
 * moves the buffer position to its limit.
 */
package com.braronex.phoenix.codec;

import org.apache.mina.core.buffer.IoBuffer;

public abstract class PhoenixMessage {
	
	protected byte[] data;
	
	/**
	 * 用消息字节码初始化一个消息体
	 * 
	 * @param buffer
	 */
	protected PhoenixMessage(IoBuffer buffer) {
		this.data=new byte[buffer.remaining()];//取buffer中所有字节
		buffer.get(data);
	}
	
	/**
	 * Leaves data null; subclasses using this constructor must set it themselves.
	 */
	public PhoenixMessage(){
		
	}
	
	protected byte[] getData(){
		return data;
	}
	
}
