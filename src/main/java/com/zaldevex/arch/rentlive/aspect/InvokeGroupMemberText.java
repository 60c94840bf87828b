/*
 * Around-advice closure that unpacks six state slots (listener, two Strings, a
 * V2TIMGroupMemberInfo, a String text and the join point) into
 * LiveRoomMessageListener.onRecvGroupTextMessageImpl; the slot order must match how the caller
 * packed them.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeGroupMemberText extends AroundClosure {
    public InvokeGroupMemberText(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.LiveRoomMessageListener.onRecvGroupTextMessageImpl((IMRoomServiceImpl.LiveRoomMessageListener) state[0], (String) state[1], (String) state[2], (V2TIMGroupMemberInfo) state[3], (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
