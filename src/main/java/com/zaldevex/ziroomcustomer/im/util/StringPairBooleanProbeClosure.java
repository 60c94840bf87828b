/*
 * AspectJ around closure that calls FileCheckUtil.probePathPair with two captured strings and the
 * JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class StringPairBooleanProbeClosure extends AroundClosure {
    public StringPairBooleanProbeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed with Conversions.booleanObject so that the caller receives
        // an Object.
        return Conversions.booleanObject(FileCheckUtil.probePathPair((String) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
