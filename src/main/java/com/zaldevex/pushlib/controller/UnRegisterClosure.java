/*
 * Closure that BasePush.unRegister passes to TraceAspect.around; run casts state[0] to BasePush
 * and state[1] to JoinPoint, then calls adviceUnRegister.
 */
package com.zaldevex.pushlib.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnRegisterClosure extends AroundClosure {
    public UnRegisterClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BasePush.adviceUnRegister((BasePush) state[0],(JoinPoint) state[1] );
        return null;
    }
}
