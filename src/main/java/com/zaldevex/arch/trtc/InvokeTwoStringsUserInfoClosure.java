/*
 * Lets around advice resume ZRLiveRoomDelegate's static onRecvRoomCustomMsg form. Slots 1 and 2
 * are two strings in call order, slot 3 the TRTCLiveUserInfo, and slot 4 the join point.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeTwoStringsUserInfoClosure extends AroundClosure {
    public InvokeTwoStringsUserInfoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onRecvRoomCustomMsg((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (String) state[2], (TRTCLiveRoomDef.TRTCLiveUserInfo) state[3], (JoinPoint) state[4]);
        return null;
    }
}
