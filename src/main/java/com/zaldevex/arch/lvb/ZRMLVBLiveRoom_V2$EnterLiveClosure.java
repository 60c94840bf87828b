/*
 * Carries a pending enterLive call so around advice can resume it: index 0 is the room, 1 the
 * String argument, 2 the EnterLiveCallback, 3 the JoinPoint.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$EnterLiveClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$EnterLiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.enterLive_aroundBody30((ZRMLVBLiveRoom_V2) state[0], (String) state[1], (IMLVBLiveRoomListener.EnterLiveCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
