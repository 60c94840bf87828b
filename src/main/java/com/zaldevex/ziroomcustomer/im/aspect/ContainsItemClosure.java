/*
 * An around-advice closure that calls MessageServerImpl.containsItem with the captured instance,
 * string array, string and join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContainsItemClosure extends AroundClosure {
    public ContainsItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed so that the advice receives it as an Object.
        return Conversions.booleanObject(MessageServerImpl.containsItem((MessageServerImpl) state[0], (String[]) state[1], (String) state[2], (JoinPoint) state[3]));
    }
}
