/*
 * Around-advice closure that, when the advice proceeds, forwards the listener, a String, a
 * V2TIMGroupMemberInfo and the join point from state slots 0 to 3 to
 * LiveRoomGroupListener.onGroupDismissedImpl, returning null.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeMemberInfoLeave extends AroundClosure {
    public InvokeMemberInfoLeave(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.LiveRoomGroupListener.onGroupDismissedImpl((IMRoomServiceImpl.LiveRoomGroupListener) state[0], (String) state[1], (V2TIMGroupMemberInfo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
