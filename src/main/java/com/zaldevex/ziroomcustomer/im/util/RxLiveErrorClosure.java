/*
 * Holds an RxLive instance, a Throwable and a join point, and when run it passes them to
 * RxLive.dispatchError and returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 RxLive#dispatchError 的闭包
 */
public class RxLiveErrorClosure extends AroundClosure {
    public RxLiveErrorClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RxLive.dispatchError((RxLive) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
