/*
 * Checked exception for framework errors; its four constructors pass any message and cause
 * straight to Exception.
 */
package com.braronex.phoenix;

/**
 * 框架异常
 */
public class PhoenixException extends Exception {

    static final long serialVersionUID = 3623308010080370001L;

    public PhoenixException() {
        super();
    }

    public PhoenixException(String msg) {
        super(msg);
    }

    public PhoenixException(String msg, Throwable th) {
        super(msg, th);
    }

    public PhoenixException(Throwable th) {
        super(th);
    }
}
