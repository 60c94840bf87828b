/*
 * Wraps a call to ClickVideoRecordActivity._access$202_aroundBody68 in an AspectJ AroundClosure,
 * so around advice can proceed into that body later.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$Access202Closure extends AroundClosure {
    public ClickVideoRecordActivity$Access202Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the activity, a boxed int and the JoinPoint in that order; the
        // int result is boxed because run returns Object.
        return Conversions.intObject(ClickVideoRecordActivity._access$202_aroundBody68((ClickVideoRecordActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
