/*
 * Lets around advice resume the static onExitRoom form of ZryTRTCLiveRoom.ZRLiveRoomDelegate. Slot
 * 0 is the receiver, slot 1 a boxed int that unboxes to 0 when null, and slot 2 the join point.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeIntClosure extends AroundClosure {
    public InvokeIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onExitRoom((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
