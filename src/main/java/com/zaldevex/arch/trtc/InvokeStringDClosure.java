/*
 * Lets around advice resume ZRLiveRoomDelegate's static onDebugLog form, passing the receiver, the
 * string in slot 1 and the join point in slot 2. It returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStringDClosure extends AroundClosure {
    public InvokeStringDClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onDebugLog((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
