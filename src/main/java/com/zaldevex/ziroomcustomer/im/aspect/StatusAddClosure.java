/*
 * An around-advice closure. When the advice proceeds, it calls StatusCallbackImpl.add with the
 * captured callback, an int unboxed from state[1], a string and the join point, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StatusAddClosure extends AroundClosure {
    public StatusAddClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatusCallbackImpl.add((StatusCallbackImpl) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
