/*
 * An around-advice closure for the static lookup MessageServerImpl.getIntAttributeBody, fed two
 * strings, an int and the join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntAttributeClosure extends AroundClosure {
    public IntAttributeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int argument is unboxed from state[2], and the int result is boxed again for the
        // advice.
        return Conversions.intObject(MessageServerImpl.getIntAttributeBody((String) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
