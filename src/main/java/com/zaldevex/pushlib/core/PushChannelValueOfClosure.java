/*
 * Closure for PushChannel.valueOf: run passes the name at index 0 and the join point at index 1 to
 * valueOf_aroundBody2 and returns its result.
 */
package com.zaldevex.pushlib.core;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushChannelValueOfClosure extends AroundClosure {
    public PushChannelValueOfClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        return PushChannel.valueOf_aroundBody2((String) state[0], (JoinPoint) state[1]);
    }
}
