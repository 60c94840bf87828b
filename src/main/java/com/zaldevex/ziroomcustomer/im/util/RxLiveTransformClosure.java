/*
 * Holds an RxLive instance, an upstream Observable and a join point, and when run it returns the
 * result of RxLive.subscribeUpstream for them.
 */
package com.zaldevex.ziroomcustomer.im.util;

import io.reactivex.Observable;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 RxLive#subscribeUpstream 的闭包
 */
public class RxLiveTransformClosure extends AroundClosure {
    public RxLiveTransformClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RxLive.subscribeUpstream((RxLive) state[0], (Observable) state[1], (JoinPoint) state[2]);
    }
}
