package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.lang.JoinPoint;

/**
 * The thread a subscriber method of RxBus runs on.
 */
public enum ThreadMode {
    /** The thread that posted the event. */
    CURRENT_THREAD,
    /** The main thread. */
    MAIN,
    /** A new thread each time. */
    NEW_THREAD;

    static final ThreadMode[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    static final ThreadMode valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }
}
