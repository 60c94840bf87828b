/*
 * Closure packed by RoomServiceDelegateAspect.onRecvGroupCustomMessage as {delegate, msgId,
 * groupId, LiveMessageData, LiveUserInfo, joinPoint}; proceeding calls adviseRecvCustom with those
 * six values and yields null.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRecvCustom extends AroundClosure {
    public InvokeRecvCustom(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RoomServiceDelegateAspect.adviseRecvCustom((RoomServiceDelegateAspect) state[0], (String) state[1], (String) state[2], (LiveMessageData) state[3], (LiveUserInfo) state[4], (JoinPoint) state[5]);
        return null;
    }
}
