/*
 * Closure that GTPush.init passes to TraceAspect.around; run casts state[0] to GTPush and state[1]
 * to JoinPoint, then calls GTPush.adviceInit.
 */
package com.zaldevex.pushlib.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GTInitClosure extends AroundClosure {
    public GTInitClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GTPush.adviceInit((GTPush) state[0],(JoinPoint) state[1] );
        return null;
    }
}
