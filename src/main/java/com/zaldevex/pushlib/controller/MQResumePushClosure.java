/*
 * Closure that MQPush.resumePush passes to TraceAspect.around; run casts state[0] to MQPush and
 * state[1] to JoinPoint, then calls adviceResumePush.
 */
package com.zaldevex.pushlib.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MQResumePushClosure extends AroundClosure {
    public MQResumePushClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MQPush.adviceResumePush((MQPush) state[0],(JoinPoint) state[1] );
        return null;
    }
}
