/*
 * Closure packed by RoomServiceDelegateAspect.onRecvGroupTextMessage as {delegate, msgId, groupId,
 * message, LiveUserInfo, joinPoint}; run forwards all six to adviseRecvText and returns null.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRecvText extends AroundClosure {
    public InvokeRecvText(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RoomServiceDelegateAspect.adviseRecvText((RoomServiceDelegateAspect) state[0], (String) state[1], (String) state[2], (String) state[3], (LiveUserInfo) state[4], (JoinPoint) state[5]);
        return null;
    }
}
