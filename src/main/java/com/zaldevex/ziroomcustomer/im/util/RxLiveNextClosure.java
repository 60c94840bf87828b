/*
 * Holds an RxLive instance, a value of any type and a join point, and when run it passes them to
 * RxLive.setValue and returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 RxLive#setValue 的闭包
 */
public class RxLiveNextClosure extends AroundClosure {
    public RxLiveNextClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RxLive.setValue((RxLive) state[0], state[1], (JoinPoint) state[2]);
        return null;
    }
}
