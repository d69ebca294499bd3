/*
 * Carrier posted through EventBus. It holds an int code and a typed payload.
 */
package com.veltarix.cquanpolice.eventbus;

/**
 * EventBus 事件: code 区分事件类型(见 EventAction), data 为携带的数据(一般为服务器回包)
 */
public class Event<T> {

    private int code;

    private T data;

    /**
     * There are no setters, so code and data are fixed once constructed.
     */
    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
