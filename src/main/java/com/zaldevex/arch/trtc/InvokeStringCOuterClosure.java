/*
 * Lets around advice resume the one-string onAnchorExit form on ZRLiveRoomDelegate. It is distinct
 * from InvokeStringIntClosure, which calls the overload that also takes an int.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStringCOuterClosure extends AroundClosure {
    public InvokeStringCOuterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onAnchorExit((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
