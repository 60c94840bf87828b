/*
 * An around-advice closure that calls StatusCallbackImpl.start with only two captured slots: the
 * callback and the join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatusStartClosure extends AroundClosure {
    public StatusStartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatusCallbackImpl.start((StatusCallbackImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
