/*
 * Around-advice closure that forwards the listener, a String, a raw List and the join point from
 * state slots 0 to 3 to LiveRoomGroupListener.onGroupInfoChangedImpl when the advice proceeds.
 */
package com.zaldevex.arch.rentlive.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeMemberListLeave extends AroundClosure {
    public InvokeMemberListLeave(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.LiveRoomGroupListener.onGroupInfoChangedImpl((IMRoomServiceImpl.LiveRoomGroupListener) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
