package com.zaldevex.arch.lvb;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for enterLive_aroundBody24: the state holds the arguments in declaration order and the join point last.
 */
public class ZRMLVBLiveRoom_V2$AjcClosure25 extends AroundClosure {
    public ZRMLVBLiveRoom_V2$AjcClosure25(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.enterLive_aroundBody24((ZRMLVBLiveRoom_V2) state[0], (String) state[1], (String) state[2], (String) state[3], (IMLVBLiveRoomListener.EnterLiveCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
