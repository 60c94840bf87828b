/*
 * Lets around advice resume ZRLiveRoomDelegate's static onRecvRoomTextMsg form. Slot 1 is the
 * message string, slot 2 a TRTCLiveRoomDef.TRTCLiveUserInfo, and slot 3 the join point.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStringUserInfoClosure extends AroundClosure {
    public InvokeStringUserInfoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onRecvRoomTextMsg((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (TRTCLiveRoomDef.TRTCLiveUserInfo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
