/*
 * Closure that MQPush.init passes to TraceAspect.around; run casts state[0] to MQPush and state[1]
 * to JoinPoint, then calls MQPush.adviceInit.
 */
package com.zaldevex.pushlib.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MQInitClosure extends AroundClosure {
    public MQInitClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MQPush.adviceInit((MQPush) state[0],(JoinPoint) state[1] );
        return null;
    }
}
