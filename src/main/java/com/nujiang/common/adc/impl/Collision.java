package com.nujiang.common.adc.impl;

/**
 * What an event collides with: events whose collisions are equal (their
 * wrapped objects are equal) must not run at the same time.
 */
public final class Collision {

	private final Object obj;

	private Collision(Object obj) {
		this.obj = obj;
	}

	/**
	 * @return the collision of the object, the object itself when it already is
	 *         one, or null for null
	 */
	public static Collision generateCollision(Object o) {
		if (o == null || o instanceof Collision) {
			return (Collision) o;
		}
		return new Collision(o);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Collision && obj.equals(((Collision) other).obj);
	}

	@Override
	public int hashCode() {
		return obj.hashCode();
	}

	@Override
	public String toString() {
		return "Collision[" + obj + "]";
	}
}
