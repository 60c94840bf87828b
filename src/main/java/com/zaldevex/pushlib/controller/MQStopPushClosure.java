/*
 * Closure that MQPush.stopPush passes to TraceAspect.around; run casts state[0] to MQPush and
 * state[1] to JoinPoint, then calls adviceStopPush.
 */
package com.zaldevex.pushlib.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MQStopPushClosure extends AroundClosure {
    public MQStopPushClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MQPush.adviceStopPush((MQPush) state[0],(JoinPoint) state[1] );
        return null;
    }
}
