/*
 * Holds an RxLive instance and a join point, and when run it calls RxLive.disposeUpstream with
 * them and returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 RxLive#disposeUpstream 的闭包
 */
public class RxLiveStartClosure extends AroundClosure {
    public RxLiveStartClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RxLive.disposeUpstream((RxLive) state[0], (JoinPoint) state[1]);
        return null;
    }
}
