/*
 * Lets around advice resume ZRLiveRoomDelegate's static onError form. The slots are receiver,
 * boxed int code, message string and join point, and a null code slot reaches the body as 0.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeIntStringClosure extends AroundClosure {
    public InvokeIntStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onError((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
