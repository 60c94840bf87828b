package com.zaldevex.ziroomcustomer.im.util;

import androidx.lifecycle.LifecycleOwner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 RxLive#doBindLifecycle 的闭包
 */
public class RxLiveBindLifecycleClosure extends AroundClosure {
    public RxLiveBindLifecycleClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is {LifecycleOwner, JoinPoint}: bindLifecycle is static, so no RxLive comes first.
        return RxLive.doBindLifecycle((LifecycleOwner) state[0], (JoinPoint) state[1]);
    }
}
