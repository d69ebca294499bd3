/*
 * Reads and writes primitive values on the protected buffer that BaseDataField points at the
 * current field. Each read first goes through checkRange, which throws when too few bytes remain
 * and otherwise adds the size to readedLen, so decode can compare the bytes consumed with the
 * header's dataLen. Writes do no such counting. Strings are a 2-byte length plus UTF-8 bytes and
 * dates are epoch milliseconds, each using -1 for null. Fixed-point doubles are longs scaled by
 * 1000 or 1000000.
 */
package com.braronex.phoenix.cornu.field;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public abstract class TypeOper {
	
	protected IoBuffer buffer;
	
	/**
	 * Stays -1 until decode reads it, and forceEncode first writes this value as a placeholder.
	 */
	protected short dataLen = -1;
	
	protected short readedLen = 0;
	
	private void checkRange(int size) {
		if (buffer.remaining() < size) {
			throw new IllegalAccessError("remaining[" + buffer.remaining() + "]小于[" + size + "]");
		} else {
			readedLen += size;
		}
	}
	
	protected byte readByte() {
		checkRange(1);
		return buffer.get();
	}

	protected void writeByte(byte v) {
		buffer.put(v);
	}

	protected short readShort() {
		checkRange(2);
		return buffer.getShort();
	}

	protected void writeShort(short v) {
		buffer.putShort(v);
	}
	
	protected int readInt() {
		checkRange(4);
		return buffer.getInt();
	}

	protected void writeInt(int v) {
		buffer.putInt(v);
	}
	
	protected double readFixed3Double() {
		checkRange(8);
		// E.g. a stored 12345 reads back as 12.345.
		return buffer.getLong() / 1000.0;
	}

	protected void writeFixed3Double(double v) {
		// Multiplies the decimal strings through BigDecimal, so 1.005 becomes exactly 1005 before
		// the cast, where plain double math gives 1004.999… and truncates to 1004.
		double tmp = multiply(v, 1000.0);
		buffer.putLong((long)tmp);
	}

	protected double readFixed6Double() {
		checkRange(8);
		return buffer.getLong() / 1000000.0;
	}

	protected void writeFixed6Double(double v) {
		double tmp = multiply(v, 1000000.0);
		buffer.putLong((long)tmp);
	}

	protected String readString() {
		return this.readUtf8String();
	}
	
	protected String readUtf8String() {
		String str = null;
		byte[] s = this.readByteArray();
		if (s != null) {
			try {
				str = new String(s, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		return str;
	}
	
	protected void writeString(String v) {
		this.writeUtf8String(v);
	}
	
	protected void writeUtf8String(String v) {
		byte[] s = null;
		if (v != null) {
			try {
				s = v.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		writeByteArray(s);
	}
	private byte[] readByteArray() {
		checkRange(2);
		short len = buffer.getShort();
		// Any negative length reads as null, matching the -1 written for null.
		if (len <= -1) {
			return null;
		}
		
		checkRange(len);
		
		byte[] buff = new byte[len];
		buffer.get(buff);
		
		return buff;
	}

	private void writeByteArray(byte[] v) {
		if (v == null) {
			buffer.putShort((short) -1);
		}
		else {
			buffer.putShort((short) v.length);
			buffer.put(v);
		}
	}
	
	protected Date readDate() {
		checkRange(8);
		long timeMills = buffer.getLong();
		// A date of exactly -1 ms is indistinguishable from null and reads back as null.
		if (timeMills == -1) {
			return null;
		}
		return new Date(timeMills);
	}

	protected void writeDate(Date v) {
		if (v == null) {
			buffer.putLong(-1);			
        } else {
			buffer.putLong(v.getTime());
		}
	}
	
	private double multiply(double v1, double... v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		for (double one : v2) {
			BigDecimal b2 = new BigDecimal(Double.toString(one));
			b1 = b1.multiply(b2);
		}
		return b1.doubleValue();
	}
}
