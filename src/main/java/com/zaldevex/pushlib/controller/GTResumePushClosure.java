/*
 * Closure that GTPush.resumePush passes to TraceAspect.around; run casts state[0] to GTPush and
 * state[1] to JoinPoint, then calls adviceResumePush.
 */
package com.zaldevex.pushlib.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GTResumePushClosure extends AroundClosure {
    public GTResumePushClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GTPush.adviceResumePush((GTPush) state[0],(JoinPoint) state[1] );
        return null;
    }
}
