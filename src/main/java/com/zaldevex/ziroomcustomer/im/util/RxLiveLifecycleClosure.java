/*
 * Holds a LifecycleOwner and a join point, and when run it returns whatever
 * RxLive.createTransformer builds for that owner.
 */
package com.zaldevex.ziroomcustomer.im.util;

import androidx.lifecycle.LifecycleOwner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 RxLive#createTransformer 的闭包
 */
public class RxLiveLifecycleClosure extends AroundClosure {
    public RxLiveLifecycleClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The args given to run are ignored, and only the constructor's state is read.
        return RxLive.createTransformer((LifecycleOwner) state[0], (JoinPoint) state[1]);
    }
}
