/*
 * Closure that BasePush.init passes to TraceAspect.around; run casts state[0] to BasePush and
 * state[1] to JoinPoint, then calls adviceInit.
 */
package com.zaldevex.pushlib.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClosure extends AroundClosure {
    public InitClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BasePush.adviceInit((BasePush) state[0],(JoinPoint) state[1] );
        return null;
    }
}
