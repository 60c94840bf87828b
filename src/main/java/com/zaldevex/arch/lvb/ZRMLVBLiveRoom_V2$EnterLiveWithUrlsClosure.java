/*
 * Carries a pending enterLive call that takes four String arguments and an EnterLiveCallback, so
 * around advice can resume it; indexes 1 to 4 hold the Strings in call order.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$EnterLiveWithUrlsClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$EnterLiveWithUrlsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.enterLive_aroundBody34((ZRMLVBLiveRoom_V2) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (IMLVBLiveRoomListener.EnterLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
