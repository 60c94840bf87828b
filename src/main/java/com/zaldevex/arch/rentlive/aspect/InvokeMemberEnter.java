/*
 * Closure that RoomServiceDelegateAspect.onMemberEnter builds from {delegate, groupId, memberList,
 * joinPoint}; proceeding passes the same four values to adviseMemberEnter and returns null.
 */
package com.zaldevex.arch.rentlive.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeMemberEnter extends AroundClosure {
    public InvokeMemberEnter(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RoomServiceDelegateAspect.adviseMemberEnter((RoomServiceDelegateAspect) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
