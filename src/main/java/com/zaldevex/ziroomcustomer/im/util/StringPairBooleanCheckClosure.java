/*
 * AspectJ around closure that calls FileCheckUtil.checkPathPair with two captured strings and the
 * JoinPoint, then returns the boxed boolean.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class StringPairBooleanCheckClosure extends AroundClosure {
    public StringPairBooleanCheckClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject wraps the primitive result because run returns Object.
        return Conversions.booleanObject(FileCheckUtil.checkPathPair((String) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
