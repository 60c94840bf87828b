/*
 * When the around advice proceeds, run ignores its own argument and calls
 * IMRoomServiceImpl.getMsgListener with the instance in state[0] and the join point in state[1].
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;

public class ActivityOnlyCall extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityOnlyCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMRoomServiceImpl.getMsgListener((IMRoomServiceImpl) state[0], (JoinPoint) state[1]);
    }
}
