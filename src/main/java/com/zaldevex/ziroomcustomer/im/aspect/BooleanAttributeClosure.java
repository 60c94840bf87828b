/*
 * An around-advice closure for a static lookup that captures no target instance. It passes two
 * strings, a boolean and the join point to MessageServerImpl.getBooleanAttributeBody.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BooleanAttributeClosure extends AroundClosure {
    public BooleanAttributeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive result is boxed because run must return an Object.
        return Conversions.booleanObject(MessageServerImpl.getBooleanAttributeBody((String) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]));
    }
}
