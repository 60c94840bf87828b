/*
 * When the around advice proceeds, run ignores its own argument and calls
 * IMRoomServiceImpl.getGroupListener with the instance in state[0] and the join point in state[1].
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;

public class ActivityPointCall extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityPointCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMRoomServiceImpl.getGroupListener((IMRoomServiceImpl) state[0], (JoinPoint) state[1]);
    }
}
