/*
 * Static wrappers that all act on EventBus.getDefault(), the one process-wide bus.
 */
package com.veltarix.cquanpolice.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 工具类
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Used by callers to avoid registering a subscriber twice.
     */
    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * Delivered to subscribers whose event parameter type accepts Event. The raw type drops the
     * payload's type parameter.
     */
    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
