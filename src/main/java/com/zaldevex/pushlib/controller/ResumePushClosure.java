/*
 * Closure that BasePush.resumePush passes to TraceAspect.around; run casts state[0] to BasePush
 * and state[1] to JoinPoint, then calls adviceResumePush.
 */
package com.zaldevex.pushlib.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResumePushClosure extends AroundClosure {
    public ResumePushClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BasePush.adviceResumePush((BasePush) state[0],(JoinPoint) state[1] );
        return null;
    }
}
