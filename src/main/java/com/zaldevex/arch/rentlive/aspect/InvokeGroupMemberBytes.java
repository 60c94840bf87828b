/*
 * Around-advice closure that unpacks the listener, two Strings, a V2TIMGroupMemberInfo, the raw
 * byte payload and the join point from six state slots and passes them to
 * LiveRoomMessageListener.onRecvGroupCustomMessageImpl, returning null.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeGroupMemberBytes extends AroundClosure {
    public InvokeGroupMemberBytes(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRoomServiceImpl.LiveRoomMessageListener.onRecvGroupCustomMessageImpl((IMRoomServiceImpl.LiveRoomMessageListener) state[0], (String) state[1], (String) state[2], (V2TIMGroupMemberInfo) state[3], (byte[]) state[4], (JoinPoint) state[5]);
        return null;
    }
}
