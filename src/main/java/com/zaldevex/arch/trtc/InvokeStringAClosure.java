/*
 * Lets around advice resume ZRLiveRoomDelegate's static onAnchorEnter form. The state holds three
 * slots: receiver, string and join point. run returns null whatever args it is given.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStringAClosure extends AroundClosure {
    public InvokeStringAClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onAnchorEnter((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
