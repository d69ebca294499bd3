/*
 * Checked exception raised by store operations; its four constructors match those of Exception.
 */
package com.velribex.storehouse;

public class StorehouseException extends Exception {
	/**
	 * A fixed serialVersionUID keeps serialized forms compatible across compilations of this
	 * class.
	 */
	private static final long serialVersionUID = -6179622474615091717L;

	public StorehouseException() {
		super();
	}

	public StorehouseException(String log) {
		super(log);
	}

	public StorehouseException(Throwable cause) {
		super(cause);
	}

	public StorehouseException(String msg, Throwable cause) {
		super(msg, cause);

	}

}
