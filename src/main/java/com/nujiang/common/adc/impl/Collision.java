package com.nujiang.common.adc.impl;

/**
 * 事件的冲突标识: 冲突标识相等的事件不能同时执行.
 * 两个Collision在所包装的对象相等时相等.
 */
public class Collision {

	private final Object obj;

	private Collision(Object obj) {
		this.obj = obj;
	}

	public static Collision generateCollision(Object obj) {
		if (obj instanceof Collision) {
			return (Collision) obj;
		}
		return new Collision(obj);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Collision)) {
			return false;
		}
		Object other = ((Collision) o).obj;
		return obj == null ? other == null : obj.equals(other);
	}

	@Override
	public int hashCode() {
		return obj == null ? 0 : obj.hashCode();
	}

	@Override
	public String toString() {
		return "Collision[" + obj + "]";
	}
}
