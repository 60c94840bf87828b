package com.zaldevex.arch.lvb;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for enterAudio_aroundBody22: the state holds the arguments in declaration order and the join point last.
 */
public class ZRMLVBLiveRoom_V2$AjcClosure23 extends AroundClosure {
    public ZRMLVBLiveRoom_V2$AjcClosure23(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.enterAudio_aroundBody22((ZRMLVBLiveRoom_V2) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
