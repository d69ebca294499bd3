/*
 * Generic base type for the project's MINA message encoders.
 */
package com.braronex.phoenix.codec;

import org.apache.mina.filter.codec.demux.MessageEncoder;

public abstract class PhoenixEncoder<T> implements MessageEncoder<T> {
	
}
