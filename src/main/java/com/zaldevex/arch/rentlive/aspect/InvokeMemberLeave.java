/*
 * Closure filled by RoomServiceDelegateAspect.onMemberLeave with {delegate, groupId, LiveUserInfo,
 * joinPoint}; run hands the same values to adviseMemberLeave and returns null.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeMemberLeave extends AroundClosure {
    public InvokeMemberLeave(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RoomServiceDelegateAspect.adviseMemberLeave((RoomServiceDelegateAspect) state[0], (String) state[1], (LiveUserInfo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
