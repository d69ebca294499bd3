/*
 * Base for protocol messages. readData and writeData call four hook pairs in a fixed order, and
 * all hooks are empty here, so a subclass fills the pair it uses. The other methods are thin
 * wrappers that pick a wire encoding from the inherited BaseDataField primitives, plus one-letter
 * shorthands for common reads and writes.
 */
package com.veltarix.xiquan.common.massage;

import com.braronex.phoenix.cornu.field.BaseDataField;

import java.util.Date;

/**
 * 协议消息的基类.<br/>
 * 子类只实现一对读写方法: decodeBody/encodeBody, readFields/writeFields,
 * readBody/writeBody 或 k/l, 其余为空实现.
 */
public abstract class BaseJjhField extends BaseDataField {

	private static final long serialVersionUID = 1L;

	public BaseJjhField() {
	}

	@Override
	protected void readData() {
		// The hooks run in the same order as in writeData, so a subclass that uses more than one
		// pair reads fields back in the order they were written.
		decodeBody();
		readFields();
		readBody();
		k();
	}

	@Override
	protected void writeData() {
		encodeBody();
		writeFields();
		writeBody();
		l();
	}

	protected void decodeBody() {
	}

	protected void encodeBody() {
	}

	protected void readFields() {
	}

	protected void writeFields() {
	}

	protected void readBody() {
	}

	protected void writeBody() {
	}

	protected void k() {
	}

	protected void l() {
	}

	/**
	 * 读之前检查剩余长度并计入已读长度
	 */
	private void need(int size) {
		if (buffer.remaining() < size) {
			// This throws an Error rather than an Exception, so a handler that catches Exception
			// does not stop it; for example, 3 bytes left for a 4-byte float fails here.
			throw new IllegalAccessError("remaining[" + buffer.remaining() + "]小于[" + size + "]");
		}
		readedLen += size;
	}

	// 文本: 与String同一编码(UTF-8, short长度, -1为null)
	protected String readText() {
		return readString();
	}

	protected void writeText(String v) {
		writeString(v);
	}

	// 金额/比率等: 三位小数定点
	protected double readDouble() {
		return readFixed3Double();
	}

	protected void writeDouble(double v) {
		writeFixed3Double(v);
	}

	protected double readDecimal() {
		return readFixed3Double();
	}

	protected void writeDecimal(double v) {
		writeFixed3Double(v);
	}

	// 坐标: 六位小数定点
	protected double readCoordinate() {
		return readFixed6Double();
	}

	protected void writeCoordinate(double v) {
		writeFixed6Double(v);
	}

	protected float readFloat() {
		// Only readFloat and readLong go through need; the other read wrappers delegate straight
		// to inherited methods.
		need(4);
		return buffer.getFloat();
	}

	protected void writeFloat(double v) {
		// The double is narrowed to a float, so precision beyond about seven significant digits is
		// lost on the wire.
		buffer.putFloat((float) v);
	}

	protected long readLong() {
		need(8);
		return buffer.getLong();
	}

	protected void writeLong(long v) {
		buffer.putLong(v);
	}

	protected Date readTime() {
		return readDate();
	}

	protected void writeTime(Date v) {
		writeDate(v);
	}

	protected String readBytes() {
		return readString();
	}

	protected void writeBytes(String v) {
		writeString(v);
	}

	protected String readCondition() {
		return readText();
	}

	protected void writeCondition(String v) {
		writeText(v);
	}

	protected String readQueryCondition() {
		return readText();
	}

	protected void writeQueryCondition(String v) {
		writeText(v);
	}

	// 简写
	protected void a(int v) {
		writeInt(v);
	}

	protected void a(short v) {
		writeShort(v);
	}

	protected void a(String v) {
		writeString(v);
	}

	protected void a(Date v) {
		writeDate(v);
	}

	protected void a(double v) {
		writeDouble(v);
	}

	protected short b() {
		return readShort();
	}

	protected void b(String v) {
		writeText(v);
	}

	/**
	 * b(double) writes six-decimal coordinates while a(double) writes three-decimal amounts, and
	 * e() and d() read them back, so swapping these calls changes the wire format.
	 */
	protected void b(double v) {
		writeCoordinate(v);
	}

	protected int c() {
		return readInt();
	}

	protected double d() {
		return readDouble();
	}

	protected double e() {
		return readCoordinate();
	}

	protected String f() {
		return readString();
	}

	protected String g() {
		return readText();
	}

	protected Date h() {
		return readDate();
	}
}
