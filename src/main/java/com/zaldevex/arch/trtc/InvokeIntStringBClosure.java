/*
 * Lets around advice resume ZRLiveRoomDelegate's static onWarning form. The state is receiver,
 * boxed code, message string and join point, and a non-Number in slot 1 throws ClassCastException
 * when unboxed.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeIntStringBClosure extends AroundClosure {
    public InvokeIntStringBClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onWarning((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
