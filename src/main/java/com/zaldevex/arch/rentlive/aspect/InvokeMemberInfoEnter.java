/*
 * Around-advice closure that forwards the listener, a String, a V2TIMGroupMemberInfo and the join
 * point from state slots 0 to 3 to LiveRoomGroupListener.onMemberLeaveImpl, returning null.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeMemberInfoEnter extends AroundClosure {
    public InvokeMemberInfoEnter(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.LiveRoomGroupListener.onMemberLeaveImpl((IMRoomServiceImpl.LiveRoomGroupListener) state[0], (String) state[1], (V2TIMGroupMemberInfo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
