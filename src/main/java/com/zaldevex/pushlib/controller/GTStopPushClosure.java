/*
 * Closure that GTPush.stopPush passes to TraceAspect.around; run casts state[0] to GTPush and
 * state[1] to JoinPoint, then calls adviceStopPush.
 */
package com.zaldevex.pushlib.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GTStopPushClosure extends AroundClosure {
    public GTStopPushClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GTPush.adviceStopPush((GTPush) state[0],(JoinPoint) state[1] );
        return null;
    }
}
