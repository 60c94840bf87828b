/*
 * Lets around advice resume the two-argument onAnchorExit form on ZRLiveRoomDelegate. Slot 2 holds
 * a boxed int that is unboxed before the call; the one-string overload has its own closure.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeStringIntClosure extends AroundClosure {
    public InvokeStringIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onAnchorExit((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
