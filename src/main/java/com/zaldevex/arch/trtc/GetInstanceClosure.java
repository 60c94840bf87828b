/*
 * Around-advice closure that calls ZryTRTCLiveRoom.createInstance with the Context and join point
 * captured in state slots 0 and 1.
 */
package com.zaldevex.arch.trtc;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#createInstance}.
 */
public class GetInstanceClosure extends AroundClosure {
    public GetInstanceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // Unlike the void closures, this returns the created value, which the advice receives as
        // the result of proceeding.
        return ZryTRTCLiveRoom.createInstance(context, joinPoint);
    }
}
