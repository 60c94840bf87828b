/*
 * Closure for ReceiptState.values: run passes the join point at index 0 to values_aroundBody0 and
 * returns its result.
 */
package com.zaldevex.pushlib.core;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnumValuesClosure extends AroundClosure {
    public EnumValuesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        return ReceiptState.values_aroundBody0((JoinPoint) state[0]);
    }
}
