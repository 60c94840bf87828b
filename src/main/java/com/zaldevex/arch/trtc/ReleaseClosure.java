/*
 * Around-advice closure whose state holds only the join point, at slot 0; running it calls
 * ZryTRTCLiveRoom.clearInstance with that join point and returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#clearInstance}.
 */
public class ReleaseClosure extends AroundClosure {
    public ReleaseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        JoinPoint joinPoint = (JoinPoint) state[0];
        ZryTRTCLiveRoom.clearInstance(joinPoint);
        return null;
    }
}
