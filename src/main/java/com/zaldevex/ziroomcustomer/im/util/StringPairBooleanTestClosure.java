/*
 * AspectJ around closure that calls FileCheckUtil.testPathPair with two captured strings and the
 * JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class StringPairBooleanTestClosure extends AroundClosure {
    public StringPairBooleanTestClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxing through Conversions.booleanObject lets the primitive result leave run as an
        // Object.
        return Conversions.booleanObject(FileCheckUtil.testPathPair((String) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
